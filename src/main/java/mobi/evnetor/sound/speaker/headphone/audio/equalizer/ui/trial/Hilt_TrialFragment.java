/*
 * Provides Hilt setup for the trial fragment. Either attach callback builds a context wrapper once
 * and then fills in the preferences and equalizer managers from the app-wide providers. Injection
 * pulls its component through the lazily created component manager, so that manager must exist
 * first. The wrapper and the injected flag persist for the fragment's lifetime, and the lifetime
 * rules follow from that.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.trial;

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
import unnamed.EqualizerManager;
import unnamed.HiltComponentFactoryHolder;
import unnamed.TrialComponent;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_TrialFragment<VDB extends ViewDataBinding> extends BaseFragment<VDB> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean injected;
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();
    public boolean contextFixDisabled = false;

    public Hilt_TrialFragment() {
        // Uses fragment_trial as the layout, with injection still pending.
        super(R.layout.fragment_trial);
        this.injected = false;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // The null result mirrors a detached fragment; the wrapper is returned only while
        // attached, or always once the fix flag is disabled.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is wrapped, not replaced, so it remains the fallback for view models
        // Hilt does not create.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // Re-attaching under a different activity than the one the existing wrapper was built for
        // fails the precondition and throws IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the fragment's wrapper as their context, not
        // the raw host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // The volatile read avoids locking after the first call; the second check inside the lock
        // keeps two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initContextWrapper() {
        // Guarded so repeated attaches reuse the first wrapper and fix flag.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        // Marking injected first means a failing provider leaves the fields unset and is not
        // retried. The two fields live on BaseFragment, so the cast target only needs to be a
        // TrialFragment.
        if (!this.injected) {
            this.injected = true;
            TrialComponent component = (TrialComponent) generatedComponent();
            BaseFragment fragment = (TrialFragment) UnsafeCasts.unsafeCast(this);
            AppSingletons singletons = ((HiltComponentFactoryHolder) component).component;
            fragment.prefManager = (AudioPreferences) singletons.audioPreferencesProvider.get();
            fragment.equalizerManager = (EqualizerManager) singletons.equalizerManagerProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Same order as the Activity overload, without the activity check.
        super.onAttach(context);
        initContextWrapper();
        injectMembers();
    }
}
