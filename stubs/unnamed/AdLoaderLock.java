// Stand-in for an unidentified ad SDK internal the tree names AdLoaderLock (the registry's lock object).
package unnamed;

public class AdLoaderLock {
}
