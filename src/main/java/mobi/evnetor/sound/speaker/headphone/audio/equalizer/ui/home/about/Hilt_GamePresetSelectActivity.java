/*
 * Hooks the game preset selection activity into Hilt. The base class inflates
 * activity_game_preset_select, a context-available listener is registered at construction, and an
 * ActivityComponentManager is built lazily on first request. onCreate fetches the manager's
 * SavedStateHandleHolder and seeds it with the default view-model creation extras when it reports
 * itself invalid. onDestroy clears that holder, and getDefaultViewModelProviderFactory wraps the
 * stock factory with Hilt's.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.about;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseActivity;

import unnamed.ActivityContextListener;

public abstract class Hilt_GamePresetSelectActivity<VDB extends ViewDataBinding>
    extends BaseActivity<VDB> implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Constructor with layout ID to be inflated
   */
  public Hilt_GamePresetSelectActivity() {
    super(R.layout.activity_game_preset_select);
    // The cast requires the concrete instance to be a GamePresetSelectActivity, or construction
    // fails with a ClassCastException; the listener is invoked once the activity's context becomes
    // available.
    addOnContextAvailableListener(new ActivityContextListener((GamePresetSelectActivity) this, 1));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      // Only an invalid holder is given extras, so a holder that is already valid keeps its
      // current state.
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    // The field stays null if onCreate never reached the assignment, so the check avoids clearing
    // a holder that was never fetched.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the generated component manager, creating it lazily.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on componentManagerLock; the volatile field lets callers skip the
    // lock once the manager exists.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
