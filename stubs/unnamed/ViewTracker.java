// Stand-in for an ad SDK's view tracker under the name the tree gives it (PreDrawDispatcher kind 1): the SDK
// is not served; only the members the tree uses.
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class ViewTracker {
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final Object lock = new Object();
    public final TaggedLogger messages = new TaggedLogger("ViewTracker");
    public WeakReference viewReference;
    public final AtomicInteger counter = new AtomicInteger(0);
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
}
