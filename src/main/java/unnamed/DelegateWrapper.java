package unnamed;

import android.content.Context;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Supplies the application's singleton component to ApplicationComponentManager, which asks once
 * and keeps the result.
 */
public final class DelegateWrapper implements ComponentSupplier {
    public final Object delegate;

    public DelegateWrapper(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        return new AppSingletons((Context) delegate);
    }
}
