package unnamed;

/**
 * A lifecycle step of an SDK dialog fragment told to one of its callbacks: kind 0 resume, 1 start,
 * 2 pause, 3 dismiss, 4 destroy, 5 view destroyed.
 */
public final class FragmentLifecycleAction implements Consumer<LifecycleCallback> {
    public final LifecycleAware fragment;
    public final int kind;

    public FragmentLifecycleAction(LifecycleAware fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(LifecycleCallback callback) {
        switch (kind) {
            case 0:
                callback.onResume(fragment);
                break;
            case 1:
                callback.onStart(fragment);
                break;
            case 2:
                callback.onPause(fragment);
                break;
            case 3:
                callback.onDismiss(fragment);
                break;
            case 4:
                callback.onDestroy(fragment);
                break;
            default:
                callback.onDestroyView(fragment);
                break;
        }
    }
}
