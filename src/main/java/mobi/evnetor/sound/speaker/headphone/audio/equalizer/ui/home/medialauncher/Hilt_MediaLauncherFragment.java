/*
 * Makes the media launcher fragment's base, which inflates its layout and fills the subclass's
 * preference and equalizer manager fields the first time it attaches. Attaching wraps the host
 * context once and then reads both objects from providers reached through the component. That
 * component comes from a component manager created lazily under a lock. The same wrapper backs
 * getContext and the cloned layout inflater, and the view-model factory is wrapped to use the
 * component. Reattaching to the same activity does nothing new, while a different activity fails
 * the state check.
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
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseFragment;

import unnamed.AppSingletons;
import unnamed.AudioPreferences;
import unnamed.EqualizerManager;
import unnamed.HiltComponentFactoryHolder;
import unnamed.MediaLauncherFragmentComponent;

public abstract class Hilt_MediaLauncherFragment<VDB extends ViewDataBinding> extends BaseFragment<VDB>
    implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager fragmentComponentManager;

  public boolean contextFixDisabled = false;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_MediaLauncherFragment() {
    super(R.layout.fragment_media_launcher);
  }

  @Override
  @Nullable
  public final Context getContext() {
    // Returns null once detached, because the base context is null. When the flag read in
    // ensureContextWrapper turns that off, it falls through and returns the wrapper from the first
    // attach.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  @Deprecated
  @CallSuper
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Throws IllegalStateException if an existing wrapper belongs to an activity other than the
    // one now attaching.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    // The wrapper is built from super.getContext(), which only becomes non-null after
    // super.onAttach, so this call has to come second.
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  @CallSuper
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // AndroidX's onAttach(Context) also calls onAttach(Activity) for activity hosts, so
    // injectFragment can run twice in one attach. Its flag makes the second call do nothing.
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  @NonNull
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this clone get a context linked to this fragment.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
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
    // The volatile field lets callers skip the lock once the manager exists, and still see it
    // fully built.
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(/* fragment = */ this);
        }
      }
    }
    return fragmentComponentManager;
  }

  public final void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(/* base = */ super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void injectFragment() {
    if (!injected) {
      // The flag is set before any lookup, so a nested or later call never assigns the fields
      // again.
      injected = true;
      // The returned component is cast to two types here and on the next lines, so the object must
      // implement both MediaLauncherFragmentComponent and HiltComponentFactoryHolder.
      MediaLauncherFragmentComponent component = (MediaLauncherFragmentComponent) generatedComponent();
      // This is an unchecked cast. The instance must really be a MediaLauncherFragment, because
      // prefManager and equalizerManager are that class's fields.
      MediaLauncherFragment fragment = UnsafeCasts.unsafeCast(this);
      AppSingletons singletons = ((HiltComponentFactoryHolder) component).component;
      fragment.prefManager = (AudioPreferences) singletons.audioPreferencesProvider.get();
      fragment.equalizerManager = (EqualizerManager) singletons.equalizerManagerProvider.get();
    }
  }
}
