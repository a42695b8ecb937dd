/*
 * Holds a suspended call's locals and state label so the owner's call can resume from where it
 * paused.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResumableCall extends ContinuationBase {
    public CoroutineBody receiver;
    public String key;
    public Function1 block;
    public ValueHolder holder;
    public Object result;
    public int label;
    public final CoroutineBody owner;

    public ResumableCall(CoroutineBody coroutineBody, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = coroutineBody;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit on top of the existing state, for example label 1 becomes 0x80000001,
        // before re-entering the owner with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, null, this);
    }
}
