/*
 * One set of untyped fields serves three roles, each chosen by a constructor. As a view tracker,
 * startTracking registers a pre-draw dispatcher on a weakly held view, and stopTracking undoes
 * this and resets state under lock. As an ad component builder, a and b store dependencies and zzh
 * assembles an AdLoaderComponent. As a download manager, startDownload deduplicates downloads by
 * name and file path under lock, and download runs on the IO dispatcher. Each method expects the
 * field types its own constructor set.
 */
package unnamed

import android.content.Context
import android.view.View

import com.google.android.gms.internal.ads.zzcwa
import com.google.android.gms.internal.ads.zzcxh
import com.google.android.gms.internal.ads.zzcyd
import com.google.android.gms.internal.ads.zzdcw
import com.google.android.gms.internal.ads.zzdcz
import com.google.android.gms.internal.ads.zzdjp
import com.google.android.gms.internal.ads.zzdov
import com.google.android.gms.internal.ads.zzeay
import com.google.android.gms.internal.ads.zzeqk
import com.google.android.gms.internal.ads.zzesg
import com.google.android.gms.internal.ads.zzfic
import com.google.android.gms.internal.ads.zzfiy
import com.google.android.gms.internal.ads.zzioe

import java.io.File
import java.lang.ref.WeakReference
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.withContext

/**
 * Shared holder that serves as a view visibility tracker, as an ad component builder or as a download
 * manager; what each field holds depends on the constructor that was used.
 */
class VisibilityTracker : zzcxh {
    val adContext: Any?
    var logger: Any? = null
    var preDrawListener: Any? = null
    var attached: Any? = null
    var appContext: Any? = null
    var ready: Any? = null
    var thresholds: Any? = null
    var lock: Any? = null
    var downloads: Any? = null
    var trackedView: Any? = null

    /**
     * attached gates startTracking. The SupervisorJob keeps one failed child from cancelling the
     * others, and Main.immediate runs work at once when already on the main thread.
     */
    constructor(options: TrackerOptions, host: TrackerHost) {
        adContext = host
        logger = TaggedLogger("VisibilityTracker")
        lock = Any()
        preDrawListener = PreDrawDispatcher(this, 2)
        attached = AtomicBoolean(false)
        appContext = AtomicBoolean(false)
        ready = AtomicBoolean(false)
        downloads = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        val list = ArrayList<Any>()
        val full: Float = 1.0f
        list.add(RatioThreshold(true, full, full, full))
        list.add(AreaThreshold(1, 50.0f))
        thresholds = list
    }

    /**
     * Only the parent is set here. a and b fill in logger and preDrawListener, and zzh fills lock
     * when it is unset.
     */
    constructor(parent: AdParentComponent) {
        adContext = parent
    }

    /**
     * ready and thresholds are lazy, but ready is forced on the last line to start a background
     * task on the IO dispatcher. The Deferred for that task is kept in trackedView.
     */
    constructor(context: Context, root: File, dispatchers: DispatcherProvider, log: DefaultLogger) {
        val policy = DefaultDownloadPolicy
        adContext = root
        logger = policy
        preDrawListener = dispatchers
        attached = log
        val applicationContext = context.applicationContext
        appContext = applicationContext
        val scope = lazy(ContextLambda(this, 1))
        ready = scope
        thresholds = lazy(ContextLambda(this, 0))
        lock = Any()
        downloads = LinkedHashMap<DownloadKey, DownloadHandle>()
        trackedView = (scope.value as CoroutineScope).async(dispatchers.io(), block = BackgroundTask(this, null, 4))
    }

    /**
     * Stores the dependency and returns this so builder calls can be chained.
     */
    override fun a(dependency: zzfiy): zzdcw {
        logger = dependency
        return this
    }

    override fun b(dependency: zzfic): zzdcw {
        preDrawListener = dependency
        return this
    }

    @Suppress("UNCHECKED_CAST")
    fun startDownload(name: String, file: File, options: DownloadOptions): DownloadHandle {
        // Lookup and insert share one lock, so concurrent calls for the same name and path get one
        // handle. The early return still releases the lock, because synchronized runs its block in
        // try/finally.
        val task = synchronized(lock!!) {
            val key = DownloadKey(name, Objects.requireNonNull(file.path))
            val found = (downloads as LinkedHashMap<DownloadKey, DownloadHandle>)[key]
            if (found == null) {
                val created = DownloadHandle(
                    name,
                    ((ready as Lazy<*>).value as CoroutineScope).async(block = DownloadCoroutine(this, name, file, options, key, null, 0))
                )
                (downloads as LinkedHashMap<DownloadKey, DownloadHandle>)[key] = created
                return created
            }
            (attached as DefaultLogger).log("DownloadManager", DownloadMessage(name, 2))
            // A repeat request is logged and gets the existing handle, with no second download.
            found
        }
        return task
    }

    suspend fun download(name: String, options: DownloadOptions): Result<Any?> {
        return withContext((preDrawListener as DispatcherProvider).io(), DownloadAwaiter(this, name, options, null, 4))
    }

    fun startTracking(view: View) {
        // Only the first call after construction or stopTracking registers a listener.
        if (!(attached as AtomicBoolean).compareAndSet(false, true)) {
            return
        }
        synchronized(lock!!) {
            (logger as TaggedLogger).log(null, TrackerMessage(9, view))
            // The view is held weakly, so tracking alone does not keep it reachable.
            trackedView = WeakReference(view)
            val listener = preDrawListener as PreDrawDispatcher
            val viewTreeObserver = view.viewTreeObserver
            // addOnPreDrawListener throws on a dead observer, so in that case only the reference
            // is kept.
            if (viewTreeObserver != null && viewTreeObserver.isAlive) {
                viewTreeObserver.addOnPreDrawListener(listener)
            }
        }
    }

    fun stopTracking() {
        // Resetting attached lets startTracking run again. cancelChildren stops running work but
        // leaves the scope usable.
        synchronized(lock!!) {
            (attached as AtomicBoolean).set(false)
            val reference = trackedView as WeakReference<*>?
            val view = if (reference != null) reference.get() as View? else null
            if (view != null) {
                (logger as TaggedLogger).log(null, TrackerMessage(10, view))
                ViewUtils3.removePreDrawListener(view, preDrawListener as PreDrawDispatcher)
            }
            (downloads as CoroutineScope).coroutineContext.cancelChildren()
            (appContext as AtomicBoolean).set(false)
            (ready as AtomicBoolean).set(false)
        }
    }

    /**
     * Each dependency is passed with its class to zzioe.b, and lock alone gets a new zzeqk when
     * unset. The fields then go to AdLoaderComponent in a fixed order.
     */
    override fun zzh(): AdLoaderComponent {
        zzioe.b(zzdjp::class.java, attached as zzdjp?)
        zzioe.b(zzdcz::class.java, appContext as zzdcz?)
        zzioe.b(zzesg::class.java, ready as zzesg?)
        zzioe.b(zzcyd::class.java, thresholds as zzcyd?)
        if ((lock as zzeqk?) == null) {
            lock = zzeqk()
        }
        zzioe.b(zzcwa::class.java, downloads as zzcwa?)
        zzioe.b(zzdov::class.java, trackedView as zzdov?)
        val parent = adContext as AdParentComponent?
        return AdLoaderComponent(
            parent,
            downloads as zzcwa?,
            trackedView as zzdov?,
            zzeay(),
            attached as zzdjp?,
            appContext as zzdcz?,
            lock as zzeqk?,
            ready as zzesg?,
            thresholds as zzcyd?,
            logger as zzfiy?,
            preDrawListener as zzfic?
        )
    }
}
