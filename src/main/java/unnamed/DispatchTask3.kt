/*
 * Runs one deferred call, chosen by the integer kind, with the generic fields target, arg, context
 * and extra cast to whatever that branch expects. The constructors only fill those fields in
 * different parameter orders, so the caller must store each value where its kind's branch reads
 * it, or run fails on a cast. A few branches do their work inline: restoring or reopening locking
 * shared preferences and reporting key changes, releasing an audio track, scheduling a transport
 * event, rescheduling work, predicting a suggested app event and opening a link. Every other
 * branch, including the fallback for unlisted kinds, hands the four values to one static SDK
 * method.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioTrack
import android.net.Uri
import android.os.BaseBundle
import android.os.Handler
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import android.util.Pair
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkGenerationalId
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.backends.BackendRegistry
import com.google.android.datatransport.runtime.backends.TransportBackend
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.adapter.MaxAdapter
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.sdk.AppLovinAd
import com.chartboost.sdk.ads.Ad
import com.inmobi.media.Ha
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.Ca
import com.ironsource.L2
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.belrivia.atom.sdk.database.DatabaseManager
import com.belrivia.atom.sdk.utils.fi.AtomConsumer
import org.json.JSONObject
import java.io.File
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.logging.Logger

class DispatchTask3 : Runnable {
    /**
     * Selects the branch of run. Values 0 to 24 have their own branches, and any other value,
     * negatives included, reaches the final one.
     */
    @JvmField
    val kind: Int

    /**
     * None of the four value fields has a fixed meaning. Each branch of run casts them to its own
     * types, so their roles change with kind.
     */
    @JvmField
    val extra: Any?

    @JvmField
    val target: Any?

    @JvmField
    val arg: Any?

    @JvmField
    val context: Any?

    constructor(context: Context?, listener: SdkInitializationListener?, str: String?, json: JSONObject?) {
        // Always kind 8, whose branch passes context, target, arg and extra to the SDK initializer
        // in exactly the roles set here.
        kind = 8
        this.target = listener
        this.extra = json
        this.arg = str
        this.context = context
    }

    /**
     * Takes a String in second place, so Kotlin picks this overload over the next one when given a
     * String. Both end up storing the same fields.
     */
    constructor(kind: Int, str: String?, target: Any?, context: Any?, extra: Any?) {
        this.kind = kind
        this.target = target
        this.context = context
        this.extra = extra
        this.arg = str
    }

    constructor(kind: Int, target: Any?, arg: Any?, context: Any?, extra: Any?) {
        this.kind = kind
        this.target = target
        this.arg = arg
        this.context = context
        this.extra = extra
    }

    /**
     * Kind comes last and arg is typed Comparable, which keeps this signature apart from the other
     * overloads. The stored fields are the same.
     */
    constructor(target: Any?, context: Any?, arg: Comparable<*>?, extra: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.context = context
        this.arg = arg
        this.extra = extra
    }

    /**
     * Each branch returns when its work is done, so control never passes from one kind's work into
     * another's.
     */
    override fun run() {
        when (this.kind) {
            // Restores one preference file in this process after a broadcast. Target holds the
            // sender, arg is the preference name, context is the context and extra is the
            // broadcast intent.
            0 -> {
                val holder = target as com.facebook.internal.d
                val str = arg as String
                val context = context as Context
                val intent = extra as Intent
                // The cast fails unless the holder's b field really is a
                // MultiProcessBroadcastSender.
                val sender = holder.b as MultiProcessBroadcastSender
                val sb = StringBuilder("Restoring values for preference: ").apply {
                    append(str)
                    append(", process: ")
                    append(sender.processName)
                }
                Log.d("BGNMultiProcessBroadcastSender", sb.toString())

                // Optional bundle of keys to leave out of the restore, each stored with an int
                // value.
                val listOfExtraIgnoredKeys: BaseBundle? = intent.getBundleExtra("BGNExtraPrefsIgnoredKeys")

                // look up the preferences and the instance registered for them
                (AppUtils.findKey(LockingSharedPreferences.nameByPrefs, str) as SharedPreferences?)?.let { preference ->
                    (LockingSharedPreferences.wrapperByPrefs[preference] as LockingSharedPreferences?)?.let { prefs ->
                        val listOfIgnoredKeys: Map<String, Int> = if (listOfExtraIgnoredKeys == null || listOfExtraIgnoredKeys.size() == 0) {
                            // A missing or empty bundle becomes an empty map rather than null, so
                            // the restore task always receives a map.
                            emptyMap()
                        } else {
                            // Copies each bundle key and its int into a HashMap. A key stored with
                            // a value that is not an int reads as the default 0.
                            listOfExtraIgnoredKeys.keySet().fold(HashMap<String, Int>()) { acc, key ->
                                acc[key] = listOfExtraIgnoredKeys.getInt(key, 0)
                                acc
                            }
                        }

                        // restore values on current process
                        if (prefs.scheduled) {
                            // The restore is queued on the shared executor only when this instance
                            // is marked scheduled. Either way, the name is removed from
                            // pendingRestores below.
                            LockingSharedPreferences.getExecutor().execute(
                                TaskRunnable6(
                                    17,
                                    prefs,
                                    context,
                                    listOfIgnoredKeys
                                )
                            )
                        }
                    }
                }

                ("Preference values for " + str + " should be restored at process " + sender.processName).also { text ->
                    Log.d("BGNMultiProcessBroadcastSender", text)
                }.also { sender.pendingRestores.remove(str) }
                return
            }
            // Reopens a preference file and reports which keys appeared or disappeared. Target is
            // the wrapper, arg a map of values to merge, context the app context, and extra the
            // context given to the reopen callback.
            1 -> {
                val instance = target as LockingSharedPreferences
                val map = arg as Map<Any?, Any?>
                val appContext = context as Context
                val callbackContext = extra as Context
                // Static map from preference name to values that are not yet written.
                val pending = LockingSharedPreferences.openedPrefs as MutableMap<Any?, Any?>
                val name = instance.name
                // Copy of this name's pending values, taken only while locking is enabled and
                // otherwise empty. It is taken before the merge below, so it never includes the
                // values from arg.
                val snapshot = HashMap<Any?, Any?>(
                    if (LockingSharedPreferences.lockingEnabled.get()) {
                        (pending[name] as Map<Any?, Any?>?) ?: emptyMap()
                    } else {
                        emptyMap()
                    }
                )

                // Merges arg into this name's pending entry, creating and storing that entry the
                // first time the name is seen.
                if (map.size > 0) {
                    val pendingForName = if (pending == null) {
                        HashMap<Any?, Any?>()
                    } else {
                        (pending[name] as MutableMap<Any?, Any?>?) ?: HashMap<Any?, Any?>().also { pending[name] = it }
                    }
                    pendingForName.putAll(map)
                }

                // reopen the shared preferences
                instance.delegate = LockingSharedPreferences.withFileLock(
                    appContext,
                    name,
                    DispatchingCallback(
                        9,
                        instance,
                        callbackContext
                    )
                ) as SharedPreferences

                // Old values, copied before the snapshot is rebuilt so that the comparison below
                // still sees them.
                val previousValues = HashMap<Any?, Any?>(instance.snapshot)
                val all = instance.delegate.all
                // pending.size counts names across all preference files, not just this one. When
                // any are pending, each entry read from the file goes to callback 10 along with
                // the pre-merge copy. Otherwise the snapshot simply becomes a copy of everything
                // in the file.
                if (pending.size > 0) {
                    AppUtils.forEachEntry(
                        all,
                        DispatchingCallback(
                            10,
                            instance,
                            snapshot
                        )
                    )
                } else {
                    instance.snapshot = HashMap(all)
                }

                // compare the previous values with the current ones
                val currentValues = instance.snapshot as Map<Any?, Any?>
                // Each old entry is passed to callback 11 together with the rebuilt snapshot.
                AppUtils.forEachEntry(
                    previousValues,
                    DispatchingCallback(
                        11,
                        instance,
                        currentValues
                    )
                )

                // keys that were removed and keys that were added
                val keySet: Collection<Any?>? = previousValues.keys
                val keySet2: Collection<Any?>? = currentValues.keys
                // Builds a pair: keys only in the old values (removed) and keys only in the new
                // snapshot (added). For example, old {a, b} and new {b, c} give removed [a] and
                // added [c]. A key that stayed but changed its value is in neither list.
                val nativeAdHolder: Pair<Collection<Any?>, Collection<Any?>> = if (keySet == null) {
                    if (keySet2 != null) {
                        Pair.create(emptyList<Any?>(), ArrayList(keySet2))
                    } else {
                        Pair.create(emptyList<Any?>(), emptyList<Any?>())
                    }
                } else if (keySet2 == null) {
                    Pair.create(ArrayList(keySet), emptyList<Any?>())
                } else {
                    val removed = ArrayList<Any?>()
                    val added = ArrayList<Any?>()
                    // A ConcurrentModificationException ends the scan early and keeps whatever
                    // keys were found up to then. The same holds for the scans below.
                    try {
                        for (key in keySet) {
                            if (!keySet2.contains(key) && !removed.contains(key)) {
                                removed.add(key)
                            }
                        }
                    } catch (e: ConcurrentModificationException) {

                    }
                    try {
                        for (key in keySet2) {
                            if (!keySet.contains(key) && !added.contains(key)) {
                                added.add(key)
                            }
                        }
                    } catch (e: ConcurrentModificationException) {

                    }
                    Pair.create(removed, added)
                }

                // removed keys
                val removedKeys = nativeAdHolder.first as Collection<*>?
                if (removedKeys != null) {
                    try {
                        for (key in removedKeys) {
                            if (key != null) {
                                // A removed key is reported with a null value.
                                LockingSharedPreferences.notifyListeners(
                                    null,
                                    name,
                                    key as String
                                )
                            }
                        }
                    } catch (e: ConcurrentModificationException) {

                    }
                }

                // added keys
                val addedKeys = nativeAdHolder.second as Collection<*>?
                if (addedKeys != null) {
                    try {
                        for (key in addedKeys) {
                            if (key != null) {
                                val keyName = key as String
                                // An added key is reported with its value from the rebuilt
                                // snapshot.
                                LockingSharedPreferences.notifyListeners(
                                    currentValues[keyName],
                                    name,
                                    keyName
                                )
                            }
                        }
                    } catch (e: ConcurrentModificationException) {

                    }
                }

                return
            }
            2 -> {
                // This branch and the other forwarding kinds only cast the fields and pass them
                // on, so a value stored in the wrong field surfaces as a ClassCastException here.
                Ca.b(
                    this.target as Ca?,
                    this.arg as L2?,
                    this.context as com.ironsource.f3?,
                    this.extra as Long?
                )
                return
            }
            3 -> {
                DatabaseManager.q(
                    this.target as DatabaseManager?,
                    this.arg as String?,
                    this.context as List<*>?,
                    this.extra as AtomConsumer<*>?
                )
                return
            }
            4 -> {
                // Releases an audio track. Target is the track, arg an optional sink listener,
                // context that listener's handler and extra the track config.
                val audioTrack = this.target as AudioTrack
                val listener = this.arg as AudioSink.Listener?
                val handler = this.context as Handler?
                val config = extra as AudioSink.AudioTrackConfig?
                try {
                    // flush discards any queued audio before release frees the track.
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // Because this is a finally block, the listener notice and the counter update
                    // still happen if flush or release throws. The handler must be non-null
                    // whenever a listener is given, and the post is skipped once the handler's
                    // thread has died.
                    if (listener != null && handler!!.looper.thread.isAlive) {
                        handler.post(ListenerRunnable(7, listener, config))
                    }
                    // The counter and the executor change together under releaseLock. The last
                    // pending release shuts the shared executor down and clears it, so a later
                    // release needs a new one.
                    // DefaultAudioSink keeps these statics private: reached by reflection.
                    val audioSink = DefaultAudioSink::class.java
                    synchronized(LibraryInternals.get(audioSink, "releaseExecutorLock")) {
                        LibraryInternals.set(audioSink, "pendingReleaseCount", LibraryInternals.get(audioSink, "pendingReleaseCount") as Int - 1)
                        if (LibraryInternals.get(audioSink, "pendingReleaseCount") as Int == 0) {
                            (LibraryInternals.get(audioSink, "releaseExecutor") as ExecutorService).shutdown()
                            LibraryInternals.set(audioSink, "releaseExecutor", null)
                        }
                    }
                }
                return
            }
            5 -> {
                // DefaultScheduler keeps its logger, backends and guard private: read by reflection.
                val scheduler = this.target as DefaultScheduler
                // Schedules a transport event. Arg is the destination context, context the
                // callback that receives the outcome, and extra the event.
                val transportContext = this.arg as TransportContext
                val backendName = transportContext.backendName
                val errorCallback = this.context as TransportScheduleCallback
                val event = this.extra as EventInternal?
                val logger: Logger = LibraryInternals.get(DefaultScheduler::class.java, "LOGGER") as Logger
                try {
                    val backend = (LibraryInternals.get(scheduler, "backendRegistry") as BackendRegistry).get(backendName)
                    // An unregistered backend name is logged and reported to the callback as an
                    // IllegalArgumentException, and nothing else is done.
                    if (backend == null) {
                        val message = "Transport backend '$backendName' is not registered"
                        logger.warning(message)
                        errorCallback.onSchedule(IllegalArgumentException(message))
                    } else {
                        // The backend decorates the event, and the decorated copy is handed to a
                        // kind-3 SchedulerTask that runs inside the guard's critical section.
                        val decorated = (backend as TransportBackend).decorate(event)
                        (LibraryInternals.get(scheduler, "guard") as SynchronizationGuard).runCriticalSection(SchedulerTask(3, scheduler, transportContext, decorated))
                        // A null argument tells the callback that scheduling succeeded.
                        errorCallback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    // Any exception from the lookup, the decoration or the critical section is
                    // logged and passed to the callback instead of being thrown to the caller.
                    logger.warning("Error scheduling event " + e.message)
                    errorCallback.onSchedule(e)
                }
                return
            }
            6 -> {
                Ha.a(
                    this.target as Ha?,
                    this.arg as String?,
                    this.context as String?,
                    this.extra as String?
                )
                return
            }
            7 -> {
                ImageViewUtils.c(
                    this.target as com.applovin.impl.sdk.j?,
                    this.arg as String?,
                    this.context as ImageView?,
                    this.extra as Uri?
                )
                return
            }
            8 -> {
                InMobiSdk.a(
                    this.context as Context?,
                    this.target as SdkInitializationListener?,
                    this.arg as String?,
                    this.extra as JSONObject?
                )
                return
            }
            9 -> {
                IronSourceNativeAdAdapter.a(
                    this.target as IronSourceNativeAdAdapter?,
                    this.context as JSONObject?,
                    this.extra as NativeAdSmashListener?,
                    this.arg as String?
                )
                return
            }
            10 -> {
                LevelPlayNativeAd.b(
                    this.target as LevelPlayNativeAd?,
                    this.arg as AdapterNativeAdData?,
                    this.context as AdapterNativeAdViewBinder?,
                    this.extra as AdInfo?
                )
                return
            }
            11 -> {
                MaxFullscreenAdImpl.j(
                    this.target as MaxFullscreenAdImpl?,
                    this.arg as Activity?,
                    this.context as Context?,
                    this.extra as com.applovin.impl.mediation.d.b?
                )
                return
            }
            12 -> {
                MaxFullscreenAdImpl.c(
                    this.target as MaxFullscreenAdImpl?,
                    this.arg as String?,
                    this.context as String?,
                    this.extra as Activity?
                )
                return
            }
            13 -> {
                MediationServiceImpl.b(
                    this.target as MediationServiceImpl?,
                    this.arg as com.applovin.impl.w2?,
                    this.context as Long?,
                    this.extra as MaxAdListener?
                )
                return
            }
            14 -> {
                // Reschedules one piece of work. Target is a list of schedulers, arg the work id,
                // context the configuration and extra the work database.
                val list = this.target as List<*>
                val workId = this.arg as WorkGenerationalId
                val configuration = this.context as Configuration
                val workDatabase = this.extra as WorkDatabase
                for (scheduler in list) {
                    // Every element must be a Scheduler, or this cast throws before any scheduling
                    // takes place.
                    scheduler as Scheduler
                    scheduler.cancel(workId.workSpecId)
                }
                // Runs only after every scheduler has cancelled the work spec id, so the same list
                // then schedules again from the database.
                Schedulers.schedule(configuration, workDatabase, list as List<Scheduler>)
                return
            }
            15 -> {
                // Predicts a suggested app event for a clicked view. Target is the view's JSON,
                // arg its text, context the click listener, and extra the key under which the
                // prediction is recorded.
                val constructor = this.target as JSONObject?
                val str2 = this.arg as String?
                val listener = this.context as ViewOnClickListener
                val str3 = this.extra as String?
                if (CrashShieldHandler.isObjectCrashing(listener)) {
                    return
                }
                try {
                    // The inner catch swallows every Exception, so only Errors reach the outer
                    // catch, which reports them to the crash shield for this listener.
                    try {
                        // The app name is lower-cased with the default locale and then fed to both
                        // feature extractors.
                        val appName = com.facebook.internal.Utility.getAppName(com.facebook.FacebookSdk.getApplicationContext()).lowercase(Locale.getDefault())
                        // facebook-core keeps FeatureExtractor and PredictionHistoryManager internal and
                        // the listener's activity name private: reached by reflection.
                        val featureExtractor = LibraryInternals.classNamed("com.facebook.appevents.suggestedevents.FeatureExtractor")
                        val formatApplicationInfo = LibraryInternals.call(
                            featureExtractor, "getDenseFeatures",
                            constructor,
                            appName
                        ) as FloatArray?
                        val textInput = LibraryInternals.call(
                            featureExtractor, "getTextFeature",
                            str2,
                            LibraryInternals.get(listener, "activityName"),
                            appName
                        ) as String
                        // Without dense features, no prediction is made and nothing is recorded.
                        if (formatApplicationInfo != null) {
                            val results = ModelManager.predict(
                                ModelManager.Task.MTML_APP_EVENT_PREDICTION,
                                arrayOf(formatApplicationInfo),
                                arrayOf(textInput)
                            )
                            if (results != null) {
                                // Only the first result is used, and it is recorded under extra's
                                // key whatever its label.
                                val output = results[0]
                                LibraryInternals.call(LibraryInternals.classNamed("com.facebook.appevents.suggestedevents.PredictionHistoryManager"), "addPrediction", str3, output)
                                // The label other is recorded but not acted on. Any other label
                                // goes on to processPredictedResult along with the view text and
                                // the dense features.
                                if (output != "other") {
                                    val handledViews = LibraryInternals.get(ViewOnClickListener::class.java, "viewsAttachedListener")
                                    LibraryInternals.call(ViewOnClickListener.Companion, "processPredictedResult", output, str2, formatApplicationInfo)
                                }
                            }
                        }
                        return
                    } catch (e: Exception) {
                        return
                    }
                } catch (e2: Throwable) {
                    CrashShieldHandler.handleThrowable(e2, listener)
                    return
                }
            }
            16 -> {
                com.applovin.impl.b1.c(
                    target as com.applovin.impl.b1?,
                    context as com.applovin.impl.adview.a?,
                    extra as Activity?,
                    arg as String?
                )
                return
            }
            17 -> {
                com.applovin.impl.sdk.c.b(
                    target as com.applovin.impl.sdk.c?,
                    arg as File?,
                    context as com.applovin.impl.sdk.c.c_2?,
                    extra as com.applovin.impl.sdk.c.a?
                )
                return
            }
            18 -> {
                com.chartboost.sdk.impl.d.a(
                    this.target as Ad?,
                    this.context as com.chartboost.sdk.impl.d?,
                    this.arg as String?,
                    this.extra as String?
                )
                return
            }
            19 -> {
                com.applovin.impl.f.a(
                    this.target as com.applovin.impl.f?,
                    this.context as com.applovin.impl.f.b?,
                    this.arg as String?,
                    this.extra as String?
                )
                return
            }
            20 -> {
                com.applovin.impl.mediation.g.o(
                    this.target as com.applovin.impl.mediation.g?,
                    this.arg as MaxAdapterResponseParameters?,
                    this.context as MaxAdFormat?,
                    this.extra as Activity?
                )
                return
            }
            21 -> {
                com.applovin.impl.mediation.g.b(
                    target as com.applovin.impl.mediation.g?,
                    arg as MaxAdapter.OnCompletionListener?,
                    context as MaxAdapterInitializationParameters?,
                    extra as Activity?
                )
                return
            }
            22 -> {
                // Opens a link. Context is the context, arg the link, and extra the callback that
                // receives OPENED or FAILED.
                val failedResult = LinkResult.FAILED
                val context = this.context as Context
                val link = this.arg as Uri
                val callback = this.extra as LinkCallback
                var url = link.toString()
                if (url.isNotEmpty()) {
                    val applicationContext = context.applicationContext
                    val normalizedUrl = UrlNormalizer.normalize(url)
                    // A link that normalizes to null or to an empty string fails at once.
                    if (normalizedUrl == null || normalizedUrl.isEmpty()) {
                        callback.execute(failedResult)
                        return
                    }
                    val parsedUrl: Uri? = try {
                        UriUtils.parse(normalizedUrl)
                    } catch (e: Throwable) {
                        null
                    }
                    // Flags are the bmcp query value split on underscores, with blank parts
                    // dropped. For example, bmcp=lraw_rcp gives {lraw, rcp}, and bmcp=lraw__ gives
                    // {lraw}. A normalized URL that cannot be parsed gets LinkFlags.NONE.
                    val flags: Set<String> = if (parsedUrl == null) {
                        LinkFlags.NONE as Set<String>
                    } else {
                        parsedUrl.getQueryParameter("bmcp").orEmpty()
                            .split("_").filter { it.isNotBlank() }.toSet()
                    }

                    // lraw opens the original link text rather than the normalized URL, directly
                    // through a VIEW intent.
                    if (flags.contains("lraw")) {
                        // rcp rebuilds the raw link with bmcp removed and every other query
                        // parameter kept. If the raw link fails to parse, it is used unchanged.
                        if (flags.contains("rcp")) {
                            var cleanUri: Uri? = try {
                                UriUtils.parse(url)
                            } catch (e: Throwable) {
                                null
                            }
                            if (cleanUri != null) {
                                val removedParams = CollectionUtils2.asCollection(arrayOf("bmcp"))
                                if (!removedParams.isEmpty()) {
                                    val builder = cleanUri.buildUpon().clearQuery()
                                    UriUtils.copyQueryExcept(builder, cleanUri, removedParams)
                                    cleanUri = builder.build()
                                }
                                url = cleanUri.toString()
                            }
                        }

                        val uri: Uri? = try {
                            UriUtils.parse(url)
                        } catch (e: Throwable) {
                            null
                        }
                        if (uri == null) {
                            callback.execute(failedResult)
                        } else {
                            // The callback runs inside runCatching. So a failure in startActivity,
                            // or an exception thrown by the callback after OPENED, leads to a
                            // FAILED call; in the second case the callback has already received
                            // OPENED.
                            val result = runCatching {
                                val intent = Intent("android.intent.action.VIEW", uri)
                                intent.flags = 268435456
                                context.startActivity(intent)
                                callback.execute(LinkResult.OPENED)
                            }
                            if (result.exceptionOrNull() != null) {
                                callback.execute(failedResult)
                            }
                        }
                    } else if (UrlChecks.requiresBackgroundResolve(normalizedUrl)) {
                        // Links that need resolving in the background get a fresh single-thread
                        // executor. shutdown lets the queued task finish and then lets the thread
                        // end.
                        val linkExecutor = Executors.newSingleThreadExecutor()
                        linkExecutor.execute(
                            BackgroundLinkTask(15, applicationContext, normalizedUrl, callback)
                        )
                        linkExecutor.shutdown()
                    } else {
                        // Any other link is dispatched as an intent built from the normalized URL.
                        LinkDispatcher.dispatch(LinkIntents.create(applicationContext, normalizedUrl), callback)
                    }
                } else {
                    // An empty link string fails without any normalizing or parsing.
                    callback.execute(failedResult)
                }
                return
            }
            23 -> {
                // Here the view group from arg is passed last, after the context and the observer.
                val host = this.target as com.applovin.impl.h2?
                val viewGroup = this.arg as ViewGroup?
                com.applovin.impl.h2.c(
                    host,
                    this.context as Context?,
                    this.extra as AppLovinFullscreenAdViewObserver?,
                    viewGroup
                )
                return
            }
            24 -> {
                com.applovin.impl.l2.r(
                    target as AppLovinAdViewEventListener?,
                    arg as AppLovinAd?,
                    context as AppLovinAdView?,
                    extra as AppLovinAdViewDisplayErrorCode?
                )
                return
            }
            else -> {
                // Any kind not matched above ends up here, so a mistyped kind casts these fields
                // to this call's types.
                com.applovin.impl.z1.a(
                    this.target as com.applovin.impl.z1?,
                    this.arg as String?,
                    this.context as com.applovin.impl.y1?,
                    this.extra as JSONObject?
                )
            }
        }
    }
}
