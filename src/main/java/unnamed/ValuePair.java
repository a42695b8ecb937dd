/*
 * Holds two non-null PairValue halves and compares, hashes and prints them as a pair.
 */
package unnamed;

public final class ValuePair {

    public final PairValue first;
    public final PairValue second;

    public ValuePair(PairValue first, PairValue second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && ValuePair.class == obj.getClass()) {
            ValuePair other = (ValuePair) obj;
            // Equality needs the exact ValuePair class and equal halves, in order; a null half
            // throws NullPointerException here.
            return this.first.equals(other.first) && this.second.equals(other.second);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Example: halves hashing to 2 and 5 give 31 * 2 + 5 = 67, so swapped halves usually hash
        // differently.
        return (31 * this.first.hashCode()) + this.second.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[").append(this.first);
        // When both halves are equal, the text after first is empty; otherwise it is ", " plus
        // second. It goes with "]" to StringHelper.appendAndBuild.
        return StringHelper.appendAndBuild(builder, this.first.equals(this.second) ? "" : ", " + this.second, "]");
    }
}
