/*
 * Gives the settings screen fragment its dependency-injection plumbing: it creates a per-fragment
 * component manager on demand, wraps the host context so that component can be reached from it,
 * and fills the fragment's preference and equalizer fields from the component. Attaching sets the
 * order of work: onAttach first builds the wrapped context, then injects once. getContext and the
 * layout inflater hand out the wrapped context instead of the raw one. View models are created
 * through a factory that consults the component.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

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
import unnamed.SettingsFragment_GeneratedInjector;

public abstract class Hilt_SettingsFragment<VDB extends ViewDataBinding> extends
        BaseFragment<VDB> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context, built once on the first attach or getContext call and reused
   * after that.
   */
  public ContextWrapper componentContext;

  /**
   * Read from the host context only when the wrapper is built, so it stays false until the first
   * attach.
   */
  public boolean disableGetContextFix = false;

  /**
   * Volatile so the double-checked creation in componentManager publishes a fully built manager to
   * other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards against a second injection, since both onAttach overloads can run during one attach.
   */
  public boolean injected = false;

  /**
   * The base class receives the settings layout id to inflate.
   */
  public Hilt_SettingsFragment() {
    super(R.layout.fragment_settings);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With the fix on, a detached fragment reports no context; with it off, the wrapper cached
    // from the last attach keeps being returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the stock factory so that view models the component knows are built by it, and others
    // fall back to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper that is already cached must point at this same activity, so re-attaching a kept
    // instance to a new activity fails here instead of injecting from a stale component.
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
    // Views inflated through this inflater see a context tied to this fragment, so they can reach
    // its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked read skips locking once the manager exists, and the second read inside the lock
    // stops two threads from each creating one.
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
      // The flag is checked only here, together with building the wrapper; later attaches change
      // neither value.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      // The flag is set before the work, so a repeated call from the other onAttach overload does
      // nothing.
      injected = true;
      SettingsFragment_GeneratedInjector injector = (SettingsFragment_GeneratedInjector) this.generatedComponent();
      BaseFragment fragment = (SettingsFragment) UnsafeCasts.unsafeCast(this);
      // Field injection straight from the app-wide singleton providers
      AppSingletons singletons = ((HiltComponentFactoryHolder) injector).component;
      // Both fields are declared on BaseFragment, which is why the cast result is held as that
      // type.
      fragment.prefManager = (AudioPreferences) singletons.audioPreferencesProvider.get();
      fragment.equalizerManager = (EqualizerManager) singletons.equalizerManagerProvider.get();
    }
  }
}
