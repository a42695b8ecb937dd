// TEMPORARY (owned by util): unnamed.LifecycleCallback as the ad initializer implements it, while util's is not in
// this branch. Delete it once util's is in.
package unnamed;

import android.os.Bundle;

public interface LifecycleCallback {
    void onCreated(ContextLifecycle owner);

    void onStarted(ContextLifecycle owner);

    void onResumed(ContextLifecycle owner);

    void onPaused(ContextLifecycle owner);

    void onWindowFocusChanged(ContextLifecycle owner, boolean hasFocus);

    void onStopped(ContextLifecycle owner);

    void onDestroyed(ContextLifecycle owner);

    void onPostCreated(ContextLifecycle owner);

    void onPostResumed(ContextLifecycle owner);

    void onSaveInstanceState(ContextLifecycle owner, Bundle outState);
}
