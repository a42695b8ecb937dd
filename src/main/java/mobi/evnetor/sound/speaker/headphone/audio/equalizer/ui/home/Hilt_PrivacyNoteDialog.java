/*
 * Hilt base for PrivacyNoteDialog, a full-screen dialog fragment with the dialog_privacy_note
 * layout. It follows the same attach sequence as the other fragments: wrap the host context once,
 * then run inject. Here inject only obtains the component, and no fields are set. getContext and
 * onGetLayoutInflater expose the Hilt wrapper. Unlike the fragment bases, inject is protected and
 * not final, so a subclass can override it.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home;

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

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseFullScreenDialogFragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.databinding.ViewDataBinding;
import unnamed.PrivacyNoteDialogComponent;

public abstract class Hilt_PrivacyNoteDialog<VDB extends ViewDataBinding> extends
        BaseFullScreenDialogFragment<VDB> implements GeneratedComponentManagerHolder {

    /**
     * Host context wrapped by Hilt, made once on first attach.
     */
    public ContextWrapper contextWrapper;

    /**
     * Controls whether getContext returns null or the old wrapper once the host context is gone.
     */
    public boolean contextFixDisabled;

    /**
     * Volatile, and created under componentManagerLock.
     */
    public volatile FragmentComponentManager fragmentComponentManager;

    public final Object componentManagerLock = new Object();

    public Hilt_PrivacyNoteDialog() {
        super(R.layout.dialog_privacy_note);
        contextFixDisabled = false;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager;
    }

    @Override
    public final Context getContext() {
        // If super.getContext() is null and contextFixDisabled is false, the result is null.
        // Otherwise the wrapper is made if needed and returned.
        if (super.getContext() == null &&
                !contextFixDisabled
        ) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    public final void initializeContext() {
        // Builds the wrapper and reads the flag only on the first call.
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()
                    );
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by the dialog get an inflater cloned into a Hilt-wrapped context.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first, then wrapper setup, then inject.
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper oldContextWrapper = contextWrapper;
        // Passes on the first attach or a reattach to the same activity; otherwise it throws
        // IllegalStateException.
        Preconditions.checkState(
                oldContextWrapper == null || FragmentComponentManager.findActivity(oldContextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        initializeContext();
        inject();
    }

    protected void inject() {
        // The flag is raised before the component is fetched, so repeated attaches do nothing.
        if (!injected) {
            injected = true;
            // The cast throws if the component is not a PrivacyNoteDialogComponent.
            PrivacyNoteDialogComponent component = (PrivacyNoteDialogComponent) generatedComponent();
            PrivacyNoteDialog dialog = UnsafeCasts.<PrivacyNoteDialog>unsafeCast(this);
            // Nothing is injected into the dialog; only the component is null-checked.
            component.getClass();
        }
    }

    public boolean injected = false;
}
