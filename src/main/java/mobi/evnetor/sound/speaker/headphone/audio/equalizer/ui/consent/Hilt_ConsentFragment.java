/*
 * Hilt base for ConsentFragment, inflating fragment_consent. On attach it wraps the host context
 * once and then injects prefManager and equalizerManager from the component's providers.
 * getContext returns that wrapper and onGetLayoutInflater clones the inflater into a wrapper, so
 * context lookups go through Hilt. The two onAttach overloads share initializeContext and inject,
 * and the injected flag keeps injection to one run per instance.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.consent;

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
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;
import unnamed.HiltComponentFactoryHolder;
import unnamed.ConsentFragmentComponent;
import androidx.databinding.ViewDataBinding;
import unnamed.EqualizerManager;
import unnamed.AudioPreferences;

public abstract class Hilt_ConsentFragment<VDB extends ViewDataBinding> extends
        BaseFragment<VDB> implements GeneratedComponentManagerHolder {

    /**
     * Wrapper around the host context, built once in initializeContext and then returned by
     * getContext.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read from FragmentGetContextFix when the wrapper is built; it decides what getContext
     * returns after the fragment is detached.
     */
    public boolean contextFixDisabled;

    /**
     * Volatile, guarded by componentManagerLock for double-checked creation.
     */
    public volatile FragmentComponentManager fragmentComponentManager;

    public final Object componentManagerLock = new Object();

    public Hilt_ConsentFragment() {
        super(R.layout.fragment_consent);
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
        // When detached and the fix is active, this returns null instead of a stale wrapper. For
        // example, with super.getContext() null and contextFixDisabled true, initializeContext
        // does nothing and the old wrapper is returned.
        if (super.getContext() == null &&
                !contextFixDisabled
        ) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    public final void initializeContext() {
        // Only the first call builds the wrapper and reads the flag; later calls leave both
        // untouched.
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
        // The cloned inflater carries a Hilt wrapper, so views inflated through it see the
        // fragment's wrapped context.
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
        // Order matters: the wrapper is built before inject asks for the component.
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper oldContextWrapper = contextWrapper;
        // The first attach always passes because no wrapper exists yet. A later attach to a
        // different activity throws IllegalStateException with this message.
        Preconditions.checkState(
                oldContextWrapper == null || FragmentComponentManager.findActivity(oldContextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        initializeContext();
        inject();
    }

    public final void inject() {
        // Set before the lookups, so a second onAttach call skips re-injection.
        if (!injected) {
            injected = true;
            ConsentFragmentComponent injector =
                    (ConsentFragmentComponent) generatedComponent();
            ConsentFragment unsafeCast = UnsafeCasts.<ConsentFragment>unsafeCast(this);

            // Each field is pulled from its provider on the component exposed by
            // HiltComponentFactoryHolder; the cast fails if the component is not of that type.
            unsafeCast.prefManager = (AudioPreferences) ((HiltComponentFactoryHolder) injector).component.audioPreferencesProvider.get();
            ((ConsentFragment) unsafeCast).equalizerManager = (EqualizerManager) ((HiltComponentFactoryHolder) injector).component.equalizerManagerProvider.get();
        }
    }

    public boolean injected = false;
}
