/*
 * Wraps one value that may be null. empty() returns one shared instance; of() builds a new holder
 * on each call.
 */
package utils;

/**
 * A value that may be absent.
 */
public final class OptionalValue {
    private static final OptionalValue EMPTY = new OptionalValue(null);

    public final Object value;

    private OptionalValue(Object value) {
        this.value = value;
    }

    public static OptionalValue empty() {
        return EMPTY;
    }

    public static OptionalValue of(Object value) {
        return new OptionalValue(value);
    }
}
