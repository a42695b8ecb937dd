// Stand-in for an internal of an SDK that unnamed/TaskDispatcher acts on (not identified, not served), under the name the
// tree gives it: only the members the tree uses.
package unnamed;

public class PlaybackState {
    public boolean needsReset;
}
