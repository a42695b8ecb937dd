/*
 * Holds a suspending handler's saved values and state across suspensions. On resumption
 * invokeSuspend stores the result, flags resultState and calls owner.handle again with this
 * continuation.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
   public int resultState;
   public Object argumentA;
   public Object argumentB;
   public MediaFileCacheManager sequenceValue;
   public SpilledState firstSpilled;
   public SpilledState secondSpilled;
   public SpilledState thirdSpilled;
   public Object result;
   public final SuspendingHandler owner;

   public SuspendContinuation(SuspendingHandler owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit without touching the lower bits of the state.
      this.resultState |= Integer.MIN_VALUE;
      return this.owner.handle(null, null, this);
   }
}
