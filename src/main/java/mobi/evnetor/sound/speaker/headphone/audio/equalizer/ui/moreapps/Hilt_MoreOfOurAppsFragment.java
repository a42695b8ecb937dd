/*
 * Base class for the "more of our apps" screen that adds Hilt injection to a data-binding
 * BaseFragment using the fragment_more_of_our_apps layout. On attach it wraps the host context
 * once. On the first attach only, it fills the subclass's prefManager and equalizerManager from
 * the AppSingletons providers reached through the component. getContext, the view-model factory
 * and the layout inflater all route through the wrapped context or this fragment's lazily built
 * component manager.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.moreapps;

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
import unnamed.MoreOfOurAppsComponent;

public abstract class Hilt_MoreOfOurAppsFragment<VDB extends ViewDataBinding> extends BaseFragment<VDB>
        implements GeneratedComponentManagerHolder {
    /**
     * Host context wrapped for this fragment; set on first attach and never reset here.
     */
    public ContextWrapper contextWrapper;

    /**
     * Decides what getContext does once the base context is null: false returns null, true keeps
     * returning the wrapper.
     */
    public boolean contextFixDisabled;

    /**
     * Volatile because componentManager reads it outside the lock.
     */
    public volatile FragmentComponentManager fragmentComponentManager;

    public final Object componentLock = new Object();

    /**
     * One-shot flag that makes repeated attaches skip injection and keep the first injected
     * instances.
     */
    public boolean injected = false;

    public Hilt_MoreOfOurAppsFragment() {
        super(R.layout.fragment_more_of_our_apps);
        this.contextFixDisabled = false;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Detached case. For example, after onDetach the base context is null, so with
        // contextFixDisabled false the caller gets null.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates view-model creation to Hilt's fragment factory, passing the superclass factory
        // for view models it does not handle.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
            // Passes on the first attach because the wrapper is still null; later attaches must
            // come from the same activity or an exception is thrown.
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
        // The inflater clone carries a context wrapper tied to this fragment, so views it inflates
        // can reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Lazy creation with double-checked locking; componentLock is a private monitor, so
        // outside code cannot hold it.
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
            // The wrapper and flag are computed together from the current base context, so they
            // always describe the same attach.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // Set before resolving anything, so a re-entrant attach during injection does not
            // inject twice.
            injected = true;
            MoreOfOurAppsComponent moreOfOurAppsComponent = (MoreOfOurAppsComponent) generatedComponent();
            MoreOfOurAppsFragment moreOfOurAppsFragment = (MoreOfOurAppsFragment) UnsafeCasts.unsafeCast(this);
            // The component instance is cast to HiltComponentFactoryHolder to reach the
            // AppSingletons that supply both managers.
            AppSingletons appSingletons = ((HiltComponentFactoryHolder) moreOfOurAppsComponent).component;
            moreOfOurAppsFragment.prefManager = ((AudioPreferences) appSingletons.audioPreferencesProvider.get());
            moreOfOurAppsFragment.equalizerManager = ((EqualizerManager) appSingletons.equalizerManagerProvider.get());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Newer attach path; it wraps and injects like the Activity overload but has no activity
        // comparison.
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }
}
