/*
 * Holds two objects fixed at creation; the constructor is private, so create is the only way to
 * build one.
 */
package utils;

public final class Pair {
    public final Object first;
    public final Object second;

    private Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public static Pair create(Object first, Object second) {
        return new Pair(first, second);
    }
}
