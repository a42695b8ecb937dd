package unnamed;

public final class ConfigDefaults extends ClippingConfig {
    /**
     * Shared instance built from a fresh {@link ClippingBuilder}.
     */
    public static final ConfigDefaults DEFAULT;

    static {
        // Built once at class load from a builder in its initial state.
        DEFAULT = new ConfigDefaults(new ClippingBuilder());
    }

    public ConfigDefaults(ClippingBuilder builder) {
        super(builder);
    }
}
