package unnamed;

import com.google.android.gms.internal.ads.zzgwz;
import com.google.android.gms.internal.ads.zzv;

/**
 * A candidate selection of a single track.
 *
 * <p>Candidates are compared by renderer support, then by the default flag.
 */
public final class TrackCandidate implements Comparable {

    public final boolean isDefault;
    public final boolean isRendererSupported;
    public TrackCandidate(zzv format, int rendererSupport) {
        // Only the lowest bit of format.e sets isDefault. For example, e=3 gives true and e=2
        // gives false.
        this.isDefault = 1 == (format.e & 1);
        this.isRendererSupported = FormatSupport.isSupported(rendererSupport, false);
    }


    /**
     * Renderer support decides first, and the default flag only breaks ties.
     */
    @Override
    public final int compareTo(Object other) {
        TrackCandidate candidate = (TrackCandidate) other;
        return zzgwz.a.d(isRendererSupported, candidate.isRendererSupported).d(isDefault, candidate.isDefault).e();
    }
}
