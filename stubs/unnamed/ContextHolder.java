// Stand-in for an Amazon APS SDK internal the tree names ContextHolder (the context attached to a metrics event: the
// request host and extra data): the SDK is not served; only the members the tree uses.
package unnamed;

public class ContextHolder {
    public Object extra;
    public String host;

    public ContextHolder(char unused, int kind) {
    }
}
