/*
 * Resumes a suspended collect on a CollectableFlow: it keeps the flow and per-call state, and on
 * resumption stores the result and calls collect again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationBase {

    public final CollectableFlow flow;
    public ValueCollector collector;
    public Object result;
    public int label;

    public CollectContinuation(final CollectableFlow flow, final Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Only the top bit is set, so the lower bits keep the resume point: label 1 becomes
        // 0x80000001.
        this.label =
                this.label | (Integer.MIN_VALUE);
        return this.flow.collect(
                (ValueCollector)null, (Continuation)this);
    }
}
