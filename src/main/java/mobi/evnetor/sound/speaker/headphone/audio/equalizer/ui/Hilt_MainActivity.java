/*
 * Connects MainActivity to Hilt's activity component, with the activity_main layout passed to
 * BaseActivity. The constructor registers a context-available listener. The component manager is
 * created once on demand, and ViewModels are obtained through Hilt's fragment-independent activity
 * factory. onCreate takes the SavedStateHandleHolder from that manager, and onDestroy clears it,
 * tying the holder to this activity instance.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseActivity;

import unnamed.ActivityContextListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.databinding.ViewDataBinding;

public abstract class Hilt_MainActivity<VDB extends ViewDataBinding> extends BaseActivity<VDB>
        implements GeneratedComponentManagerHolder {

    /**
     * Volatile plus componentManagerLock give double-checked lazy creation.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public Hilt_MainActivity() {
        super(R.layout.activity_main);
        // Casting this to MainActivity means every concrete subclass must be MainActivity, or
        // construction throws ClassCastException.
        addOnContextAvailableListener(new ActivityContextListener((MainActivity) this, 2));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The recheck under the lock keeps a second thread from replacing a manager the
                // first thread just created.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback to Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is read only after super.onCreate. An invalid holder is given the default
        // creation extras before any ViewModel uses it.
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards the case where onDestroy runs without onCreate having stored the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    /**
     * Starts false and is not changed anywhere in this class.
     */
    public boolean injected = false;

}
