/*
 * Wraps one action on target, chosen by kind, behind Runnable and CompletionObserver. run hands
 * this object to MiscUtils.completeSafely as its observer, and errors reported back go to
 * FontProviderHelper.handleError. In onComplete, kinds 0 to 3 stop the target, 4 releases it, 5 to
 * 8 reset it, 9 applies a PlayerController's pending state, 10 to 13 refresh, 14 to 17 resume, and
 * every other kind pauses. The target must have the type its kind expects, or the cast throws.
 */
package unnamed;

public final class TaskRunnable3 implements Runnable, CompletionObserver {
    public final int kind;
    public final Object target;

    public TaskRunnable3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onError(Throwable error) {
        // Every reported error goes to the same handler, whatever the kind.
        FontProviderHelper.handleError(error);
    }

    @Override
    public final void run() {
        // run does no work of its own; it passes this object to completeSafely as the
        // CompletionObserver.
        MiscUtils.completeSafely(this);
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 0:
                ((Stoppable) this.target).stop();
                return;
            case 1:
                ((Stoppable) this.target).stop();
                return;
            case 2:
                ((Stoppable) this.target).stop();
                return;
            case 3:
                ((Stoppable) this.target).stop();
                return;
            case 4:
                ((Releasable2) this.target).release();
                return;
            case 5:
                ((Resettable) this.target).reset();
                return;
            case 6:
                ((Resettable) this.target).reset();
                return;
            case 7:
                ((Resettable) this.target).reset();
                return;
            case 8:
                ((Resettable) this.target).reset();
                return;
            case 9: {
                // updatePending is set to false first, and then pendingState, as it stands at this
                // moment, is applied.
                PlayerController player = (PlayerController) this.target;
                player.updatePending = false;
                player.applyState(player.pendingState);
                return;
            }
            case 10:
                ((PlayerController) this.target).refresh();
                return;
            case 11:
                ((PlayerController) this.target).refresh();
                return;
            case 12:
                ((PlayerController) this.target).refresh();
                return;
            case 13:
                ((PlayerController) this.target).refresh();
                return;
            case 14:
                ((PlayControllerImpl) (PlayControllerHandle) this.target).resume();
                return;
            case 15:
                ((PlayControllerImpl) (PlayControllerHandle) this.target).resume();
                return;
            case 16:
                ((PlayControllerImpl) (PlayControllerHandle) this.target).resume();
                return;
            case 17:
                ((PlayControllerImpl) (PlayControllerHandle) this.target).resume();
                return;
            case 18:
                ((PlayControllerImpl) (PlayControllerHandle) this.target).pause();
                return;
            case 19:
                ((PlayControllerImpl) (PlayControllerHandle) this.target).pause();
                return;
            case 20:
                ((PlayControllerImpl) (PlayControllerHandle) this.target).pause();
                return;
            // Kinds above 20 and any negative kind land here and pause.
            default:
                ((PlayControllerImpl) (PlayControllerHandle) this.target).pause();
                return;
        }
    }
}
