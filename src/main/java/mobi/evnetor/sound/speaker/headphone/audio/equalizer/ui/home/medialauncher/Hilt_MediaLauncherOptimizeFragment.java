/*
 * Makes the media launcher optimize dialog's base on top of BaseDialogFragment2, filling the
 * subclass's common ad manager field the first time it attaches. Attaching wraps the host context
 * once and fetches the component from a lazily created component manager. It then takes the ad
 * manager from a provider reached through that component. The wrapper also backs getContext and
 * the cloned inflater, and view models are resolved through a factory wrapped around the base one.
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
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.BaseDialogFragment2;
import unnamed.CommonAdManager;
import unnamed.HiltComponentFactoryHolder;
import unnamed.MediaLauncherOptimizeInjector;

public abstract class Hilt_MediaLauncherOptimizeFragment extends BaseDialogFragment2
    implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager fragmentComponentManager;

  public boolean contextFixDisabled = false;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  @Nullable
  public final Context getContext() {
    // After detach the base context is null and null is returned. Only when the flag read in
    // ensureContextWrapper turns this off does the first wrapper keep being returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Deprecated
  @Override
  @CallSuper
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Throws IllegalStateException if the existing wrapper was built for another activity, meaning
    // this instance was reattached to a new host.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    // This call depends on super.onAttach having run, because it reads super.getContext() to build
    // the wrapper.
    ensureContextWrapper();
    injectFragment();
  }

  @CallSuper
  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Both overloads can run for one attach, because AndroidX's onAttach(Context) calls
    // onAttach(Activity) for activity hosts. The flag in injectFragment limits the assignment to
    // one run.
    ensureContextWrapper();
    injectFragment();
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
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
    // The volatile field makes the unlocked check safe, and the lock ensures that only one manager
    // is built.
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
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectFragment() {
    if (!injected) {
      // The flag is set before the lookup, so repeated attach calls skip the assignment.
      injected = true;
      // The component must implement both MediaLauncherOptimizeInjector and
      // HiltComponentFactoryHolder, and this instance must really be a
      // MediaLauncherOptimizeFragment. Otherwise these casts fail at run time.
      MediaLauncherOptimizeInjector injector = (MediaLauncherOptimizeInjector) generatedComponent();
      ((MediaLauncherOptimizeFragment) UnsafeCasts.unsafeCast(this)).commonAdManager =
          (CommonAdManager) ((HiltComponentFactoryHolder) injector).component.commonAdManagerProvider.get();
    }
  }
}
