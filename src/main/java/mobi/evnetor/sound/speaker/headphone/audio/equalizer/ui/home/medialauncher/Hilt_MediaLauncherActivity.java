/*
 * Makes the media launcher activity's base, which links the activity to an activity-level
 * component and its saved-state holder. A listener registered in the constructor runs once a
 * context is available, and onCreate then takes the holder from the component manager. The holder
 * is cleared in onDestroy.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.medialauncher;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.syvano.core.BGNBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ActivityContextListener;

public abstract class Hilt_MediaLauncherActivity extends BGNBaseActivity
    implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;


  public Hilt_MediaLauncherActivity() {
    // addOnContextAvailableListener callbacks run during onCreate before the rest of
    // super.onCreate, so the listener acts before any subclass code in onCreate.
    addOnContextAvailableListener(
        new ActivityContextListener((MediaLauncherActivity) this, 3));
  }

  /** Returns the generated component from the hierarchy. */
  @NonNull
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** Lazily creates the component manager, guarded by double-checked locking. */
  @NonNull
  @Override
  public final ActivityComponentManager componentManager() {
    // Volatile plus the second check under the lock ensure that only one manager is ever created
    // and that other threads see it fully built.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(/* activity = */ this);
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      // An invalid holder receives the default view-model creation extras, so saved-state values
      // can be built for it.
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder holder = savedStateHandleHolder;
    // The holder is null if onCreate never reached the assignment, so it is only cleared when it
    // was obtained.
    if (holder != null) {
      holder.clear();
    }
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
