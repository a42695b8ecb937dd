// TEMPORARY (owned by lead): the smallest version the ad code needs while src/main/java/unnamed/BaseApplication.java
// is not in this branch's build. Delete it once the real file is in.
// LifecycleDispatcher also reads pendingIntents, which the real file lacks.
package unnamed;

import android.app.Application;

import java.util.HashSet;

public abstract class BaseApplication extends Application {
    public final BootstrapHelper bootstrapHelper = new BootstrapHelper();
    public final HashSet pendingIntents = new HashSet();
}
