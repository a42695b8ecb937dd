/*
 * Appends both texts to the caller's builder, changing it, and returns all of its content,
 * including any earlier text.
 */
package unnamed;

/**
 * Joins texts through a StringBuilder.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
