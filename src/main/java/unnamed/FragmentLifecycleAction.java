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
        if (kind == 5) {
            callback.onDestroyView(fragment);
        } else {
            callback.onFragment(fragment);
        }
    }
}
