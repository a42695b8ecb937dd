/*
 * Supplies the full-screen volume and bass dialog with its dependency-injection setup and its
 * layout. A component manager is made lazily and shared for the life of the dialog. On attach, the
 * host context is wrapped so the component can be found through it, and the ad manager field is
 * then filled once from the component. Context lookups, layout inflation and view model creation
 * all go through that component rather than the bare host.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.volumeAndBass;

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
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseFullScreenDialogFragment;

import unnamed.CommonAdManager;
import unnamed.HiltComponentFactoryHolder;
import unnamed.VolumeAndBassApplyDialog_GeneratedInjector;
import androidx.lifecycle.ViewModelProvider;
import androidx.databinding.ViewDataBinding;

public abstract class Hilt_VolumeAndBassApplyDialog<VDB extends ViewDataBinding> extends
        BaseFullScreenDialogFragment<VDB> implements GeneratedComponentManagerHolder {
  /**
   * Cached wrapped context; it is null until attach or getContext first builds it.
   */
  public ContextWrapper componentContext;

  /**
   * Mirrors a host-level switch that decides whether getContext may return null once the dialog is
   * detached.
   */
  public boolean disableGetContextFix = false;

  /**
   * Created at most once by componentManager; volatile makes the unlocked null check there correct
   * across threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Ensures the ad manager is assigned only once even though both attach overloads call inject.
   */
  public boolean injected = false;

  public Hilt_VolumeAndBassApplyDialog() {
    // Passes the dialog's layout id up to the full-screen base class.
    super(R.layout.dialog_volume_bass_apply);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returning null mirrors an unattached dialog; only when the switch disables this does the
    // cached wrapper survive detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models named by the component come from it, and the stock factory handles all others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Rejects reuse of this instance with a different activity, because the cached wrapper and
    // component would still belong to the old one.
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
    // Cloning with a wrapper that carries this dialog lets inflated views obtain injection from
    // the dialog's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // First check avoids the lock on the common path; the second, under the lock, keeps concurrent
    // first calls from building two managers.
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
      // Evaluated once, at the same moment the wrapper is built.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      // Marked done up front, so later calls, including the second onAttach overload, return at
      // once.
      injected = true;
      VolumeAndBassApplyDialog_GeneratedInjector injector = (VolumeAndBassApplyDialog_GeneratedInjector) this.generatedComponent();
      // Field injection straight from the app-wide singleton providers
      ((VolumeAndBassApplyDialog) UnsafeCasts.unsafeCast(this)).commonAdManager = (CommonAdManager) ((HiltComponentFactoryHolder) injector).component.commonAdManagerProvider.get();
    }
  }
}
