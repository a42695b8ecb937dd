/*
 * Base for the rating dialog that gives a data-binding BaseDialogFragment Hilt's context wrapping
 * and component access. Both onAttach overloads create the wrapped context once. On the first
 * attach they only set the injected flag and resolve the component, assigning no fields.
 * getContext and onGetLayoutInflater return the wrapped context, and the component manager is
 * built lazily under a lock.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.rate;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseDialogFragment;

import androidx.databinding.ViewDataBinding;
import unnamed.RateDialogComponent;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_RateDialog<VDB extends ViewDataBinding> extends BaseDialogFragment<VDB>
        implements GeneratedComponentManagerHolder {
    /**
     * Context wrapper created on the first attach and reused by getContext and the view-model
     * factory path.
     */
    public ContextWrapper contextWrapper;

    /**
     * False by default, so getContext returns null once detached; a true value read at attach
     * keeps the wrapper available.
     */
    public boolean contextFixDisabled;

    /**
     * Volatile for the double-checked lazy initialisation in componentManager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Unlike the fragment bases, no layout id is passed to the superclass constructor.
     */
    public Hilt_RateDialog() {
        this.contextFixDisabled = false;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null after detach unless the context fix is disabled, in which case the wrapper
        // is still handed out.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-aware factory layered over the superclass default, so view models can draw on this
        // dialog's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    // Only one manager is ever assigned; the lock plus the second null check
                    // prevent a racing thread from replacing it.
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built from super.getContext() since the overridden getContext would recurse into
            // this method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
            // A dialog re-attached to a different activity fails here rather than keeping a
            // component from the old one.
            Preconditions.checkState(
                    wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                    "onAttach called multiple times with different Context! "
                            +"Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag makes the first attach the only one that resolves the component; both overloads
        // share it.
        if (!injected) {
            injected = true;
            // The dialog has no members to inject
            RateDialogComponent rateDialogComponent = (RateDialogComponent) generatedComponent();
            RateDialog rateDialog = (RateDialog) UnsafeCasts.unsafeCast(this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated dialog views get a context wrapper bound to this fragment instead of the
        // activity's own.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Same one-time step as the Activity overload, so whichever overload runs first does the
        // work.
        if (!injected) {
            injected = true;
            // The dialog has no members to inject
            RateDialogComponent rateDialogComponent = (RateDialogComponent) generatedComponent();
            RateDialog rateDialog = (RateDialog) UnsafeCasts.unsafeCast(this);
        }
    }
}
