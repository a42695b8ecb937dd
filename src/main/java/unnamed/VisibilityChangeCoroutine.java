/*
 * Coroutine body that looks up a component by tag in a ComponentRegistry and, when it is a
 * VisibilityChanger, posts a VisibilityChangeTask to the UI thread with the container and
 * transitionId. Mode 0 uses the "hide" action and task kind 0; any other mode uses "show" and kind
 * 1. invoke builds a fresh instance through create with the given continuation and runs
 * invokeSuspend at once. The body never suspends: it returns Unit after posting the task or
 * reporting the problem, a missing tag through reportMissing and a component of another type
 * through reportWrongType.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class VisibilityChangeCoroutine extends CoroutineLambda implements Function2 {
    public final int mode;
    public final ComponentRegistry manager;
    public final String tag;
    public final ComponentRegistry container;
    public final Integer transitionId;

    public VisibilityChangeCoroutine(ComponentRegistry manager, String tag, Continuation continuation, ComponentRegistry container, Integer transitionId, int mode) {
        // Arity 2 matches Function2, taking the LaunchScope and the continuation.
        super(2, continuation);
        this.mode = mode;
        this.manager = manager;
        this.tag = tag;
        this.container = container;
        this.transitionId = transitionId;
    }

    /**
     * Copies all captured values into a new instance bound to the supplied continuation; any
     * non-zero mode becomes 1 in the copy.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new VisibilityChangeCoroutine(this.manager, this.tag, continuation, this.container, this.transitionId, 0);
            default:
                return new VisibilityChangeCoroutine(this.manager, this.tag, continuation, this.container, this.transitionId, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return ((VisibilityChangeCoroutine) create((LaunchScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((VisibilityChangeCoroutine) create((LaunchScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;
        Integer transitionId = this.transitionId;
        ComponentRegistry container = this.container;
        String tag = this.tag;
        ComponentRegistry manager = this.manager;
        switch (mode) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resume value is rethrown before any lookup happens.
                kotlin.ResultKt.throwOnFailure(obj);
                Object target = manager.find(tag);
                // A null lookup is reported as missing and nothing is posted.
                if (target == null) {
                    ComponentRegistry.reportMissing(manager, "hide", tag);
                } else if (VisibilityChanger.class.isInstance(target)) {
                    if (VisibilityChanger.class.isInstance(target)) {
                        // Example: with mode 1 and a tag registered to a VisibilityChanger, a
                        // kind-1 task is posted; if the tag holds another type, only
                        // reportWrongType with "show", the tag and "VisibilityChanger" runs.
                        UiThreadRunner.runOnUiThread(new VisibilityChangeTask(target, container, transitionId, 0));
                    }
                } else {
                    ComponentRegistry.reportWrongType(manager, "hide", tag, "VisibilityChanger");
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                Object target2 = manager.find(tag);
                if (target2 == null) {
                    ComponentRegistry.reportMissing(manager, "show", tag);
                } else if (VisibilityChanger.class.isInstance(target2)) {
                    if (VisibilityChanger.class.isInstance(target2)) {
                        UiThreadRunner.runOnUiThread(new VisibilityChangeTask(target2, container, transitionId, 1));
                    }
                } else {
                    ComponentRegistry.reportWrongType(manager, "show", tag, "VisibilityChanger");
                }
                return Unit.INSTANCE;
        }
    }
}
