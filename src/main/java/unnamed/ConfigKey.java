/*
 * Immutable key made of a string key plus provider, policy, placement, source and options, held in
 * public final fields. Two keys are equal when all six parts are equal, and hashCode mixes five of
 * them, so equal keys always hash alike. provider may be null, but hashCode throws a
 * NullPointerException if any other part is null.
 */
package unnamed;

import java.util.Objects;

import java.util.Collections;
import java.util.List;

public final class ConfigKey {
    public final String key;
    public final ConfigProvider provider;
    public final ConfigPolicy policy;
    public final Placement placement;
    public final ConfigSource source;
    public final ConfigOptions options;

    static {
        ConfigBuilder builder = new ConfigBuilder();
        ValueHolder emptyValue = ValueHolders.EMPTY;
        ConfigKey2 defaultKey = ConfigKey2.DEFAULT;
        List of = Collections.EMPTY_LIST;
        ConfigKey2 defaultKey2 = ConfigKey2.DEFAULT;
        KeyBuilder keyBuilder = new KeyBuilder();
        ConfigOptions defaultOptions = ConfigOptions.DEFAULT;
        builder.init();
        keyBuilder.init();
        Placement emptyPlacement = Placement.EMPTY;
        Sequences.of(0, 1, 2, 3, 4);
        IntValues.validate(5);
    }

    /**
     * The parameter order differs from the field order because source comes second here, so
     * callers must not pass arguments in field order. Nothing is checked or copied, and nulls are
     * stored as given.
     */
    public ConfigKey(String key, ConfigSource source, ConfigProvider provider, ConfigPolicy policy, Placement placement, ConfigOptions options) {
        this.key = key;
        this.provider = provider;
        this.policy = policy;
        this.placement = placement;
        this.source = source;
        this.options = options;
    }

    @Override
    public final int hashCode() {
        // Each part is added to a running total that is then multiplied by 31. For example, with
        // provider null, key "a" hashes to 97, which gives 3007, and then (3007 + 0) * 31 = 93217
        // before policy is added.
        int hashCode = this.key.hashCode() * 31;
        ConfigProvider provider = this.provider;
        int hashCode2 = (hashCode + (provider != null ? provider.hashCode() : 0)) * 31;
        int hashCode3 = (this.policy.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.source.hashCode() + hashCode3) * 31;
        int hashCode5 = (this.placement.hashCode() + hashCode4) * 31;
        // options are only checked for null; they do not add to the hash
        this.options.getClass();
        return hashCode5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigKey)) {
            return false;
        }
        ConfigKey other = (ConfigKey) obj;
        // Objects.equals lets key, provider, placement and options be null on either side. source
        // and policy are compared with their own equals, so they must be non-null on this key.
        return Objects.equals(this.key, other.key) && this.source.equals(other.source) && Objects.equals(this.provider, other.provider) && this.policy.equals(other.policy) && Objects.equals(this.placement, other.placement) && Objects.equals(this.options, other.options);
    }
}
