/*
 * Gathers many small suspend bodies into one function object, each picked by a case number. The
 * number, an argument and an optional receiver are fixed at construction, and the value passed to
 * invoke is the only input that changes per call. Each case casts these three values to the types
 * it needs, so a mismatched combination fails with a ClassCastException on the first call. The
 * bodies cover flow collection, constraint tracking, database work, ad loading, media caching,
 * polling loops and bitmap capture. They share no state beyond the objects they are handed.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.room.RoomDatabase
import androidx.room.Transactor
import androidx.room.useReaderConnection
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.constraints.trackers.ConstraintTracker
import com.google.android.gms.internal.ads.zzgdh
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.medialaunchermodel.AppInfoForDatabaseModel
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.repository.medialauncherdatabase.MediaLauncherDB
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.repository.medialauncherdatabase.MediaLauncherDB_Impl
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity
import java.io.File
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A suspend function object whose behaviour is chosen by caseId; cases that never read input, such
 * as 2, 4 and 6 through 17, give the same result whatever is passed to invoke.
 */
@OptIn(InternalCoroutinesApi::class)
class SuspendTaskLambda(
    private val caseId: Int,
    private val argument: Any?,
    private val receiver: Any? = null
) : suspend (Any?) -> Any? {

    /**
     * Returns Unit for the side-effect cases, a Result for cases 6 and 20, null where a lookup
     * finds nothing, and otherwise whatever the delegated call returns.
     */
    override suspend operator fun invoke(input: Any?): Any? {
        when (caseId) {

            0 -> {
                // The continuation handed over by suspendCoroutineUninterceptedOrReturn lets the
                // reflected call either finish at once or return the suspension marker; its own
                // result is dropped and Unit is returned.
                val mi = argument as ChannelFlow<Any?>
                // collectTo is protected in the served ChannelFlow, so it is reached by reflection.
                suspendCoroutineUninterceptedOrReturn<Any?> { LibraryInternals.call(mi, "collectTo", input as ProducerScope<Any?>, it) }
                return Unit
            }

            1 -> {
                val ri = argument as ChannelFlow<Any?>
                // flowCollect is protected in the served ChannelFlowOperator (internal), so it is
                // reached by reflection.
                suspendCoroutineUninterceptedOrReturn<Any?> { LibraryInternals.call(ri, "flowCollect", input as FlowCollector<Any?>, it) }
                return Unit
            }

            2 -> {
                // The stored function is called with the stored argument, so the value passed to
                // invoke has no effect here.
                val fn = receiver as suspend (Any?) -> Any?
                return fn.invoke(argument)
            }

            3 -> {
                val scope = input as ProducerScope<Any?>
                // Meant to run as a producer block; the listener forwards tracker updates into
                // this scope.
                val sv = argument as ConstraintController<Any?>
                // The listener and the close block are the served controller's own package-private
                // classes, and its tracker is private, so they are reached by reflection.
                val rv = LibraryInternals.construct("androidx.work.impl.constraints.controllers.ConstraintController\$track\$1\$listener\$1", sv, scope) as ConstraintListener<Any?>
                val a = LibraryInternals.get(sv, "tracker") as ConstraintTracker<Any?>
                // Registration and the first-listener start happen under the tracker's lock, so
                // tracking starts once, when the set goes from empty to one. Every newly added
                // listener gets the current state at once. A listener already in the set is not
                // notified again.
                a.addListener(rv)
                val c1 = LibraryInternals.construct("androidx.work.impl.constraints.controllers.ConstraintController\$track\$1\$1", sv, rv) as () -> Unit
                // Suspends until the producer channel is closed or cancelled, then runs the close
                // block built from the controller and the same listener. Registering before this
                // call means updates can flow while the scope waits.
                scope.awaitClose(c1)
                return Unit
            }

            4 -> {
                val mj = receiver as RoomDatabase
                // The block gets a Transactor for the read connection, and its return value
                // becomes this case's result.
                val oy = argument as suspend (Transactor) -> Any?
                // A read-only connection of the served RoomDatabase runs the block.
                return mj.useReaderConnection(oy)
            }

            5 -> {
                // Here input is the downstream collector, and the list comes from the constructor;
                // an empty list emits nothing.
                val zx = input as FlowCollector<Any?>
                val list = argument as List<*>
                // Emits each element in order (the served Iterable.asFlow body).
                for (value in list) zx.emit(value)
                return Unit
            }

            6 -> {
                val hp = argument as AdRequestHolder
                // The context is held weakly, so a destroyed screen yields the "Context is
                // detached" failure instead of a load.
                val context = hp.contextRef.get()

                // The first stage loads the VAST source in stream mode and keeps the video URL
                // together with the request. A null ad, null creative, or empty URL all give the
                // same "Vast video url is empty" failure.
                val result: Result<Pair<String, VastRequest>> = if (context == null) {
                    Result.failure(Exception("Context is detached"))
                } else {
                    try {
                        val ov = VastRequest()
                        ov.loadType = AdLoadType.Stream
                        ov.load(context, hp.vastSource, null)
                        val d = ov.ad
                        val b = d?.creative?.videoUrl?.takeIf { it.isNotEmpty() }

                        if (b != null) {
                            Result.success(Pair(b, ov))
                        } else Result.failure(Exception("Vast video url is empty"))
                    } catch (e: Exception) {
                        // Exceptions from loading are logged and turned into a failure, so only a
                        // Result leaves this case.
                        CrashLogger.log(e)
                        Result.failure(e)
                    }
                }

                // A failure from the first stage ends the case here, re-typed as a failure of
                // Pair<Uri, VastRequest>.
                val prepared = result.getOrNull()
                    ?: return Result.failure<Pair<Uri, VastRequest>>(
                        result.exceptionOrNull() ?: Exception("Unknown error")
                    )

                val gp = RequestBuilder(12)
                // The second stage resolves the video URL through the holder's resolver host,
                // cache and settings; on success the Uri is paired with the loaded VastRequest.
                val zn = VastUrlResolver(hp.resolverHost, hp.resolverCache, gp, prepared.first, hp.resolverSettings)

                val b = zn.resolve()

                val uri = b.getOrNull() as Uri?
                return if (uri != null) {
                    Result.success(Pair(uri, prepared.second))
                } else {
                    Result.failure<Pair<Uri, VastRequest>>(b.exceptionOrNull() ?: Exception("Unknown error"))
                }
            }

            7 -> {
                val u = receiver as MainActivity

                // Posted to the main looper, so ActivityTask runs on the UI thread while this
                // coroutine carries on.
                Handler(Looper.getMainLooper()).post(ActivityTask(u, 1))

                // The one-second wait comes before the preference is read, so the flag is checked
                // only after the posted task has had time to run.
                delay(1000L)

                // When IS_MEDIA_LAUNCHER_ALIVE is false or missing, an interstitial is shown with
                // DispatchFunction as its Boolean callback. Otherwise the activity is recreated
                // later with no ad.
                if (!u.prefManager.preferences.getBoolean("IS_MEDIA_LAUNCHER_ALIVE", false)) {

                    val xp = u.commonAdManager

                    xp.showInterstitialAd(
                        argument as LifecycleOwner,
                        DispatchFunction(u, 7) as (Boolean) -> Unit
                    )
                } else {
                    u.recreateLater()
                }

                return Unit
            }

            8 -> {
                // Passes the Uri to the repository's handler and returns Unit, whatever the
                // handler does with it.
                val a = (receiver as MediaUriRepository).handler
                a.handleUri(argument as Uri)
                return Unit
            }

            9 -> {
                val hz = (receiver as MediaFileCacheManager).metadataManager
                // The lookup result is returned as is, so a missing entry comes back as whatever
                // findMetadata gives for it.
                return hz.findMetadata(argument as File)
            }

            10 -> {
                val v = argument as File
                val u = receiver as MediaFileMetadataManager

                // A debug line is written before the lookup, whether or not metadata exists.
                u.logger.debug("MediaFileMetadataManager", FileLogMessage(1, v))

                // Found metadata is saved again as a copy with accessCount one higher and
                // lastAccessedAt set to now. An access count of 4 becomes 5.
                val gz = u.findMetadata(v) as MediaFileMetadata?

                if (gz != null) {
                    u.save(
                        gz.copy(
                            accessCount = gz.accessCount + 1L,
                            lastAccessedAt = Date()
                        )
                    )
                    return Unit
                }

                // null tells the caller no metadata existed, so nothing was updated; Unit means
                // the record was touched.
                return null
            }

            11 -> {
                val o2 = (receiver as MediaLauncherRepository).databaseProvider.get() as MediaLauncherDB
                val n = o2.mediaLauncherDao()
                val v = argument as String
                // Deletes the rows whose package name equals the argument string.
                n.deleteByPackageName(v)
                return Unit
            }

            12 -> {
                val u = receiver as MediaLauncherRepository
                return try {
                    val o3 = u.databaseProvider.get() as MediaLauncherDB
                    val n = o3.mediaLauncherDao()
                    // The list is turned into an array and copied before being spread into the
                    // vararg insertAll.
                    val array = (argument as List<AppInfoForDatabaseModel>).toTypedArray()
                    val copy = Arrays.copyOf(array, array.size)

                    n.insertAll(*copy)

                } catch (e: Exception) {
                    // A failed insert is only logged under MediaLauncherRepository; the exception
                    // does not reach the caller.
                    Log.e("MediaLauncherRepository", e.localizedMessage ?: e.toString())
                }
            }

            13 -> {
                val u = receiver as MediaLauncherViewModel

                // The repository read runs on the IO dispatcher, and building the list runs back
                // on the caller's dispatcher.
                val list = withContext(
                    Dispatchers.IO,
                    { u.appRepository.getAllApps() }
                ) as List<AppInfoForDatabaseModel>

                val v = argument as Context
                return u.buildAppInfoList(v, list)
            }

            14 -> {
                // The argument is datastore's SimpleActor, internal to its module; it keeps its
                // queue, counter, scope and consumer private, so they are read by reflection.
                val v = argument as Any
                val f = LibraryInternals.get(v, "remainingMessages") as AtomicInteger

                // Precondition: at least one message must be pending, or check throws
                // IllegalStateException before anything is received.
                check(f.get() > 0)

                // Handles one received value per pending count until the counter drops to zero.
                do {
                    (LibraryInternals.get(v, "scope") as CoroutineScope).coroutineContext.ensureActive()

                    val u = LibraryInternals.get(v, "consumeMessage") as suspend (Any?) -> Any?
                    val e = LibraryInternals.get(v, "messageQueue") as Channel<Any?>

                    // receive suspends until a message is in the queue. With a counter of 3 and no
                    // new sends, the loop handles three messages and stops when the counter
                    // reaches 0.
                    u.invoke(e.receive())
                } while (f.decrementAndGet() != 0)

                return Unit
            }

            15 -> {
                val v = argument as RetryPolicy
                val u = input as CoroutineScope

                // The loop keeps repeating until the calling scope is cancelled.
                while (u.isActive) {
                    try {
                        v.attempt()
                    } catch (e: Throwable) {
                        // a failed attempt is ignored; the next one runs after the interval
                    }

                    // The interval is read again after each attempt, so a changed value takes
                    // effect from the next wait.
                    val a = v.interval

                    delay(a)
                }

                return Unit
            }

            16 -> {
                val a = (receiver as ServiceClient).service
                // Forwards the request to the client's service and returns its result unchanged.
                return a.execute(argument as ServiceRequest)
            }

            17 -> {
                val v = argument as () -> Unit

                try {
                    val u = receiver as SyncSession
                    u.collectPending()
                } finally {
                    // Runs in finally, so the callback fires even when collectPending throws or
                    // the coroutine is cancelled.
                    v.invoke()
                }

                return Unit
            }

            18 -> {
                val v = argument as FlowCollector<Any?>
                // Here the collector comes from the constructor and the emitted value is the
                // invoke input.
                v.emit(input)
                return Unit
            }

            19 -> {
                // Polling ends when either the ready flag or the attached flag turns false.
                val v = argument as VisibilityTracker

                // Re-checks the tracked view every 100 ms while tracking is running.
                while ((v.ready as AtomicBoolean).get() && (v.attached as AtomicBoolean).get()) {
                    delay(100L)

                    val view = try {
                        (v.trackedView as WeakReference<*>?)?.get() as View?
                    } catch (e: Throwable) {
                        // If reading the weak reference throws, this round is skipped and the loop
                        // goes on to the next delay.
                        continue
                    }
                    val listener = (v.adContext as TrackerHost).listener as VisibilityListener

                    try {
                        if (view == null) {
                            // A view that has been garbage-collected stops tracking and ends the
                            // loop for good.
                            v.stopTracking()
                            return Unit
                        }

                        var allPassed = true
                        // Visibility needs every threshold check to pass; the first check that
                        // fails ends the scan.
                        for (check in v.thresholds as ArrayList<VisibilityCheck>) {
                            try {
                                if (!check.passes(view)) {
                                    allPassed = false
                                    break
                                }
                            } catch (e: Throwable) {
                                // a failing check does not count against visibility
                            }
                        }

                        val visible = v.appContext as AtomicBoolean
                        if (allPassed) {
                            // compareAndSet reports only real transitions, so a view that stays
                            // visible over many rounds sends onVisibilityChanged(true) once.
                            if (visible.compareAndSet(false, true)) {
                                // The impression is recorded at most once, guarded by
                                // impressionStarted, and only when no event is pending.
                                if (listener.pendingEvent == null && listener.impressionStarted.compareAndSet(false, true)) {
                                    listener.impressionTarget.recordImpression()
                                }
                                listener.onVisibilityChanged(true)
                            }
                        } else if (visible.compareAndSet(true, false)) {
                            listener.onVisibilityChanged(false)
                        }
                    } catch (e: Throwable) {
                        // errors in one round are ignored; polling continues
                    }
                }

                return Unit
            }

            20 -> {
                val value = (receiver as MediaCacheProvider).cacheManager.value as MediaFileCacheManager?

                val b: Result<*> = if (value == null) {
                    // A missing cache manager gives a failed Result instead of an exception.
                    Result.failure<Unit>(IllegalStateException("`MediaFileCacheManager` not found, check initialization"))
                } else {
                    value.cacheFiles((argument as MediaFileRequest).files)
                }

                return b
            }

            21 -> {
                val u = receiver as BackgroundBitmapJob
                // Returns null when the view has already been collected, without calling the
                // renderer.
                val view = u.viewRef.get() ?: return null
                return u.renderer.render(argument as CoroutineContext, view)
            }

            22 -> {
                val u = receiver as Builder
                // The callback is keyed by the resolved view's id. If no view resolves, or no
                // callback is stored under that id, nothing happens.
                val view = u.resolveView(argument as PlayerController) as View?

                if (view != null) {
                    val d = u.callbacks as ConcurrentHashMap<Int, ViewCallback>

                    val pe = d.remove(view.id)

                    pe?.release()
                }

                return Unit
            }

            23 -> {
                val v = argument as View
                val u = receiver as ThumbnailLoader

                val a = u.config

                // The view is prepared on the loader's dispatcher before capture starts.
                withContext(
                    u.dispatchers.dispatcher(),
                    ViewPreparation(v, null, 1) as suspend CoroutineScope.() -> Any?
                )

                // Suspends until the capture callback resumes the continuation; a null bitmap ends
                // the case with null.
                val bitmap = suspendCancellableCoroutine<Bitmap?> { continuation ->
                    ViewCapture.capture(v, u.captureOptions, a.captureSpec, ContinuationCallback(continuation))
                    continuation.invokeOnCancellation(CaptureCancelHandler.INSTANCE)
                }

                if (bitmap == null) return null

                val width = v.width
                val height = v.height

                val max = ScaleMath.scaledSize(
                    a.targetSize,
                    a.maxSize.toFloat(),
                    a.maxSize.toFloat() / Math.max(width, height).toFloat()
                )

                // A negative scaled size is clamped to 0 before it is truncated to the pixel limit
                // i.
                val i = (if (max < 0.0f) 0.0f else max).toInt()

                val scaled: Bitmap? = try {
                    val width1 = bitmap.width
                    val height1 = bitmap.height

                    // A bitmap that already fits within i on both sides is kept. Otherwise both
                    // sides are scaled by the smaller ratio: with i = 512, a 1024×768 bitmap uses
                    // min(0.5, 0.667) = 0.5 and becomes 512×384.
                    if (width1 <= i && height1 <= i) {
                        bitmap
                    } else {
                        val f1 = i.toFloat()
                        val f2 = width1.toFloat()
                        val f3 = height1.toFloat()

                        val min = Math.min(f1 / f2, f1 / f3)

                        val created = Bitmap.createScaledBitmap(
                            bitmap,
                            (f2 * min).toInt(),
                            (f3 * min).toInt(),
                            true
                        )

                        // The source is recycled only when createScaledBitmap returned a new
                        // object, since the same instance may be returned.
                        if (created !== bitmap) {
                            BitmapUtils.recycleSafely(bitmap)
                        }

                        created
                    }
                } catch (e: Throwable) {
                    null
                }

                // If scaling throws, the unscaled capture is returned instead.
                return scaled ?: bitmap
            }

            else -> {
                val u = receiver as zzgdh
                val v = argument as String
                // Calls the static e with the receiver and the string argument, and returns Unit.
                zzgdh.e(u, v)
                return Unit
            }
        }
    }
}
