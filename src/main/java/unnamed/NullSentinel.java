/*
 * Compares equal only to itself; hashCode always throws NullPointerException, so instances cannot
 * serve as hash keys.
 */
package unnamed;

public final class NullSentinel {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing with another instance throws a NullPointerException
        if (obj instanceof NullSentinel) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
