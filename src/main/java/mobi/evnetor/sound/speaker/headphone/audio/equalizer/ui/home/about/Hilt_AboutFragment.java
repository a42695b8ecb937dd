/*
 * Hooks the about-screen fragment into Hilt. The base class inflates fragment_about, and a
 * FragmentComponentManager is built the first time something asks for it. On attach the fragment
 * wraps its host context and fills the AboutFragment's prefManager and equalizerManager from
 * app-wide providers. getContext and onGetLayoutInflater hand out wrappers bound to this fragment,
 * so lookups made through them reach its component. The null checks on the wrapper and the
 * manager, plus the injected flag, make each setup step run at most once per instance, even though
 * both onAttach overloads lead into the same steps.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.about;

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

import unnamed.AboutFragmentComponent;
import unnamed.AppSingletons;
import unnamed.AudioPreferences;
import unnamed.EqualizerManager;
import unnamed.HiltComponentFactoryHolder;

public abstract class Hilt_AboutFragment<VDB extends ViewDataBinding>
    extends BaseFragment<VDB> implements GeneratedComponentManagerHolder {
  /**
   * Context wrapper created by Hilt around the fragment's context.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the FragmentGetContextFix flag when the wrapper is first built; while it stays
   * false, getContext returns null whenever the base context is null.
   */
  public boolean fragmentGetContextFixDisabled = false;

  /**
   * Built lazily by componentManager; volatile so the unlocked first read in the double-checked
   * pattern sees a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before any provider is read, so a later onAttach call skips the lookups entirely.
   */
  public boolean injected = false;

  /**
   * Constructor with layout ID to be inflated
   */
  public Hilt_AboutFragment() {
    super(R.layout.fragment_about);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // When the flag is true this early return is skipped, and the wrapper cached from an earlier
    // attach is returned even though the base context is gone.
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
    // A wrapper left from an earlier attach must resolve to this same activity; attaching to a
    // different one makes the state check fail with the message below.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Both overloads end in injectFragment, and the injected flag keeps the provider lookups to a
    // single pass per instance.
    injectFragment();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The cloned inflater carries a wrapper bound to this fragment, so views inflated through it
    // see the fragment's context rather than the bare host context.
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
      AboutFragmentComponent component = (AboutFragmentComponent) generatedComponent();
      AboutFragment fragment = UnsafeCasts.<AboutFragment>unsafeCast(this);
      // The app-level providers are reached through the component's holder field, and each get()
      // result is cast to the matching field type on the fragment.
      AppSingletons appSingletons = ((HiltComponentFactoryHolder) component).component;
      fragment.prefManager = (AudioPreferences) appSingletons.audioPreferencesProvider.get();
      fragment.equalizerManager = (EqualizerManager) appSingletons.equalizerManagerProvider.get();
    }
  }
}
