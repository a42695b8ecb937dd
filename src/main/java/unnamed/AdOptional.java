package unnamed;

/**
 * A value that may be absent; EMPTY holds null.
 */
public final class AdOptional {
    public static final AdOptional EMPTY = new AdOptional(null);

    public final Object value;

    public AdOptional(Object value) {
        this.value = value;
    }
}
