/*
 * Abstracts a context owner that reports liveness, exposes a Context and can unregister lifecycle
 * callbacks.
 */
package unnamed;

import android.content.Context;

public interface ContextLifecycle {
  void removeLifecycleCallbacks(LifecycleCallback callback);

  boolean isAlive();

  Context asContext();
}
