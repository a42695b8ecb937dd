/*
 * Wires dependency injection into the AutoEq landing fragment and sets the layout it inflates. A
 * component manager is built lazily the first time it is needed. On attach the host context is
 * wrapped, then the fragment's preference and equalizer fields are assigned from the component, a
 * single time. Later context requests, inflated views and view model creation all go through the
 * wrapped context and the component.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.landing.autoeqlanding;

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
import unnamed.AutoEqLandingFragment_GeneratedInjector;
import unnamed.EqualizerManager;
import unnamed.HiltComponentFactoryHolder;
import androidx.lifecycle.ViewModelProvider;
import androidx.databinding.ViewDataBinding;

public abstract class Hilt_AutoEqLandingFragment<VDB extends ViewDataBinding> extends
        BaseFragment<VDB> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper built from the host context on first use; later attaches reuse it unchanged.
   */
  public ContextWrapper componentContext;

  /**
   * False until the wrapper is built; after that it reflects the host's choice for getContext
   * after detach.
   */
  public boolean disableGetContextFix = false;

  /**
   * Volatile so a manager created on one thread is seen fully built by another thread's unlocked
   * read.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Prevents a second assignment of the injected fields when both attach overloads run.
   */
  public boolean injected = false;

  public Hilt_AutoEqLandingFragment() {
    // Supplies the AutoEq landing layout id to the base fragment.
    super(R.layout.fragment_auto_eq_landing);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Reports null while detached unless the switch is off, when the old wrapper is returned
    // instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models come from the component when it provides them, otherwise from the inherited
    // default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails when a cached wrapper points at a different activity, which happens only if the same
    // instance is attached to a new host.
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
    // Views inflated here get a context carrying this fragment, through which they reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Fast path without locking once created; the recheck under the lock means only one manager is
    // ever built.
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
      // Read once alongside the wrapper, from the host context at first use.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      // Flag goes up before the lookups, making any later call return immediately.
      injected = true;
      AutoEqLandingFragment_GeneratedInjector injector = (AutoEqLandingFragment_GeneratedInjector) this.generatedComponent();
      BaseFragment fragment = (AutoEqLandingFragment) UnsafeCasts.unsafeCast(this);
      // Field injection straight from the app-wide singleton providers
      AppSingletons singletons = ((HiltComponentFactoryHolder) injector).component;
      // The cast result is typed as BaseFragment because that class declares both injected fields.
      fragment.prefManager = (AudioPreferences) singletons.audioPreferencesProvider.get();
      fragment.equalizerManager = (EqualizerManager) singletons.equalizerManagerProvider.get();
    }
  }
}
