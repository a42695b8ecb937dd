/*
 * Hilt activity-retained component: it holds the application singletons and one retained
 * lifecycle, and hands out builders that join an activity with both to produce a FactoryProvider.
 * Hilt's activity component manager gets this holder from the nested Builder, then calls
 * activityComponentBuilder() on it for each activity, so activities built from the same holder
 * share its lifecycle and singletons.
 */
package unnamed;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity-retained component: it outlives configuration changes and builds one activity
 * component per activity instance.
 */
public final class ContextComponentHolder implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    public final AppSingletons singletons;
    /**
     * One lifecycle per holder, created with it; getActivityRetainedLifecycle returns this same
     * instance every time.
     */
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    public ContextComponentHolder(AppSingletons singletons) {
        this.singletons = singletons;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // A new anonymous builder on each call, so no builder state is shared between activities.
        return new ActivityComponentBuilder() {
            // Null until activity(...) is called; build() passes whatever is set, so building
            // first gives a FactoryProvider with a null activity.
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public FactoryProvider build() {
                // ContextComponentHolder.this links the new activity component to its retained
                // parent.
                return new FactoryProvider(singletons, ContextComponentHolder.this, activity);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }

    /** Builds the retained component; the saved-state holder is not used by any binding. */
    public static final class Builder implements ActivityRetainedComponentBuilder {
        private final AppSingletons singletons;

        public Builder(AppSingletons singletons) {
            this.singletons = singletons;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // Returning this keeps the chained builder call working.
            return this;
        }

        @Override
        public ContextComponentHolder build() {
            // Each build makes a new holder, and with it a new lifecycle, from the same
            // singletons.
            return new ContextComponentHolder(singletons);
        }
    }
}
