// Stand-in for a library's preferences store under the name the tree gives it (not identified): only the per-thread
// flag TaskRunnable2 case 8 sets.
package unnamed;

public class PreferencesStore {
    public final ThreadLocal<Boolean> threadFlag = new ThreadLocal<>();
}
