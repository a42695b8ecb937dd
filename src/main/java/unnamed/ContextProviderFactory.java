/*
 * Dependency provider whose kind chooses what get derives from the supplied Context: kind 0
 * returns the package name, and any other kind builds an EventsDatabaseHelper on the events
 * database name using the schema version.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ContextProviderFactory implements ValueProvider {
    public final Provider<Context> contextProvider;
    public final int kind;

    public ContextProviderFactory(Provider contextProvider, int i) {
        this.kind = i;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Provider provider = this.contextProvider;
        switch (i) {
            case 0:
                String packageName = ((Context) provider.get()).getPackageName();
                if (packageName == null) {
                    // A null package name is reported, but null is still returned to the caller.
                    ErrorReporter.report("Cannot return null from a non-@Nullable @Provides method");
                }
                return packageName;
            default:
                Context context = (Context) provider.get();
                // A new helper is built on every get call; nothing is cached between calls.
                int intValue = Integer.valueOf(EventsDatabaseHelper.SCHEMA_VERSION).intValue();
                return new EventsDatabaseHelper(context, "com.google.android.datatransport.events", intValue);
        }
    }
}
