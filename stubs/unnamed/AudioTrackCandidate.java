// Stand-in for a Google Mobile Ads internal: the bundled player's audio track candidate, which the track-selection
// callback in EventTracker lists for each track of a group (the tree's TrackCandidate names another candidate).
// The SDK is not served; only the constructor the tree calls, keeping what it is given.
package unnamed;

import com.google.android.gms.internal.ads.zzaaq;
import com.google.android.gms.internal.ads.zzbg;
import com.google.android.gms.internal.ads.zzgul;

public class AudioTrackCandidate {
    public final int rendererIndex;
    public final zzbg group;
    public final int trackIndex;
    public final zzaaq parameters;
    public final int supportFlags;
    public final boolean enabled;
    public final zzgul formatFilter;

    public AudioTrackCandidate(int rendererIndex, zzbg group, int trackIndex, zzaaq parameters, int supportFlags,
                               boolean enabled, zzgul formatFilter) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.supportFlags = supportFlags;
        this.enabled = enabled;
        this.formatFilter = formatFilter;
    }
}
