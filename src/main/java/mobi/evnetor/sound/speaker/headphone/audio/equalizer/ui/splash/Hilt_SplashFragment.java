/*
 * Base class for the splash screen that gives a data-binding BaseFragment, built on
 * fragment_splash, Hilt injection. Attaching wraps the host context once. The first attach then
 * pulls AudioPreferences, EqualizerManager and CommonAdManager from the AppSingletons providers
 * into the SplashFragment subclass. getContext and onGetLayoutInflater expose the wrapped context,
 * and the component manager is created lazily and shared under a lock.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.splash;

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

import unnamed.AppSingletons;
import unnamed.AudioPreferences;
import androidx.databinding.ViewDataBinding;
import unnamed.CommonAdManager;
import unnamed.EqualizerManager;
import unnamed.HiltComponentFactoryHolder;
import unnamed.SplashFragmentInjector;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_SplashFragment<VDB extends ViewDataBinding> extends BaseFragment<VDB>
        implements GeneratedComponentManagerHolder {
    /**
     * Wrapped host context; null until the first attach calls ensureContextWrapper.
     */
    public ContextWrapper contextWrapper;

    /**
     * Chooses between returning null and returning the wrapper from getContext once the base
     * context is gone.
     */
    public boolean contextFixDisabled;

    /**
     * Volatile so threads calling componentManager without the lock see a completely initialised
     * manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;

    public final Object componentLock = new Object();

    /**
     * Keeps injection to a single run per instance, so the three managers are not replaced on
     * later attaches.
     */
    public boolean injected = false;

    public Hilt_SplashFragment() {
        super(R.layout.fragment_splash);
        this.contextFixDisabled = false;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextFixDisabled) {
            // With the fix active, a detached fragment reports a null context, matching a plain
            // fragment's behaviour.
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The returned factory lets Hilt view models use this fragment's component, falling back
        // to the superclass default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
            // Allows a repeat attach only to the same activity instance; a different host trips
            // the state check.
            Preconditions.checkState(
                    wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                    "onAttach called multiple times with different Context! "
                            +"Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning binds inflated splash views to a wrapper around this fragment, not just the
        // activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking, as in the other screens, so the manager is constructed at most
        // once.
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() avoids recursion through the overridden getContext.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // Flag is set first, so any later or nested attach skips all three assignments.
            injected = true;
            SplashFragmentInjector splashFragmentInjector = (SplashFragmentInjector) generatedComponent();
            SplashFragment splashFragment = (SplashFragment) UnsafeCasts.unsafeCast(this);
            // The component cast to HiltComponentFactoryHolder exposes the AppSingletons whose
            // providers supply the fields below.
            AppSingletons appSingletons = ((HiltComponentFactoryHolder) splashFragmentInjector).component;
            splashFragment.prefManager = ((AudioPreferences) appSingletons.audioPreferencesProvider.get());
            splashFragment.equalizerManager = ((EqualizerManager) appSingletons.equalizerManagerProvider.get());
            // Extra dependency compared with the other screens: the ad manager, taken from its own
            // provider.
            splashFragment.commonAdManager = ((CommonAdManager) appSingletons.commonAdManagerProvider.get());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Wrap then inject, like the Activity overload, but with no check against the previous
        // activity.
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }
}
