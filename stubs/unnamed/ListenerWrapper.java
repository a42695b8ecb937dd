// Stand-in for the listener wrapper of another version of the maker's ad loaders (AdLoader2, TimedLoadCallback), under
// the name the tree gives it; that version is not in the build, so nothing here notifies anyone.
package unnamed;

public abstract class ListenerWrapper {
    public void notifyListener() {
    }
}
