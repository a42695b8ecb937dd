/*
 * Four creative validation modes, each carrying the fixed lowercase key that getKey returns
 * through KeyedValue.
 */
package unnamed;

public enum CreativeValidationMode
        implements KeyedValue {

    ValidCreative("valid_creative"),

    BrokenCreative("broken_creative"),

    AnyCreative("any_creative"),

    Never("never");

    public final String key;

    CreativeValidationMode(String key) {
        this.key = key;
    }

    @Override
    public final String getKey() {
        return key;
    }
}
