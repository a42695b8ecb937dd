/*
 * Adds dependency injection to the landing screen fragment and fixes its layout. On attach it
 * wraps the host context, then pulls the preference and equalizer dependencies into the fragment
 * from a lazily created component, doing so one time. The wrapped context is also what getContext
 * returns and what inflated views see. The default view model factory is replaced by one that asks
 * the component first.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.landing;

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
import unnamed.EqualizerManager;
import unnamed.HiltComponentFactoryHolder;
import unnamed.LandingFragment_GeneratedInjector;
import androidx.lifecycle.ViewModelProvider;
import androidx.databinding.ViewDataBinding;

public abstract class Hilt_LandingFragment<VDB extends ViewDataBinding> extends
        BaseFragment<VDB> implements GeneratedComponentManagerHolder {
  /**
   * Holds the wrapped host context; once set it is never rebuilt, even on a later attach.
   */
  public ContextWrapper componentContext;

  /**
   * Taken from the host when the wrapper is first built; it changes how getContext behaves after
   * detach.
   */
  public boolean disableGetContextFix = false;

  /**
   * Lazily created manager, volatile for the double-checked pattern below.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * True after the first inject call, which stops the second onAttach overload from injecting
   * again.
   */
  public boolean injected = false;

  public Hilt_LandingFragment() {
    // Hands the landing layout resource to BaseFragment.
    super(R.layout.fragment_landing);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // An unattached fragment reports null unless the switch is off, in which case the earlier
    // wrapper is still handed back.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets the component supply view models it provides, falling back to the factory from the
    // superclass.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes when no wrapper exists yet or when the existing one belongs to this activity;
    // anything else means a kept fragment moved hosts, and it throws.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context is wrapped with this fragment, so views it inflates can reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Locks only while the manager is still missing, and rechecks inside so two racing threads
    // cannot both create it.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed once together with the wrapper, from the same host context.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      // Set first, so the duplicate call from the other attach overload becomes a no-op.
      injected = true;
      LandingFragment_GeneratedInjector injector = (LandingFragment_GeneratedInjector) this.generatedComponent();
      BaseFragment fragment = (LandingFragment) UnsafeCasts.unsafeCast(this);
      // Field injection straight from the app-wide singleton providers
      AppSingletons singletons = ((HiltComponentFactoryHolder) injector).component;
      // Assigned through a BaseFragment reference because both injected fields are declared there.
      fragment.prefManager = (AudioPreferences) singletons.audioPreferencesProvider.get();
      fragment.equalizerManager = (EqualizerManager) singletons.equalizerManagerProvider.get();
    }
  }
}
