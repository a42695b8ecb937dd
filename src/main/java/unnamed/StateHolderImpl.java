/*
 * Root job built with no parent whose awaitValue waits through awaitCompletion and returns that
 * call's result unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateHolderImpl extends BaseJob implements SuspendingProvider {

  public StateHolderImpl() {
    super(true);
    attachParent(null);
  }

  @Override
  public final Object awaitValue(Continuation continuation) {
    Object result = awaitCompletion(continuation);
    SuspensionMarker marker = SuspensionMarker.COROUTINE_SUSPENDED;
    return result;
  }
}
