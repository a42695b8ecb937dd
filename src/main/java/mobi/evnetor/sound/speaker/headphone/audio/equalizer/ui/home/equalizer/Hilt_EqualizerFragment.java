/*
 * Hooks the equalizer fragment into Hilt. The base class inflates fragment_equalizer, and a
 * FragmentComponentManager is created the first time it is requested. On attach the fragment wraps
 * its host context and then fills four EqualizerFragment fields from app-wide providers:
 * preferences, the equalizer manager, the ad manager and the vibration manager. getContext and
 * onGetLayoutInflater hand out wrappers tied to this fragment, so view inflation and context
 * lookups reach its component. The wrapper, the manager and injection are each set up at most once
 * per instance, guarded by null checks and the injected flag.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseFragment;

import unnamed.AudioPreferences;
import unnamed.EqualizerManager;
import unnamed.AppSingletons;
import unnamed.CommonAdManager;
import unnamed.EqualizerFragmentComponent;
import unnamed.HiltComponentFactoryHolder;
import unnamed.VibrationManager;
import androidx.databinding.ViewDataBinding;

public abstract class Hilt_EqualizerFragment<VDB extends ViewDataBinding>
    extends BaseFragment<VDB> implements GeneratedComponentManagerHolder {
  /**
   * Context wrapper created by Hilt around the fragment's context.
   */
  public ContextWrapper contextWrapper;

  /**
   * Captured from FragmentGetContextFix alongside the wrapper; while false, getContext reports
   * null for a detached fragment instead of the cached wrapper.
   */
  public boolean fragmentGetContextFixDisabled = false;

  /**
   * Created on demand under componentLock; volatile publication lets later reads skip the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Flipped before the providers are read, so repeated attach calls never inject twice.
   */
  public boolean injected = false;

  /**
   * Constructor with layout ID to be inflated
   */
  public Hilt_EqualizerFragment() {
    super(R.layout.fragment_equalizer);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Once the flag is true, this branch no longer applies and the wrapper from the earlier attach
    // is returned even when the base context is null.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Reattaching is accepted only when any existing wrapper resolves to the same activity; a
    // different activity fails the state check.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Whichever overload runs, injection happens after the wrapper is ensured, and the injected
    // flag turns any repeat call into a no-op.
    injectFragment();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Cloning with a fragment-bound wrapper means views inflated by this fragment resolve their
    // context through it rather than through the plain activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the generated component manager, creating it lazily.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Injects the fragment's dependencies from the Hilt component, once.
   */
  public final void injectFragment() {
    if (!injected) {
      injected = true;
      EqualizerFragmentComponent component = (EqualizerFragmentComponent) generatedComponent();
      EqualizerFragment fragment = UnsafeCasts.<EqualizerFragment>unsafeCast(this);
      // All four dependencies come from the same app-level holder, each fetched with get() and
      // cast to the fragment's field type.
      AppSingletons appSingletons = ((HiltComponentFactoryHolder) component).component;
      fragment.prefManager = (AudioPreferences) appSingletons.audioPreferencesProvider.get();
      fragment.equalizerManager = (EqualizerManager) appSingletons.equalizerManagerProvider.get();
      // The ad and vibration managers are extra dependencies that the about fragment does not
      // receive.
      fragment.commonAdManager = (CommonAdManager) appSingletons.commonAdManagerProvider.get();
      fragment.vibrationManager = (VibrationManager) appSingletons.vibrationManagerProvider.get();
    }
  }
}
