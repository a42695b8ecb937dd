/*
 * Makes a full-screen dialog base that inflates the lose-access auto EQ dialog layout and ties the
 * dialog to a fragment-level component. Attaching wraps the host context once and remembers
 * whether the get-context behaviour is turned off. That wrapper is then reused by getContext and
 * by the cloned layout inflater. The component manager is created on first use and shared by
 * generatedComponent, and the view-model factory is wrapped so view models are resolved from that
 * component.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.lose3daudio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseFullScreenDialogFragment;

import unnamed.LoseAccessAutoEqDialogFragmentInjector;

public abstract class Hilt_LoseAccessAutoEqDialogFragment<VDB extends ViewDataBinding> extends BaseFullScreenDialogFragment<VDB>
    implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager fragmentComponentManager;

  public boolean contextFixDisabled = false;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_LoseAccessAutoEqDialogFragment() {
    super(R.layout.dialog_lose_access_auto_eq);
  }

  @Override
  @Nullable
  public final Context getContext() {
    // Returns null after the fragment is detached, because the base context is null then. When the
    // flag from ensureContextWrapper turns that check off, it instead keeps returning the wrapper
    // made at the first attach.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory, which stays the fallback, so view models the component knows
    // about are built by it.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Deprecated
  @Override
  @CallSuper
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Throws IllegalStateException when a wrapper already exists for another activity, for example
    // when this instance is kept and reattached after its host is recreated.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    // The wrapper needs super.getContext(), which is only non-null once super.onAttach has run, so
    // this order matters.
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      LoseAccessAutoEqDialogFragmentInjector injector = (LoseAccessAutoEqDialogFragmentInjector) generatedComponent();
      LoseAccessAutoEqDialogFragment uncheckedFragment = UnsafeCasts.unsafeCast(this);
    }
  }

  @CallSuper
  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // AndroidX forwards onAttach(Context) to onAttach(Activity) for activity hosts, so both
    // overloads may run for one attach. The injected flag stops the second run from repeating
    // work.
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      LoseAccessAutoEqDialogFragmentInjector injector = (LoseAccessAutoEqDialogFragmentInjector) generatedComponent();
      LoseAccessAutoEqDialogFragment uncheckedFragment = UnsafeCasts.unsafeCast(this);
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context is linked to this fragment, so views inflated from the dialog layout see
    // the fragment's wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @NonNull
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** Lazily creates the component manager, guarded by double-checked locking. */
  @NonNull
  @Override
  public final FragmentComponentManager componentManager() {
    // Because the field is volatile, the unlocked first read is enough to safely return a manager
    // that another thread has finished creating.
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
    // The wrapper is created only once, and the flag is read from the same base context at the
    // same moment.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
