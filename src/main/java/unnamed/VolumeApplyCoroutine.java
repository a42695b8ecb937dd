/*
 * Coroutine body with two parameters that calls dialog.onResult(applyNow) once and then finishes
 * with Unit, without suspending. create copies the dialog and the flag into a new instance bound
 * to the given continuation, and invoke starts that copy.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.volumeAndBass.VolumeAndBassApplyDialog;

public final class VolumeApplyCoroutine extends CoroutineLambda implements Function2 {
  public final VolumeAndBassApplyDialog dialog;
  public final boolean applyNow;

  public VolumeApplyCoroutine(VolumeAndBassApplyDialog dialog, boolean applyNow, Continuation continuation) {
    super(2, continuation);
    this.dialog = dialog;
    this.applyNow = applyNow;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new VolumeApplyCoroutine(this.dialog, this.applyNow, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows a failed result before onResult runs.
    kotlin.ResultKt.throwOnFailure(result);
    this.dialog.onResult(this.applyNow);
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    // The first argument must be a CoroutineScopeHolder, or the cast throws ClassCastException.
    return ((VolumeApplyCoroutine)this.create((CoroutineScopeHolder)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }
}
