/*
 * Holds the app singletons, the retained component holder and the activity, and builds from them
 * what Hilt asks the activity component for. The view-model factory combines the singletons'
 * view-model keys with their view-model component builder. Fragment components are built as
 * HiltComponentFactoryHolder instances that share the same singletons and retained holder and
 * point back at this provider. View components come from a new FragmentViewComponentBuilder.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity component. It hands out the view-model factory and builds the fragment and view
 * components of its activity.
 */
public final class FactoryProvider implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint {

    public final AppSingletons singletons;
    public final ContextComponentHolder retained;
    public final Activity activity;

    public FactoryProvider(AppSingletons singletons, ContextComponentHolder retained, Activity activity) {
        this.singletons = singletons;
        this.retained = retained;
        this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new factory from the keys and builder the singletons return at that
        // moment.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                singletons.getHiltViewModelKeys(), singletons.viewModelComponentBuilder());
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // The fragment passed in is not stored, and build uses only this provider's
                // fields.
                return this;
            }

            @Override
            public HiltComponentFactoryHolder build() {
                // FactoryProvider.this gives the new holder this activity component alongside the
                // shared singletons and retained holder.
                return new HiltComponentFactoryHolder(singletons, retained, FactoryProvider.this);
            }
        };
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        return new FragmentViewComponentBuilder();
    }
}
