/*
 * Compares equal only to itself; comparing with another PlayerKey, or calling hashCode, throws
 * NullPointerException, and any other object is unequal.
 */
package unnamed;

public final class PlayerKey {

    static {
        IntSets.of(0, 1, 2, 3, 4);
        TimeFormat.toKey(5);
        TimeFormat.toKey(6);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof PlayerKey) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
