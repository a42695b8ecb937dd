/*
 * A two-argument coroutine lambda that runs its stored Function0 once and returns Unit. invoke
 * makes a fresh instance bound to the given continuation and runs that instance's invokeSuspend
 * with Unit. Both kinds follow the same path, but create keeps kind 0 and gives kind 1 for any
 * other value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SuspendingAction extends CoroutineLambda implements Function2 {
    public final int kind;
    public final Function0 block;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The cast holds because create always returns a SuspendingAction; the first
                // argument is cast but never used by create.
                return ((SuspendingAction) create((CoroutineScopeHolder) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendingAction) create((CoroutineScopeHolder) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed Result passed in is rethrown here, before the block can run.
                kotlin.ResultKt.throwOnFailure(obj);
                this.block.invoke();
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                this.block.invoke();
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new SuspendingAction(this.block, continuation, 0);
            default:
                return new SuspendingAction(this.block, continuation, 1);
        }
    }

    public SuspendingAction(Function0 function0, Continuation continuation, int i) {
        // The arity 2 matches the two arguments that Function2.invoke receives.
        super(2, continuation);
        this.kind = i;
        this.block = function0;
    }
}
