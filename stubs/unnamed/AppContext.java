// Stand-in for an unidentified library internal the tree names AppContext (takes an update's payload): only
// the member the tree calls; it applies nothing.
package unnamed;

public interface AppContext {
    static void applyUpdate(AppContext context, Object payload) {
    }
}
