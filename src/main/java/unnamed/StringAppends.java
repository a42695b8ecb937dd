package unnamed;

/**
 * Temporary, owned by util: appends value and suffix to builder and returns the text.
 */
public final class StringAppends {
    private StringAppends() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
