/*
 * Hilt base for HomeFragment, using the fragment_home layout. onAttach builds a Hilt context
 * wrapper once, then injects prefManager, equalizerManager and commonAdManager from providers on
 * the fragment component. getContext and onGetLayoutInflater both route through Hilt wrappers, so
 * the fragment and the views it inflates share that context. The component manager is created
 * lazily under a lock, and the injected flag stops a second injection on re-attach.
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
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;
import unnamed.HiltComponentFactoryHolder;
import unnamed.HomeFragmentComponent;
import androidx.databinding.ViewDataBinding;
import unnamed.EqualizerManager;
import unnamed.AudioPreferences;
import unnamed.CommonAdManager;

public abstract class Hilt_HomeFragment<VDB extends ViewDataBinding> extends
        BaseFragment<VDB> implements GeneratedComponentManagerHolder {

    /**
     * Created in initializeContext on first attach and returned from getContext.
     */
    public ContextWrapper contextWrapper;

    /**
     * Starts false; set once from FragmentGetContextFix when the wrapper is built.
     */
    public boolean contextFixDisabled;

    /**
     * Lazily built; volatile so the unlocked check in componentManager is reliable.
     */
    public volatile FragmentComponentManager fragmentComponentManager;

    public final Object componentManagerLock = new Object();

    public Hilt_HomeFragment() {
        super(R.layout.fragment_home);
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
        // A null host context with the fix active yields null rather than the old wrapper. With
        // the fix disabled, the previously built wrapper is still returned after detach.
        if (super.getContext() == null &&
                !contextFixDisabled
        ) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    public final void initializeContext() {
        // The wrapper and the flag are fixed the first time and never rebuilt.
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
        // Inflation goes through a clone bound to a Hilt wrapper, not the plain inflater.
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
        // The context is set up before inject, which reaches the component through
        // generatedComponent.
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper oldContextWrapper = contextWrapper;
        // Reattaching to the same activity is allowed. A different activity triggers
        // IllegalStateException, since the stored wrapper still points at the first one.
        Preconditions.checkState(
                oldContextWrapper == null || FragmentComponentManager.findActivity(oldContextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        initializeContext();
        inject();
    }

    public final void inject() {
        // Guarded so that both onAttach overloads, or repeated attaches, inject only once.
        if (!injected) {
            injected = true;
            HomeFragmentComponent injector =
                    (HomeFragmentComponent) generatedComponent();
            HomeFragment unsafeCast = UnsafeCasts.<HomeFragment>unsafeCast(this);

            // Three dependencies are fetched from providers on the same component; the
            // HiltComponentFactoryHolder cast must match the component's runtime type.
            unsafeCast.prefManager = (AudioPreferences) ((HiltComponentFactoryHolder) injector).component.audioPreferencesProvider.get();
            unsafeCast.equalizerManager = (EqualizerManager) ((HiltComponentFactoryHolder) injector).component.equalizerManagerProvider.get();
            ((HomeFragment) unsafeCast).commonAdManager = (CommonAdManager) ((HiltComponentFactoryHolder) injector).component.commonAdManagerProvider.get();
        }
    }

    public boolean injected = false;
}
