/*
 * Finds separator positions for an AbstractSplittingIterator with either a single-character
 * predicate or a regex matcher, chosen by kind. For kind 0, separatorStart scans forward from i
 * for the first character the CharPredicate accepts and separatorEnd is one past it; for any other
 * kind, the delimiter's Matcher finds the next match and separatorEnd reads that match's end.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgtz;
import com.google.android.gms.internal.ads.zzguk;
import com.google.android.gms.internal.ads.zzguz;

import java.util.regex.Matcher;

public final class DelimiterSplittingIterator extends AbstractSplittingIterator {

    public final Object delimiter;
    public final int kind;

    public DelimiterSplittingIterator(zzguz splitter, CharSequence toSplit, Object delimiter, int kind) {
        super(splitter, toSplit);
        this.kind = kind;
        this.delimiter = delimiter;
    }

    @Override
    public final int separatorStart(int i) {
        int i2 = -1;
        Object obj = this.delimiter;
        switch (this.kind) {
            case 0:
                CharSequence charSequence = this.toSplit;
                int length = charSequence.length();
                zzguk.j(i, length);
                while (i < length) {
                    if (((CharPredicate) obj).matches(charSequence.charAt(i))) {
                        i2 = i;
                        break;
                    }
                    i++;
                }
                // Returns -1 when no character from i onward matches; e.g. text "a,b" with a comma
                // predicate gives 1 from i=0 and -1 from i=2.
                return i2;
            default:
                Matcher matcher = ((PatternMatcher) ((zzgtz) obj)).matcher;
                // separatorEnd reads end() from this same matcher, so it is valid only right after
                // a successful find here.
                return matcher.find(i) ? matcher.start() : -1;
        }
    }

    @Override
    public final int separatorEnd(int i) {
        switch (this.kind) {
            case 0:
                return i + 1;
            default:
                return ((PatternMatcher) ((zzgtz) this.delimiter)).matcher.end();
        }
    }
}
