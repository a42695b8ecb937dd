/*
 * Packs a task code and five untyped argument slots into one Runnable so that a single class can
 * carry many different deferred jobs. The constructors fill the slots in different orders. run()
 * switches on type and casts each slot back to the type its branch expects, so every caller must
 * pair a type with the slot layout that branch reads. Several branches only pass the slots on to
 * static helpers in other libraries. The rest handle license-check results, AudioTrack release,
 * MRAID ad view creation, a JSON value fetch from a URL, a WorkManager update of named work and ad
 * signal encoding.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.media.AudioTrack
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.applovin.impl.mediation.MediationServiceImpl
import com.chartboost.sdk.callbacks.StartCallback
import com.chartboost.sdk.events.ChartboostError
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.licensingservicehelper.LicensingServiceHelper
import com.ironsource.Ce
import com.revenuecat.purchases.`PurchasesOrchestrator$Companion$canMakePayments$2$1`
import com.revenuecat.purchases.interfaces.Callback
import androidx.media3.common.util.ConditionVariable
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.work.Operation
import androidx.work.WorkInfo
import androidx.work.WorkRequest
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest
import com.belrivia.atom.sdk.Atom
import com.belrivia.atom.sdk.database.DatabaseManager
import com.belrivia.atom.sdk.ml.MLManager
import com.belrivia.atom.sdk.models.config.ConfigCohort
import com.belrivia.atom.sdk.models.config.Configuration
import com.belrivia.atom.sdk.utils.fi.AtomConsumer

import io.bidmachine.AdProcessCallback
import io.bidmachine.iab.mraid.MraidView
import io.bidmachine.protobuf.InitRequest
import io.bidmachine.protobuf.sdk.MaskedSignals

import java.io.BufferedReader
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.net.HttpURLConnection
import java.net.URL
import java.util.ConcurrentModificationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

import kotlin.jvm.internal.Ref

import org.json.JSONObject

/**
 * Runs one of several small tasks; [type] selects which one and the five
 * argument slots hold what that task needs.
 */
class TaskRunnable4 : Runnable {
    /**
     * Selects the branch in run(): codes 0 to 16 each have their own branch, and any other value
     * goes to the final com.ironsource.ub.a.b call.
     */
    @JvmField
    val type: Int
    /**
     * Each slot's content depends on type, and run() casts it back, so a slot holding the wrong
     * kind of value fails with ClassCastException only when the task runs, not at construction.
     */
    @JvmField
    val second: Any?
    @JvmField
    val first: Any?
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?
    @JvmField
    val fifth: Any?

    constructor(
        params: MraidParams,
        listener: MraidLoadListener,
        holder: MraidBannerHolder,
        context: Context,
        creative: String
    ) {
        // Banner layout for case 9, which reads params from first, context from second, listener
        // from third, holder from fourth and the creative string from fifth.
        type = 9
        this.first = params
        this.third = listener
        this.fourth = holder
        this.second = context
        this.fifth = creative
    }

    constructor(
        context: Context,
        first: String,
        third: String,
        fourth: String,
        callback: MLManager.DownloadCallback
    ) {
        // The three strings keep the first, third and fourth slots and context goes into second;
        // case 7 passes second ahead of first when it calls MLManager.a.
        type = 7
        this.second = context
        this.first = first
        this.third = third
        this.fourth = fourth
        this.fifth = callback
    }

    /**
     * Although context is the third parameter, it is stored in second, while third and fourth keep
     * their own slots; case 4 and the final branch read a Context from second.
     */
    constructor(first: Any?, third: Any?, context: Context, fourth: Any?, fifth: Any?, type: Int) {
        this.type = type
        this.first = first
        this.third = third
        this.second = context
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Plain positional layout: each parameter goes into the slot with the same name.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, type: Int) {
        this.type = type
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * The list, passed fifth, lands in third, which is where cases 0 and 12 read a List; the
     * parameters named fourth and fifth go into the slots of the same name.
     */
    constructor(first: Any?, second: Any?, fourth: Any?, fifth: Any?, list: List<*>?, type: Int) {
        this.type = type
        this.first = first
        this.second = second
        this.fourth = fourth
        this.fifth = fifth
        this.third = list
    }

    /**
     * Case 3 handler. The error text comes from second, and the lock, listener and helper come
     * from third, fourth and fifth, which is a different slot order from case 2.
     */
    private fun onLicenseAppError() {
        val callback = first as LicenseCheckCallback
        val error = second as String?
        val lock = third
        val listener = fourth as LicenseListener?
        val helper = fifth as LicensingServiceHelper?
        Logger3.logVerbose("BGNLicenseChecker", "Application error while checking license: $error")
        // Unless reporting is disabled in settings, the error text is reported as an Error set as
        // the cause of a RuntimeException.
        if (!AppUtils.settings.reportingDisabled) {
            ErrorReporter.report(
                RuntimeException(
                    "Application error while checking license. Check cause for details.",
                    Error(error)
                )
            )
        }
        // Only this exact message counts as a signature failure, and it sets licensed to false.
        // Any other error text leaves licensed true. approved is false in both cases, so for
        // non-signature errors licensed and approved disagree.
        val signatureError = "Error verifying payload response signature" == error
        val checker = callback.checker as LicenseChecker
        checker.signatureError = signatureError
        checker.licensed = !signatureError
        // Every state flag and the log event are updated before any listener is called, so
        // listeners see the settled result.
        checker.checking.set(false)
        val updated = callback.checker as LicenseChecker
        updated.checked = true
        updated.approved = false
        updated.logEvent("license_app_error")
        com.syvano.analytics.AnalyticsManager.trackWithContext((callback.checker as LicenseChecker).application, "fail", "license_check_status")
        // lock must be non-null. Notifying the direct listener, the pending list and the
        // registered listeners, and then clearing pending, all happen while holding it.
        synchronized(lock!!) {
            listener?.onLicenseResult((callback.checker as LicenseChecker).licensed, signatureError)
            val pending = (callback.checker as LicenseChecker).pendingListeners
            if (pending != null) {
                // Walking pending from the end and checking the size at every step lets a callback
                // remove entries safely. Example: with size 3, i=2 is notified; if that callback
                // removes two entries, i=1 fails the size check and i=0 is notified next.
                for (i in pending.size - 1 downTo 0) {
                    if (pending.size > i && pending[i] != null) {
                        (pending[i] as LicenseListener).onLicenseResult(
                            (callback.checker as LicenseChecker).licensed,
                            signatureError
                        )
                    }
                }
            }
            // Registered listeners are notified as well but, unlike pending ones, they are not
            // cleared afterwards.
            val listeners = (callback.checker as LicenseChecker).listeners
            if (listeners != null) {
                try {
                    for (item in listeners) {
                        if (item != null) {
                            (item as LicenseListener).onLicenseResult(
                                (callback.checker as LicenseChecker).licensed,
                                signatureError
                            )
                        }
                    }
                } catch (e: ConcurrentModificationException) {
                    // The collection changed while notifying; the remaining listeners are skipped.
                }
            }
            (callback.checker as LicenseChecker).pendingListeners.clear()
        }
        // The licensing helper is destroyed after notification, and any exception here is ignored,
        // including one from a null helper.
        try {
            helper!!.onDestroy()
        } catch (e: Exception) {
        }
    }

    /**
     * Case 6: flushes and releases the track, then settles the shared release bookkeeping in
     * finally, whether or not flush or release throws.
     */
    private fun releaseAudioTrack() {
        val audioTrack = first as AudioTrack
        val listener = second as AudioSink.Listener?
        val handler = third as Handler
        val settings = fourth as AudioSink.AudioTrackConfig?
        val releasedCondition = fifth as ConditionVariable
        try {
            audioTrack.flush()
            audioTrack.release()
        } finally {
            // The release callback is posted only when a listener exists and the handler's thread
            // is still alive; settings must then be non-null, or the posted block throws on that
            // thread.
            if (listener != null && handler.looper.thread.isAlive) {
                handler.post { listener.onAudioTrackReleased(settings!!) }
            }
            // Opened even when release fails, so a thread blocked on this condition is not left
            // waiting.
            releasedCondition.open()
            // The lock, count and executor are DefaultAudioSink's private statics, reached by
            // reflection.
            val releaseLock = DefaultAudioSink::class.java.getDeclaredField("releaseExecutorLock").apply { isAccessible = true }
            val pendingReleaseCount = DefaultAudioSink::class.java.getDeclaredField("pendingReleaseCount").apply { isAccessible = true }
            val releaseExecutor = DefaultAudioSink::class.java.getDeclaredField("releaseExecutor").apply { isAccessible = true }
            // Example: a pendingReleaseCount of 2 drops to 1 and the executor stays; a count of 1
            // drops to 0, the executor is shut down and its field set to null. Doing this under
            // the shared lock keeps concurrent releases from losing a decrement.
            synchronized(releaseLock.get(null)) {
                val count = pendingReleaseCount.getInt(null) - 1
                pendingReleaseCount.setInt(null, count)
                if (count == 0) {
                    (releaseExecutor.get(null) as java.util.concurrent.ExecutorService).shutdown()
                    releaseExecutor.set(null, null)
                }
            }
        }
    }

    override fun run() {
        when (type) {
            // Case 0 passes the slots on in slot order.
            0 -> Atom.l(
                first as ConfigCohort?,
                second as Context?,
                third as List<*>?,
                fourth as CountDownLatch?,
                fifth as Configuration?
            )
            // Case 1 does nothing unless the schedule state is enabled. When it is, result must
            // hold a Boolean, which is passed to AppUtils.runTask together with a new CallbackTask
            // built from the reference, name and list.
            1 -> {
                val state = first as ScheduleState
                val result = second as ResultHolder?
                val reference = fourth as WeakReference<*>?
                val name = fifth as String?
                val items = third as List<*>?
                if (state.enabled) {
                    val booleanValue = result!!.value as Boolean
                    AppUtils.runTask(CallbackTask(reference, name, items, 2), booleanValue)
                }
            }
            // Case 2 records an approved license: licensed, checked and approved become true and
            // signatureError becomes false, and then every listener is told (true, false).
            2 -> {
                val callback = first as LicenseCheckCallback
                val lock = second
                val listener = third as LicenseListener?
                val result = fourth as ValueHolder?
                val helper = fifth as LicensingServiceHelper?
                Logger3.logVerbose("BGNLicenseChecker", "License approved.")
                val checker = callback.checker as LicenseChecker
                checker.licensed = true
                checker.checking.set(false)
                val updated = callback.checker as LicenseChecker
                updated.checked = true
                updated.approved = true
                updated.signatureError = false
                updated.logEvent("license_approved")
                com.syvano.analytics.AnalyticsManager.trackWithContext((callback.checker as LicenseChecker).application, "success", "license_check_status")
                // This is the same locking pattern as case 3; the result holder is set to true
                // only after the notification loops have finished and pending has been cleared.
                synchronized(lock!!) {
                    listener?.onLicenseResult(true, false)
                    val pending = (callback.checker as LicenseChecker).pendingListeners
                    if (pending != null) {
                        for (i in pending.size - 1 downTo 0) {
                            if (pending.size > i && pending[i] != null) {
                                (pending[i] as LicenseListener).onLicenseResult(true, false)
                            }
                        }
                    }
                    val listeners = (callback.checker as LicenseChecker).listeners
                    if (listeners != null) {
                        try {
                            for (item in listeners) {
                                if (item != null) {
                                    (item as LicenseListener).onLicenseResult(true, false)
                                }
                            }
                        } catch (e: ConcurrentModificationException) {
                            // The collection changed while notifying; the remaining listeners are skipped.
                        }
                    }
                    (callback.checker as LicenseChecker).pendingListeners.clear()
                    result!!.value = true
                }
                try {
                    helper!!.onDestroy()
                } catch (e: Exception) {
                }
            }
            3 -> onLicenseAppError()
            // Passes third before second, so the context that the Context-in-third constructor
            // stored in second becomes the third argument.
            4 -> Ce.e(
                first as Ce?,
                third as com.ironsource.ue?,
                second as Context?,
                fourth as com.ironsource.we?,
                fifth as Context?
            )
            // Case 5 passes the slots on in order; third and fourth must be arrays of String and
            // Runnable.
            5 -> DatabaseManager.d(
                first as DatabaseManager?,
                second as SQLiteDatabase?,
                third as Array<String>?,
                fourth as Array<Runnable>?,
                fifth as AtomConsumer<*>?
            )
            6 -> releaseAudioTrack()
            // Passes the context slot first, which matches the layout of the MLManager
            // constructor.
            7 -> MLManager.a(
                second as Context?,
                first as String?,
                third as String?,
                fourth as String?,
                fifth as MLManager.DownloadCallback?
            )
            // Case 8 passes fifth on without a cast.
            8 -> MediationServiceImpl.c(
                first as MediationServiceImpl?,
                second as com.applovin.impl.w2?,
                third as com.applovin.impl.mediation.g?,
                fourth as Activity?,
                fifth
            )
            // Case 9 builds a banner MraidView. Listener, context and creative are cast outside
            // the try, so a wrong type there escapes run() instead of reaching the failure
            // callback.
            9 -> {
                val listener = third as MraidLoadListener
                val context = second as Context
                val creative = fifth as String
                try {
                    val params = first as MraidParams
                    val holder = fourth as MraidBannerHolder
                    // Options are filled from params before the view is built. The caller's
                    // listener is wrapped in a ListenerProxy, and the view is stored in the holder
                    // before q starts loading the creative.
                    val options = MraidViewOptions(1)
                    options.loadMode = params.loadMode
                    options.cachePolicy = params.cachePolicy
                    options.listener = ListenerProxy(listener)
                    options.resourceHandler = holder.resourceHandler
                    val view = MraidView(context, options)
                    holder.mraidView = view
                    view.q(creative)
                } catch (e: Throwable) {
                    ErrorLogger.log(e)
                    val error = LoadError.withCause("Exception loading MRAID banner object", e)
                    ((listener as CallbackHolder).callback as AdProcessCallback).processLoadFail(error)
                }
            }
            // Fullscreen counterpart of case 9 with a different layout: params come from third and
            // the listener from fourth.
            10 -> {
                val context = second as Context
                val listener = fourth as MraidFullscreenListener
                val creative = fifth as String
                try {
                    val ad = first as MraidFullscreenAd
                    val params = third as MraidParams
                    val controller = MraidFullscreenController()
                    val options = MraidViewOptions(2)
                    options.loadMode = params.loadMode
                    options.cachePolicy = params.cachePolicy
                    options.closeDelay = params.closeDelay
                    options.nativeCloseEnabled = params.nativeCloseEnabled
                    val resourceHandler = ad.resourceHandler as MraidResourceHandler
                    // The controller's callbacks hold the context, the listener and the resource
                    // handler. The view reports to controller.listener rather than straight to the
                    // caller, and the ad is given the controller before loading starts.
                    val callbacks = SharedHolder()
                    callbacks.primary = context
                    callbacks.secondary = listener
                    callbacks.tertiary = resourceHandler
                    controller.callbacks = callbacks
                    options.skipDelay = params.skipDelay
                    options.progressDuration = params.progressDuration
                    options.countdownAppearance = params.countdownAppearance
                    options.closeAppearance = params.closeAppearance
                    options.progressAppearance = params.progressAppearance
                    options.ctaAppearance = params.ctaAppearance
                    options.muteAppearance = params.muteAppearance
                    options.resourceHandler = ad.resourceHandler as MraidResourceHandler
                    options.fullscreen = true
                    options.listener = controller.listener
                    val view = MraidView(context, options)
                    controller.mraidView = view
                    ad.controller = controller
                    view.q(creative)
                } catch (e: Throwable) {
                    ErrorLogger.log(e)
                    val error = LoadError.withCause("Exception loading MRAID fullscreen object", e)
                    ((listener as CallbackHolder).callback as AdProcessCallback).processLoadFail(error)
                }
            }
            // Case 11 reads the URL's body, parses it as JSON and stores the string found under
            // key into result. On any exception, result keeps its earlier value and only a debug
            // log is written.
            11 -> {
                val url = first as URL
                @Suppress("UNCHECKED_CAST")
                val result = second as Ref.ObjectRef<String?>
                val key = third as String
                val lock = fourth as ReentrantLock
                val condition = fifth as Condition
                val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                try {
                    val inputStream = connection.inputStream
                    // optString does not throw when the key is missing, so a missing key still
                    // counts as success.
                    val text = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), 8192).readText()
                    connection.inputStream.close()
                    result.element = JSONObject(text).optString(key)
                } catch (e: Exception) {
                    Log.d(PublicKeyFetcher::class.java.name, e.message ?: "Error getting public key")
                } finally {
                    // Runs on success and on failure: the connection is closed and the condition
                    // is signalled while holding its lock, which signal requires, so the waiting
                    // thread wakes either way.
                    connection.disconnect()
                    lock.lock()
                    try {
                        condition.signal()
                    } finally {
                        lock.unlock()
                    }
                }
            }
            // Case 12 moves third to the last argument, the List, and puts fourth and fifth ahead
            // of it.
            12 -> `PurchasesOrchestrator$Companion$canMakePayments$2$1`.a(
                first as AtomicBoolean?,
                second as BillingResult?,
                fourth as Callback<Boolean>?,
                fifth as BillingClient?,
                third as List<*>?
            )
            // Case 13 applies an update to uniquely named work. More than one spec under the name
            // is treated as a chain and fails; no spec at all means the request is enqueued as new
            // through enqueueNew.
            13 -> {
                val runtime = first as WorkManagerImpl
                val name = second as String
                val operation = third as OperationState
                @Suppress("UNCHECKED_CAST")
                val enqueueNew = fourth as () -> Unit
                val request = fifth as WorkRequest
                val database = runtime.workDatabase
                val workSpecStore = database.workSpecDao()
                val idsAndStates = workSpecStore.getWorkSpecIdAndStatesForName(name)
                // Example: two specs under the name fail at once, while a single spec goes on to
                // the checks below.
                if (idsAndStates.size > 1) {
                    val error = UnsupportedOperationException("Can't apply UPDATE policy to the chains of work.")
                    operation.markState(Operation.State.FAILURE(error))
                } else {
                    val current = idsAndStates.firstOrNull() as WorkSpec.IdAndState?
                    if (current == null) {
                        enqueueNew.invoke()
                    } else {
                        val id = current.id
                        val spec = workSpecStore.getWorkSpec(id)
                        if (spec == null) {
                            val error = IllegalStateException(
                                "WorkSpec with $id, that matches a name \"$name\", wasn't found"
                            )
                            operation.markState(Operation.State.FAILURE(error))
                        } else if (!spec.isPeriodic) {
                            // A stored spec that is not periodic also fails, so only periodic work
                            // is updated in place.
                            val error = UnsupportedOperationException(
                                "Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type."
                            )
                            operation.markState(Operation.State.FAILURE(error))
                        } else if (current.state == WorkInfo.State.CANCELLED) {
                            // A cancelled spec is not updated; it is deleted and the request is
                            // enqueued as new work.
                            workSpecStore.delete(id)
                            enqueueNew.invoke()
                        } else {
                            // The new request's spec takes over the existing id, so the update
                            // targets the stored work.
                            val updatedSpec = request.workSpec.copy(id = current.id)
                            try {
                                // WorkerUpdater.updateWorkImpl is private in the served work-runtime;
                                // it is reached by reflection and its own exception is rethrown.
                                val applyUpdate = Class.forName("androidx.work.impl.WorkerUpdater").getDeclaredMethod(
                                    "updateWorkImpl", androidx.work.impl.Processor::class.java,
                                    androidx.work.impl.WorkDatabase::class.java, androidx.work.Configuration::class.java,
                                    List::class.java, WorkSpec::class.java, Set::class.java
                                )
                                applyUpdate.isAccessible = true
                                try {
                                    applyUpdate.invoke(
                                        null,
                                        runtime.processor,
                                        database,
                                        runtime.configuration,
                                        runtime.schedulers,
                                        updatedSpec,
                                        request.tags
                                    )
                                } catch (e: InvocationTargetException) {
                                    // Unwrapping the reflective wrapper means FAILURE carries
                                    // updateWorkImpl's own exception.
                                    throw e.targetException
                                }
                                // SUCCESS is marked only when the update returns normally; lookup
                                // or access errors from the reflection also end in the catch as
                                // FAILURE.
                                operation.markState(Operation.SUCCESS)
                            } catch (e: Throwable) {
                                operation.markState(Operation.State.FAILURE(e))
                            }
                        }
                    }
                }
            }
            // Case 14 passes the slots on in order, with fifth uncast.
            14 -> com.applovin.impl.a1.i(
                first as com.applovin.impl.a1?,
                second as View?,
                third as FrameLayout?,
                fourth as ViewTreeObserver?,
                fifth
            )
            // Case 15 passes the slots on in order.
            15 -> com.chartboost.sdk.impl.b4.a(
                first as com.chartboost.sdk.impl.b4?,
                second as String?,
                third as String?,
                fourth as StartCallback?,
                fifth as ChartboostError?
            )
            // Case 16 refreshes the identifiers before reading them. The plain request gets a
            // fixed ifa constant, while the advertising ID reaches only the masked signals,
            // converted to bytes, encoded and formatted as text.
            16 -> {
                val collector = first as SignalsCollector
                val requestBuilder = second as InitRequest.Builder
                val signalsBuilder = third as MaskedSignals.Builder
                val encoder = fourth as SignalEncoder
                val sdkState = fifth as io.bidmachine.o
                DeviceIdentifiers.refresh(collector.context)
                requestBuilder.setIfa("00000000-0000-0000-0000-000000000000")
                signalsBuilder.setIfa(
                    ByteText.format(encoder.encode(ByteConversions.fromString(DeviceIdentifiers.advertisingId(collector.context))))
                )
                // TextUtils.isEmpty treats null and empty alike, so in either case ifv is left
                // unset.
                val vendorId = sdkState.n.b
                if (!TextUtils.isEmpty(vendorId)) {
                    signalsBuilder.setIfv(ByteText.format(encoder.encode(ByteConversions.fromString(vendorId))))
                }
            }
            else -> com.ironsource.ub.a.b(
                first as com.ironsource.oe?,
                third as LevelPlayInitRequest?,
                second as Context?,
                fourth as com.ironsource.g5?,
                fifth as LevelPlayInitListener?
            )
        }
    }
}
