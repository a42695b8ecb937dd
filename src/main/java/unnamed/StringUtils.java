package unnamed;

/**
 * Temporary, owned by util: only the member the Atom config builders call.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Returns prefix followed by the text of value. */
    public static String withPrefix(CharSequence value, String prefix) {
        return prefix + value;
    }
}
