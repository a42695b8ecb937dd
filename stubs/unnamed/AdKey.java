// Stand-in for an unidentified ad SDK internal the tree names AdKey (a cached ad's key): only the member the tree reads.
package unnamed;

public class AdKey {
    public Object id;
}
