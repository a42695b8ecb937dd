/*
 * Base continuation whose constructor always passes 0 to its parent.
 */
package unnamed;

public abstract class FunctionBase2 extends BaseContinuation {
    protected FunctionBase2() {
        super(0);
    }
}
