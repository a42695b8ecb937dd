/*
 * Hooks the headphone model screen, a full-screen dialog fragment that inflates
 * fragment_headphone_model, into Hilt. A FragmentComponentManager is created lazily, and the host
 * context is wrapped on attach. The injection step sits inline in each onAttach overload: it
 * requests the component and casts this instance to HeadphoneModelFragment, but it assigns no
 * fields. getContext and onGetLayoutInflater return wrappers bound to this fragment, and null
 * checks plus the injected flag limit each setup step to one run per instance.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.headPhoneModel;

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
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseFullScreenDialogFragment;

import unnamed.HeadphoneModelFragmentComponent;
import androidx.databinding.ViewDataBinding;

public abstract class Hilt_HeadphoneModelFragment<VDB extends ViewDataBinding>
    extends BaseFullScreenDialogFragment<VDB> implements GeneratedComponentManagerHolder {
  /**
   * Context wrapper created by Hilt around the fragment's context.
   */
  public ContextWrapper contextWrapper;

  /**
   * Copied from FragmentGetContextFix when the wrapper is created; while false, a null base
   * context makes getContext return null.
   */
  public boolean fragmentGetContextFixDisabled = false;

  /**
   * Lazily created; volatile so the unsynchronized first check in componentManager sees a complete
   * object.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Marks that the component has already been requested, whichever onAttach overload ran first.
   */
  public boolean injected = false;

  /**
   * Constructor with layout ID to be inflated
   */
  public Hilt_HeadphoneModelFragment() {
    super(R.layout.fragment_headphone_model);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // When the flag is true, the previously cached wrapper is handed back even after the base
    // context has become null.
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
    // An existing wrapper must belong to the same activity being attached, otherwise the state
    // check fails with the message below.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // The flag flips before the component is requested, so the component is built on the first
    // attach only.
    if (!injected) {
      injected = true;
      // This fragment has no injected fields.
      HeadphoneModelFragmentComponent component = (HeadphoneModelFragmentComponent) generatedComponent();
      // The cast requires this instance to be a HeadphoneModelFragment; the result is not used
      // afterwards.
      HeadphoneModelFragment fragment = UnsafeCasts.<HeadphoneModelFragment>unsafeCast(this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Same once-only guard as the Activity overload, so whichever overload runs first builds the
    // component, and the other skips it.
    if (!injected) {
      injected = true;
      // This fragment has no injected fields.
      HeadphoneModelFragmentComponent component = (HeadphoneModelFragmentComponent) generatedComponent();
      HeadphoneModelFragment fragment = UnsafeCasts.<HeadphoneModelFragment>unsafeCast(this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The clone carries a wrapper bound to this fragment, so dialog views inflated through it
    // resolve their context via the fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the generated component manager, creating it lazily.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked creation under componentLock; after the first call no lock is taken.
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
}
