/*
 * Base class for the splash-free volume and bass landing screen that gives a data-binding
 * BaseFragment Hilt injection. Either onAttach overload first wraps the host context through
 * FragmentComponentManager. It then, once per instance, takes AudioPreferences and
 * EqualizerManager from the shared AppSingletons providers and stores them on the
 * VolumeBassLandingFragment subclass. getContext and onGetLayoutInflater hand out the wrapped
 * context, so lookups made from views resolve through this fragment's component. The component
 * manager is created lazily under a lock and is shared by every caller.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.landing.volumebasslanding;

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
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseFragment;

import unnamed.AppSingletons;
import unnamed.AudioPreferences;
import androidx.databinding.ViewDataBinding;
import unnamed.EqualizerManager;
import unnamed.HiltComponentFactoryHolder;
import androidx.lifecycle.ViewModelProvider;
import unnamed.VolumeBassLandingComponent;

public abstract class Hilt_VolumeBassLandingFragment<VDB extends ViewDataBinding> extends BaseFragment<VDB>
        implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context, created on the first attach and returned by getContext from
     * then on; nothing here clears it on detach.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read from FragmentGetContextFix when the wrapper is made. When true, getContext keeps
     * returning the wrapper even after the base context has gone null.
     */
    public boolean contextFixDisabled;

    /**
     * Volatile so the double-checked creation in componentManager publishes a fully constructed
     * manager to other threads.
     */
    public volatile FragmentComponentManager fragmentComponentManager;

    public final Object componentLock = new Object();

    /**
     * Guards injectIfNeeded so the fields are assigned only on the first attach, although both
     * onAttach overloads call it.
     */
    public boolean injected = false;

    public Hilt_VolumeBassLandingFragment() {
        super(R.layout.fragment_landing_volume_bass);
        this.contextFixDisabled = false;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A null base context means the fragment is detached. With the fix active (flag false),
        // that null is passed through instead of a stale wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be built from this fragment's component,
        // with the superclass factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
            // Fails if an existing wrapper belongs to a different activity instance, so a retained
            // fragment cannot move to a new host with its old component.
            Preconditions.checkState(
                    wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                    "onAttach called multiple times with different Context! "
                            +"Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so views inflated for this fragment see a wrapper bound to it rather
        // than the bare activity context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from each constructing one.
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
        if (contextWrapper == null) {
            // Uses super.getContext() because this class's getContext override calls back into
            // this method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // The component is cast on to HiltComponentFactoryHolder to reach the AppSingletons
            // instance that owns the providers.
            VolumeBassLandingComponent volumeBassLandingComponent = (VolumeBassLandingComponent) generatedComponent();
            VolumeBassLandingFragment volumeBassLandingFragment = (VolumeBassLandingFragment) UnsafeCasts.unsafeCast(this);
            AppSingletons appSingletons = ((HiltComponentFactoryHolder) volumeBassLandingComponent).component;
            // Each provider's get() supplies the value assigned to the subclass field; the casts
            // narrow the provider's declared return type.
            volumeBassLandingFragment.prefManager = ((AudioPreferences) appSingletons.audioPreferencesProvider.get());
            volumeBassLandingFragment.equalizerManager = ((EqualizerManager) appSingletons.equalizerManagerProvider.get());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Same path as the Activity overload, without the same-activity check.
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }
}
