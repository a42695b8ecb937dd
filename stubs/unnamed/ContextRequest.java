// Stand-in for an unidentified ad SDK internal the tree names ContextRequest: it holds nothing.
package unnamed;

public class ContextRequest {
}
