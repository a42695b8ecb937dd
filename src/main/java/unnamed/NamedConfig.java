/*
 * An immutable holder for a config's name, version number, source and tag set.
 */
package unnamed;

import java.util.Set;

public final class NamedConfig {
    public final int version;
    public final String name;
    public final String source;
    public final Set tags;

    /**
     * The arguments come in the order name, version, source, tags, which differs from the field
     * order.
     */
    public NamedConfig(String str, int i, String str2, Set set) {
        this.version = i;
        this.name = str;
        this.source = str2;
        this.tags = set;
    }
}
