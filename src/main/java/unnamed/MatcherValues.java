/*
 * Holds the four int settings and the event list of a CustomMatcher in final fields and returns
 * them from the matching accessors. equals accepts any CustomMatcher and compares through its
 * accessors, hashCode folds the same five values, and toString lists them.
 */
package unnamed;

import com.belrivia.atom.sdk.rules.matchers.CustomMatcher;

import java.util.List;

public final class MatcherValues extends CustomMatcher {
    public final int matchCount;
    public final int totalCount;
    public final int ordered;
    public final int lookupRangeMs;
    public final List   inputList;

    /**
     * Parameter order is totalCount, matchCount, ordered, lookupRangeMs, events, the same order
     * that equals, hashCode and toString use. The list is kept by reference, and because equals
     * and hashCode call methods on it, it must not be null for them.
     */
    public MatcherValues(int totalCount, int matchCount, int ordered, int lookupRangeMs, List list) {
        this.totalCount = totalCount;
        this.matchCount = matchCount;
        this.ordered = ordered;
        this.lookupRangeMs = lookupRangeMs;
        this.inputList = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CustomMatcher) {
            CustomMatcher customMatcher = (CustomMatcher) obj;
            if (this.totalCount == customMatcher.totalCount() && this.matchCount == customMatcher.matchCount() && this.ordered == customMatcher.ordered() && this.lookupRangeMs == customMatcher.lookupRangeMs() && this.inputList.equals(customMatcher.events())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // com.belrivia.atom.sdk.rules.matchers.CustomMatcher
    public final List events() {
        return this.inputList;
    }

    @Override
    public final int hashCode() {
        // Starts from totalCount ^ 1000003, then multiplies by 1000003 and XORs in each next
        // value, with the list hash XORed last and no multiply after it. For a totalCount of 0,
        // the start is 1000003; the products wrap in 32-bit int arithmetic.
        return ((((((((this.totalCount ^ 1000003) * 1000003) ^ this.matchCount) * 1000003) ^ this.ordered) * 1000003) ^ this.lookupRangeMs) * 1000003) ^ this.inputList.hashCode();
    }

    @Override // com.belrivia.atom.sdk.rules.matchers.CustomMatcher
    public final int lookupRangeMs() {
        return this.lookupRangeMs;
    }

    @Override // com.belrivia.atom.sdk.rules.matchers.CustomMatcher
    public final int matchCount() {
        return this.matchCount;
    }

    @Override // com.belrivia.atom.sdk.rules.matchers.CustomMatcher
    public final int ordered() {
        return this.ordered;
    }

    @Override
    public final String toString() {
        // The list is printed under the label events, and the class name shown is CustomMatcher.
        return StringAppends.appendAndBuild(new StringBuilder("CustomMatcher{totalCount=").append(this.totalCount).append(", matchCount=").append(this.matchCount).append(", ordered=").append(this.ordered).append(", lookupRangeMs=").append(this.lookupRangeMs).append(", events="), this.inputList, "}");
    }

    @Override // com.belrivia.atom.sdk.rules.matchers.CustomMatcher
    public final int totalCount() {
        return this.totalCount;
    }
}
