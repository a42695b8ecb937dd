/*
 * Resumes a suspended insertInstalledApps call: invokeSuspend stores the result, sets label's sign
 * bit, and re-enters the method with null arguments and itself as the continuation.
 */
package unnamed;

/**
 * Continuation that resumes MediaLauncherViewModel.insertInstalledApps.
 */
public final class StateMachineContinuation extends ContinuationBase {

    public Object result;
    public int label;

    public final MediaLauncherViewModel owner;

    public StateMachineContinuation(MediaLauncherViewModel owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.insertInstalledApps(null, null, this);
    }
}
