/*
 * Relays fragment back-stack changes to its owner: only onBackStackChanged acts, passing the owner
 * to the static wa.a, while the start and commit callbacks do nothing.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.ogury.ad.internal.wa;

public final class BackStackListener implements BackStackChangedListener {
    public final wa owner;

    public BackStackListener(wa owner) {
        this.owner = owner;
    }

    @Override
    public final void onBackStackChangeStarted(Fragment f, boolean popped) {
    }

    @Override
    public final void onBackStackChangeCommitted(Fragment f, boolean popped) {
    }

    @Override
    public final void onBackStackChanged() {
        wa.a(this.owner);
    }
}
