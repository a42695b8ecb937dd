/*
 * Makes a full-screen dialog base that inflates the internet connection popup layout and injects
 * the dialog through its component the first time it attaches. Attaching wraps the host context
 * once, fetches the component from the lazily made component manager, and passes the concrete
 * dialog to the component's inject method. The wrapper is shared by getContext and by the cloned
 * inflater, and the view-model factory is wrapped to use the same component. A repeated attach is
 * harmless when it comes from the same activity.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.medialauncher;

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

import unnamed.InternetDialogComponent;

public abstract class Hilt_InternetConnectionDialog<VDB extends ViewDataBinding> extends BaseFullScreenDialogFragment<VDB>
    implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager fragmentComponentManager;

  public boolean contextFixDisabled = false;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_InternetConnectionDialog() {
    super(R.layout.internet_connection_popup);
  }

  @Override
  @Nullable
  public final Context getContext() {
    // After detach the base context is null and this returns null. Only when the flag read at
    // wrapper creation turns that behaviour off does it keep returning the first wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the base factory as the fallback and puts the component's view-model lookup in front
    // of it.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Deprecated
  @Override
  @CallSuper
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Fails with IllegalStateException if a wrapper from an earlier attach points to a different
    // activity than this one.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    // This must run after super.onAttach, because the wrapper is built from super.getContext().
    ensureContextWrapper();
    if (!injected) {
      // The flag is raised before injecting. Because AndroidX's onAttach(Context) also calls this
      // overload for activity hosts, the other overload then skips injection.
      injected = true;
      InternetDialogComponent component = (InternetDialogComponent) generatedComponent();
      InternetConnectionDialog uncheckedFragment = UnsafeCasts.unsafeCast(this);
      // Whatever the dialog receives here is decided by the component's
      // injectInternetConnectionDialog. This class only hands over the cast instance.
      component.injectInternetConnectionDialog(uncheckedFragment);
    }
  }

  @CallSuper
  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      InternetDialogComponent component = (InternetDialogComponent) generatedComponent();
      InternetConnectionDialog uncheckedFragment = UnsafeCasts.unsafeCast(this);
      component.injectInternetConnectionDialog(uncheckedFragment);
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Gives inflated views a context tied to this dialog fragment instead of the plain host
    // context.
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
    // The volatile field makes the unlocked read safe. Only the first callers take the lock.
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
    // The wrapper is built once and never replaced, which is why onAttach checks that the activity
    // behind it has not changed.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
