// Stand-in for an internal of an SDK that unnamed/TaskDispatcher acts on (not identified, not served), under the name the
// tree gives it: only the members the tree uses.
package unnamed;

public class PlaybackMonitor {
    public long idleTimeMs;
    public final StateRef stateRef = new StateRef();

    public static final class StateRef {
        public Object current;
    }
}
