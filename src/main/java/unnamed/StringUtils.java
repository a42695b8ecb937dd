package unnamed;

import java.util.Locale;

/**
 * String joins and case changes.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** The prefix followed by the value's text. */
    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    /** The length of the two parts plus that of the text. */
    public static int totalLength(int first, int second, String text) {
        return first + second + text.length();
    }

    public static String toLowerCase(Locale locale, String text, Locale unused) {
        return text.toLowerCase(locale);
    }

    public static String lowercase(Locale locale, String text, Locale unused) {
        return text.toLowerCase(locale);
    }
}
