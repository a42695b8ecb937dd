/*
 * Scores one track of a group against preferred languages and role flags, all in its constructor,
 * and orders candidates through compareTo. getEligibility returns 1 only when the support check
 * passes and at least one match condition holds, otherwise 0. isCompatibleWith always returns
 * false.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaaq;
import com.google.android.gms.internal.ads.zzabc;
import com.google.android.gms.internal.ads.zzbg;
import com.google.android.gms.internal.ads.zzgwz;
import com.google.android.gms.internal.ads.zzgxm;

public final class TrackCandidate2 extends BaseTrackCandidate implements Comparable {
    public final boolean defaultFlag;
    public final int nameRank;
    public final int bestIndex;
    public final boolean exactMatch;
    public final boolean hasExtra;
    public final boolean hasFlag;
    public final int bitCount;
    public final int bestValue;
    public final int matchRank;
    public final int score;

    public TrackCandidate2(int rendererIndex, zzbg group, int trackIndex, zzaaq parameters, int supportFlags, String language, String selectedLanguage) {
        super(rendererIndex, group, trackIndex);
        int value;
        this.exactMatch = FormatSupport.isSupported(supportFlags, false);
        int flags = this.format.e;
        parameters.getClass();
        zzgxm preferredList = parameters.r;
        // Bit 0 of format.e sets defaultFlag, and bit 1 sets hasFlag.
        this.defaultFlag = 1 == (flags & 1);
        this.hasFlag = (flags & 2) != 0;
        zzgxm candidates;
        // The languages to try are selectedLanguage alone if it is given, otherwise the preferred
        // list, or a single empty string when that list is empty.
        if (selectedLanguage != null) {
            candidates = zzgxm.z(selectedLanguage);
        } else if (preferredList.isEmpty()) {
            candidates = zzgxm.z("");
        } else {
            candidates = preferredList;
        }
        int index = 0;
        // Finds the first language whose zzabc.l value is positive. For example, values 0 then 3
        // give bestIndex 1 and bestValue 3. If none is positive, bestIndex is Integer.MAX_VALUE
        // and bestValue is 0.
        while (true) {
            if (index >= candidates.size()) {
                value = 0;
                index = Integer.MAX_VALUE;
                break;
            }
            value = zzabc.l(this.format, (String) candidates.get(index), false);
            if (value > 0) {
                break;
            } else {
                index++;
            }
        }
        this.bestIndex = index;
        this.bestValue = value;
        int roleMask;
        if (selectedLanguage != null) {
            roleMask = 1088;
        } else {
            roleMask = 0;
        }
        int formatRoles = this.format.f;
        // bitCount is Integer.MAX_VALUE when format.f is non-zero and equal to roleMask, and
        // otherwise the number of set bits the two share. For example, with no selectedLanguage
        // roleMask is 0, so bitCount is always 0; with one and format.f 64, 64 & 1088 gives a
        // bitCount of 1.
        this.bitCount = (formatRoles == 0 || formatRoles != roleMask) ? Integer.bitCount(formatRoles & roleMask) : Integer.MAX_VALUE;
        this.hasExtra = (this.format.f & 1088) != 0;
        this.matchRank = zzabc.m(this.format, parameters.s);
        boolean unresolved = zzabc.k(language) == null;
        this.nameRank = zzabc.l(this.format, language, unresolved);
        // Any one of these conditions makes the track eligible, but score stays 0 unless
        // supportFlags also pass the check with parameters.B.
        boolean eligible = this.bestValue > 0 || (preferredList.isEmpty() && this.bitCount > 0) || (preferredList.isEmpty() && this.matchRank != Integer.MAX_VALUE) || this.defaultFlag || (this.hasFlag && this.nameRank > 0);
        this.score = FormatSupport.isSupported(supportFlags, parameters.B) && eligible ? 1 : 0;
    }

    @Override
    public final int getEligibility() {
        return this.score;
    }

    @Override
    public final boolean isCompatibleWith(BaseTrackCandidate other) {
        TrackCandidate2 candidate = (TrackCandidate2) other;
        // Ignores other apart from the cast, which throws for anything that is not a
        // TrackCandidate2.
        return false;
    }

    public final int compare(TrackCandidate2 trackCandidate2) {
        Integer num = this.bestIndex;
        ComparisonOrder natural = ComparisonOrder.NATURAL;
        ComparisonOrder reverse = ComparisonOrder.REVERSE;
        // Fields enter the chain in this order, so earlier ones settle ties first. bestIndex and
        // matchRank use REVERSE, and hasFlag uses NATURAL only when bestValue is 0.
        zzgwz chain = zzgwz.a.d(this.exactMatch, trackCandidate2.exactMatch).a(num, trackCandidate2.bestIndex, reverse).b(this.bestValue, trackCandidate2.bestValue).b(this.bitCount, trackCandidate2.bitCount).a(this.matchRank, trackCandidate2.matchRank, reverse).d(this.defaultFlag, trackCandidate2.defaultFlag).a(this.hasFlag, trackCandidate2.hasFlag, this.bestValue == 0 ? natural : reverse).b(this.nameRank, trackCandidate2.nameRank);
        // hasExtra is added as a final tie-breaker only when this candidate's bitCount is 0.
        return (this.bitCount == 0 ? chain.c(this.hasExtra, trackCandidate2.hasExtra) : chain).e();
    }

    @Override
    public final int compareTo(Object other) {
        return compare((TrackCandidate2) other);
    }
}
