/*
 * Continuation state for a suspending call on a SuspendCaller: on resume it stores the result,
 * sets the resumed flag, and re-enters the owner's execute with itself, returning whatever execute
 * returns.
 */
package unnamed;

public final class ResultContinuation extends ContinuationBase {
    public int suspendFlags;
    public final SuspendCaller owner;
    public Object result;
    public Object savedFirst;
    public Object savedSecond;

    public ResultContinuation(SuspendCaller owner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as resumed
        this.suspendFlags |= Integer.MIN_VALUE;
        Object next = this.owner.execute(this);
        return next;
    }
}
