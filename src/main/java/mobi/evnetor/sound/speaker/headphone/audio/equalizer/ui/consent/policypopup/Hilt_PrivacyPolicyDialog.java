/*
 * Connects a privacy-policy dialog fragment to Dagger Hilt injection. On attach, it wraps the host
 * context in a component-aware ContextWrapper and injects the dialog once through its fragment
 * component. getContext, the layout inflater and the default ViewModel factory all go through that
 * wrapper or component, so lookups from this fragment resolve against it. The component manager is
 * built lazily and then shared.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.consent.policypopup;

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

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseDialogFragment;

import unnamed.PrivacyPolicyDialog_GeneratedInjector;

public abstract class Hilt_PrivacyPolicyDialog<VDB extends ViewDataBinding> extends BaseDialogFragment<VDB> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Volatile so the double-checked locking in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private boolean contextFixDisabled = false;

  private final Object lock = new Object();

  /**
   * Both onAttach overloads call the injector, so this flag keeps injection to a single run per
   * instance.
   */
  private boolean injected = false;

  Hilt_PrivacyPolicyDialog(int contentViewRes) {
    super(contentViewRes);
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read together with the wrapper's creation, so getContext can consult the flag only after a
      // first attach or call.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (lock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectPrivacyPolicyDialog() {
    if (!injected) {
      injected = true;
      // The component returned for this fragment is expected to implement the dialog's injector
      // interface; the cast fails otherwise.
      PrivacyPolicyDialog_GeneratedInjector injector = ((PrivacyPolicyDialog_GeneratedInjector) generatedComponent());
      PrivacyPolicyDialog privacyPolicyDialog = UnsafeCasts.unsafeCast(this);
      injector.injectPrivacyPolicyDialog(privacyPolicyDialog);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Without a host context, report none unless the getContext fix is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
       ) {
    // Wraps the default factory so ViewModels created for this fragment can receive Hilt-provided
    // dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectPrivacyPolicyDialog();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the inflater's settings but swaps in a component-aware context for views
    // inflated here.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must point at the same activity; otherwise the check
    // fails rather than reuse a stale context.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectPrivacyPolicyDialog();
  }
}
