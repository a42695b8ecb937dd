package unnamed;

/** Joins two counts into a message: prefix, first, separator, second. */
public final class MessageJoiner {
    public static String join(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }
}
