/*
 * Holds the app-level component and a factory provider. It passes the view-model factory lookup to
 * that provider and builds a fresh view-with-fragment component builder on each call.
 */
package unnamed;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class HiltComponentFactoryHolder extends HiltFactoryHolderBase {

    public final AppSingletons component;
    public final FactoryProvider factoryProvider;

    public HiltComponentFactoryHolder(AppSingletons app, ContextComponentHolder context, FactoryProvider provider) {
        this.component = app;
        this.factoryProvider = provider;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates directly, returning whatever the provider gives.
        return this.factoryProvider.getHiltInternalFactoryFactory();
    }

    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // Each call gets a new builder, so callers share no builder state.
        return new FragmentViewComponentBuilder();
    }
}
