// Stand-in for the bundled MediaMetricsListener.PendingFormatUpdate under the name the tree gives it:
// a copy of media3's analytics classes bundled in an ad SDK that is not served (an older release, without
// track-selection reasons). Only the members the tree uses; nothing here records or reports anything.
package unnamed;

public class LockFile {
    public static final Object EMPTY = new Object();

    public final boolean flag;
    public final DrmInitData2 format;
    public final String sessionId;

    public LockFile(boolean flag, DrmInitData2 format, String sessionId) {
        this.flag = flag;
        this.format = format;
        this.sessionId = sessionId;
    }
}
