package unnamed;

/**
 * Temporary (owned by util): only the member the data-binding mapper calls.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static String prepend(Object value, String prefix) {
        return prefix + value;
    }
}
