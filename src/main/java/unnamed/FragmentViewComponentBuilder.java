package unnamed;

import android.view.View;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Builds the component of a view, with or without a fragment. Views only take singletons, so
 * the component is the application's.
 */
public final class FragmentViewComponentBuilder implements ViewComponentBuilder, ViewWithFragmentComponentBuilder {
    private View view;

    @Override
    public FragmentViewComponentBuilder view(View view) {
        this.view = view;
        return this;
    }

    @Override
    public AppSingletons build() {
        return (AppSingletons) ((GeneratedComponentManagerHolder) view.getContext().getApplicationContext())
                .generatedComponent();
    }
}
