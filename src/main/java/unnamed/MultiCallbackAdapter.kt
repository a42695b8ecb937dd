/*
 * Turns callbacks from Firebase, datatransport, media3, Google Play tasks and several ad SDKs into
 * calls on whatever object the instance was built with. `kind` chooses the branch, and `target`
 * and `argument` are cast to what that branch expects, so each instance serves only the interface
 * it was built for. Several methods just pass target, argument and the callback value on to a
 * static helper. Others do real work: building platform info values, loading persisted events with
 * their metadata, sizing video tracks against the viewport, and copying remote config into
 * preferences. Private library members are reached by name through LibraryInternals, so those
 * names must match the library's own members.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Point
import android.os.Build
import android.util.Log

import androidx.core.os.CancellationSignal
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.transition.Transition

import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener
import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter
import com.applovin.mediation.adapters.GoogleMediationAdapter
import com.applovin.mediation.adapters.UnityAdsMediationAdapter
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.google.android.datatransport.Priority
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.collect.ImmutableList
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ogury.core.internal.datastore.datastore.OnDataStoreChangeListener
import com.smaato.sdk.ng.InterstitialActionBehaviour
import com.smaato.sdk.ng.NextGen
import com.smaato.sdk.ng.api.SDKConfigAPiClient
import com.smaato.sdk.ng.vpaid.InvalidCTAUrlListener
import com.smaato.sdk.ng.vpaid.vast.ViewControllerVast
import com.unity3d.ads.IUnityAdsTokenListener

import io.bidmachine.AdContentType
import io.bidmachine.AdsType
import io.bidmachine.NetworkAdUnit

import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.rate.RateDialog

/**
 * One adapter serving many callback interfaces. `kind` picks the branch where an interface has
 * several uses, and `target` and `argument` are cast differently in each method, so a mismatched
 * pairing throws ClassCastException when the callback fires. apply and createSizedTasks serve
 * interfaces that the served datatransport (SQLiteEventStore.Function) and media3
 * (DefaultTrackSelector.TrackInfo.Factory) keep package-private, so they are plain methods here.
 */
class MultiCallbackAdapter(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : TextCandidateFactory, OnCompleteListener<Any?>,
    Continuation<Any?, Any?>, MessageSupplier, FileDownloadTask.Callback, OnUserEarnedRewardListener, Consumer<Any>, CancellationSignal.OnCancelListener,
    ComponentFactory<Any>, SDKConfigAPiClient.AtomConfigListener, Deferred.DeferredHandler<Any?>, RatingChangeListener,
    TransportScheduleCallback, IUnityAdsTokenListener, SynchronizationGuard.CriticalSection<Any?>, InvalidCTAUrlListener,
    com.mbridge.msdk.config.component.load.downloader.database.c.a,
    OnDataStoreChangeListener, com.chartboost.sdk.impl.pl_2.b, com.applovin.impl.q0.b {

    /**
     * The dialog, the rating and the string argument go to RateHelper.show, together with a
     * DispatchFunction built from the same dialog and kind 17.
     */
    override fun onRatingChanged(rating: Float) {
        val dialog = target as RateDialog
        val context = dialog.requireContext()
        RateHelper.show(context, rating, argument as String, DispatchFunction(dialog, 17))
    }

    /**
     * Completes the report task. A non-null exception fails it; otherwise the report in argument
     * becomes its result. The try variants leave a source that is already complete unchanged
     * instead of throwing.
     */
    override fun onSchedule(exception: Exception?) {
        if (exception != null) {
            (target as TaskCompletionSource<CrashlyticsReportWithSessionId>).trySetException(exception)
            // Returning here stops a failed task from also getting a result.
            return
        }
        (target as TaskCompletionSource<CrashlyticsReportWithSessionId>).trySetResult(argument as CrashlyticsReportWithSessionId)
    }

    /**
     * Branch 18 gives the target SDK, 19 the minimum SDK (FirebaseCommonRegistrar's own
     * extractor), 20 the form factor, and any other kind the installer; `argument` is the
     * extractor's kind. The value stays an empty string when nothing applies.
     */
    override fun create(uh: ComponentContainer): Any {
        // target is the component name given to LibraryVersion.create along with the computed
        // value.
        val name = target as String
        val infoKind = argument as Int
        // The container must supply a Context; it is fetched again on each create call.
        val context = uh.get(Context::class.java) as Context
        var value = ""
        when (infoKind) {
            18 -> {
                val applicationInfo = context.applicationInfo
                // With no application info the value stays empty.
                if (applicationInfo != null) {
                    value = applicationInfo.targetSdkVersion.toString()
                }
            }

            // Calls FirebaseCommonRegistrar's private lambda by its name, so the lambda's name
            // must stay the same.
            19 -> value = LibraryInternals.call(FirebaseCommonRegistrar::class.java, "lambda\$getComponents\$1", context) as String

            20 -> {
                // The first matching feature wins, so a device that reports both television and
                // watch gets "tv".
                if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
                    value = "tv"
                } else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
                    value = "watch"
                } else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                    value = "auto"
                } else if (Build.VERSION.SDK_INT >= 26 &&
                    context.packageManager.hasSystemFeature("android.hardware.type.embedded")
                ) {
                    // The embedded feature is only checked on API 26 or later; older devices with
                    // none of the earlier features keep the empty value.
                    value = "embedded"
                }
            }

            else -> {
                // getInstallerPackageName gives null when the platform has no installer recorded
                // for the package.
                val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
                if (installerPackageName != null) {
                    // The installer name goes through the registrar's safeValue before it is used.
                    value = LibraryInternals.call(FirebaseCommonRegistrar::class.java, "safeValue", installerPackageName) as String
                }
            }
        }
        // LibraryVersion is looked up by class name, and its create gets the name and value pair.
        return LibraryInternals.call(LibraryInternals.classNamed("com.google.firebase.platforminfo.LibraryVersion"), "create", name, value)
    }

    /**
     * Loads at most the configured batch size of events for the given context. Events at the
     * query's own priority come first, and any room left is filled from each other priority in
     * Priority order. Stored metadata is then attached to each event. Example: with a batch size
     * of 200 and 150 events at the query priority, the next priority may add at most 50.
     */
    fun apply(t: Any?): Any? {
        return with(target as SQLiteEventStore) {
            val query = argument as TransportContext
            val database = t as SQLiteDatabase
            // config is a private field of the store, read by name. Its load batch size caps the
            // whole list, not each priority.
            val maxEvents = LibraryInternals.call(LibraryInternals.get(this, "config"), "getLoadBatchSize") as Int
            val events = LibraryInternals.call(this, "loadEvents", database, query, maxEvents) as MutableList<PersistedEvent>

            for (priority in Priority.values()) {
                // The query's own priority is skipped because its events were loaded above.
                if (priority != query.priority) {
                    val limit = maxEvents - events.size
                    // Once the list is full, the loop stops and later priorities are not queried.
                    if (limit <= 0) {
                        break
                    }
                    val builder = TransportContext.builder()
                    builder.setBackendName(query.backendName)
                    if (priority == null) {
                        throw NullPointerException("Null priority")
                    }
                    builder.setPriority(priority)
                    builder.setExtras(query.extras)
                    // The query for another priority keeps the backend name and extras and changes
                    // only the priority.
                    events.addAll(LibraryInternals.call(this, "loadEvents", database, builder.build(), limit) as List<PersistedEvent>)
                }
            }

            // load events metadata
            val eventsBuilder = HashMap<Long, MutableSet<Pair<String, String>>>()
            // Builds a selection such as event_id IN (4,9) from the loaded ids, with commas only
            // between entries.
            val idSelectionBuilder = StringBuilder("event_id IN (")
            events.indices.forEach {
                idSelectionBuilder.append(events[it].id)
                idSelectionBuilder.apply {
                    if (it < events.size - 1) {
                        append(',')
                    }
                }
            }
            idSelectionBuilder.append(')')
            // The query returns event_id, name and value in that order, which is why columns 0, 1
            // and 2 are read below.
            val metadata: Cursor = database.query(
                "event_metadata",
                arrayOf(
                    "event_id",
                    "name",
                    "value",
                ),
                idSelectionBuilder.toString(),
                null,
                null,
                null,
                null,
            )
            try {
                while (metadata.moveToNext()) {
                    val eventId: Long = metadata.getLong(0)
                    // Pairs are grouped by event id into sets, so a repeated name and value pair
                    // for one event is kept once.
                    var eventMetadata = eventsBuilder[eventId]
                    if (eventMetadata == null) {
                        eventMetadata = HashSet()
                        eventsBuilder[eventId] = eventMetadata
                    }
                    eventMetadata.add(Pair(metadata.getString(1), metadata.getString(2)))
                }
            } finally {
                // The cursor is closed even if reading a row throws.
                metadata.close()
            }
            // A list iterator lets set replace each event in place, keeping the order of the list.
            val eventsIterator = events.listIterator()
            while (eventsIterator.hasNext()) {
                val storedEvent: PersistedEvent = eventsIterator.next()
                val eventId = storedEvent.id
                // Events with no metadata rows stay as they were loaded.
                if (!eventsBuilder.containsKey(eventId)) {
                    continue
                }
                val metadataKVStorage = storedEvent.event.toBuilder()
                val metadataSet = eventsBuilder[eventId]
                for (entry in metadataSet!!) {
                    metadataKVStorage.addMetadata(entry.first, entry.second)
                }

                // The replacement keeps the id and transport context and swaps in the event
                // rebuilt with its metadata.
                eventsIterator.set(
                    PersistedEvent.create(
                        eventId,
                        storedEvent.transportContext,
                        metadataKVStorage.build(),
                    ),
                )
            }
            // The list is the last expression of the with block, so it becomes the return value.
            events
        }
    }

    /**
     * The state may be null and is passed on as it is, with target and argument.
     */
    override fun a(state: com.applovin.impl.q0.a?) {
        com.applovin.impl.q0.c(
            target as com.applovin.impl.q0,
            argument as com.applovin.impl.q0.b,
            state,
        )
    }

    /**
     * t must be a MediaSourceEventListener. It gets the dispatcher's window index and media period
     * id, with argument as the load data.
     */
    override fun accept(t: Any) {
        val pair = target as MediaSourceEventListener.EventDispatcher
        (t as MediaSourceEventListener).onDownstreamFormatChanged(
            pair.windowIndex,
            pair.mediaPeriodId,
            argument as MediaLoadData,
        )
    }

    /**
     * Once the rule file has downloaded, the handler receives the model and the file before its
     * post-execute action runs.
     */
    override fun onComplete(file: File) {
        (target as ModelManager.TaskHandler).apply {
            this.model = argument as Model
            this.ruleFile = file
            // The handler keeps onPostExecute private (only a setter), so it is read by reflection.
            (LibraryInternals.get(this, "onPostExecute") as Runnable?)?.run()
        }
    }

    /**
     * Kind 7 goes to the Ad Manager adapter; any other kind goes to the Google adapter. The string
     * argument and the reward item are passed along either way.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        when (kind) {
            7 -> GoogleAdManagerMediationAdapter.a(
                target as GoogleAdManagerMediationAdapter,
                argument as String,
                rewardItem,
            )

            else -> GoogleMediationAdapter.a(
                target as GoogleMediationAdapter,
                argument as String,
                rewardItem,
            )
        }
    }

    /**
     * The token may be null and is passed on unchanged along with the signal collection listener.
     */
    override fun onUnityAdsTokenReady(token: String?) {
        UnityAdsMediationAdapter.a(
            target as UnityAdsMediationAdapter,
            argument as MaxSignalCollectionListener,
            token,
        )
    }

    override fun invalidCTAUrl() {
        ViewControllerVast.h(
            target as ViewControllerVast,
            argument as InterstitialActionBehaviour,
        )
    }

    /**
     * argument is a CountDownLatch handed on with the possibly null record.
     */
    override fun a(record: com.mbridge.msdk.config.component.load.downloader.database.b?) {
        com.mbridge.msdk.config.component.load.downloader.core.g.a(
            target as com.mbridge.msdk.config.component.load.downloader.core.g,
            argument as CountDownLatch,
            record,
        )
    }

    /**
     * The changed key may be null and is forwarded as it is.
     */
    override fun onDataStoreChanged(key: String?) {
        com.ogury.ad.internal.n9.a(
            target as com.ogury.ad.internal.n9,
            argument as com.ogury.ad.internal.ne,
            key,
        )
    }

    override fun a() {
        com.chartboost.sdk.impl.o0.a(
            target as com.chartboost.sdk.impl.o0,
            argument as com.chartboost.sdk.impl.a3,
        )
    }

    /**
     * The transition is cancelled before the pending action runs.
     */
    override fun onCancel() {
        // Transition.cancel() is protected, so it is reached by reflection.
        LibraryInternals.call(target as Transition, "cancel")
        (argument as Runnable).run()
    }

    /**
     * Kind 4 passes the task through unless the device is on Android O or later and the result is
     * 402. In that case the intent is sent again through FcmBroadcastProcessor's bindToMessagingService.
     */
    override fun then(task: Task<Any?>): Any? {
        // Any kind other than 4 is treated as the token-request cleanup branch.
        return when (kind) {
            4 -> {
                val context = target as Context
                val intent = argument as Intent
                // Because of the short-circuit, the result is not read at all before Android O. On
                // O and later, reading the result of a failed task throws. In the rebind, the
                // intent's foreground flag is passed on, and the continuation runs on the
                // completing thread through Runnable::run.
                if (!PlatformVersion.isAtLeastO() || (task.result as Int) != 402) {
                    task
                } else {
                    (LibraryInternals.call(FcmBroadcastProcessor::class.java, "bindToMessagingService", context, intent,
                        (intent.flags and Intent.FLAG_RECEIVER_FOREGROUND) != 0) as Task<Any?>).continueWith(
                        Executor(Runnable::run),
                        Continuation<Any?, Any?> { LibraryInternals.call(FcmBroadcastProcessor::class.java, "lambda\$startMessagingService\$1", it) },
                    )
                }
            }

            else -> {
                // target's monitor guards its token request map, so the removal is serialized with
                // any code that locks the same object.
                val registry = target as Any
                // Once the task completes, the argument key is removed from the request map; a
                // missing key changes nothing. The same task is then returned.
                synchronized(registry) {
                    (LibraryInternals.get(registry, "getTokenRequests") as MutableMap<String, *>).remove(argument as String)
                    task
                }
            }
        }
    }

    /**
     * Each branch builds one log message from target and argument when the supplier is asked for
     * it.
     */
    override fun get(): Any = when (kind) {
        6 -> {
            val adUnit = target as NetworkAdUnit
            val adFactory = argument as InternalGamLoader
            // The ad unit id and the loader's toString form fill the two placeholders.
            String.format("reserveGAMAd (networkAdUnitId - %s, %s)", adUnit.id, adFactory)
        }

        15 -> {
            val newType = target as Downgrade
            // The message prints target first and argument second.
            val oldType = argument as Downgrade
            "Downgrade detected: $newType -> $oldType"
        }

        24 -> {
            val controller = target as WaterfallController
            val impressionId: String = argument as String
            "(${controller.name}) onWaterfallRequestFail - $impressionId"
        }

        else -> {
            // The ad type and content type come from the header bidding object, and the error's
            // text is added after them.
            val headerBidding = target as HeaderBidding
            val adError = argument as AdError2
            val adsType: AdsType = headerBidding.adsType
            val adContentType: AdContentType = headerBidding.adContentType
            "$adsType ($adContentType) - Header bidding collect fail - $adError"
        }
    }

    /**
     * The fetched flag may be null and is passed on with the application and the initialisation
     * listener.
     */
    override fun onAtomValueFetched(bool: Boolean?) {
        NextGen.f(
            target as Application,
            argument as NextGen.InitialisationListener,
            bool,
        )
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            3 -> {
                val tasks = target as EnhancedIntentService
                val intent = argument as Intent
                // finishTask is private to the service and is called by name with the intent whose
                // work just finished.
                LibraryInternals.call(tasks, "finishTask", intent)
            }

            else -> {
                val mainActivity = target as MainActivity
                val remoteConfig = argument as FirebaseRemoteConfig
                // On success, four remote values are copied into preferences, and the ad manager's
                // three fields are then read back from its own settings.
                if (task.isSuccessful) {
                    val disableAdOnBoostCancel: Boolean = remoteConfig.getBoolean("show_ad_on_boost_cancel_enabled")
                    // The flag stored here is the remote show_ad_on_boost_cancel_enabled value,
                    // whatever the local name says.
                    mainActivity.prefManager.preferences.edit()
                        .putBoolean("SHOW_AD_ON_BOOST_CANCEL_ENABLED", disableAdOnBoostCancel).apply()

                    // 1. Interact Count from Remote Config
                    val interactCount = remoteConfig.getLong("interact_count")
                    // apply updates the in-memory copy at once and writes to disk later, so a
                    // later read from the same SharedPreferences object sees the new value without
                    // waiting.
                    mainActivity.prefManager.preferences.edit().putLong("INTERACT_COUNT", interactCount).apply()

                    // 2. Ad Timeout Max from Remote Config
                    val timeoutMax = remoteConfig.getLong("ad_timeout_max")
                    mainActivity.prefManager.preferences.edit().putLong("AD_TIMEOUT_MAX", timeoutMax).apply()

                    // 3. Int Ad Interval from Remote Config
                    val intAdInterval: Long = remoteConfig.getLong("int_ad_interval")
                    mainActivity.prefManager.preferences.edit().putLong("TIME_BETWEEN_ADS", intAdInterval).apply()

                    // These log lines read from remote config again, not from the stored
                    // preferences.
                    Log.v("REMOTE_CONFIG", remoteConfig.getLong("int_ad_interval").toString())
                    Log.v("REMOTE_CONFIG", remoteConfig.getBoolean("show_ad_on_boost_cancel_enabled").toString())
                    // update common ads after loading remote config
                    val commonAdManager = mainActivity.commonAdManager
                    val prefs: SharedPreferences = commonAdManager.settings.preferences
                    // A missing key falls back to 3000, 60 or 1. A stored remote value such as
                    // 5000 for AD_TIMEOUT_MAX is used as it is.
                    commonAdManager.adTimeoutMs = prefs.getLong("AD_TIMEOUT_MAX", 3000L)
                    commonAdManager.minIntervalSec = prefs.getLong("TIME_BETWEEN_ADS", 60L)
                    commonAdManager.interactCount = prefs.getLong("INTERACT_COUNT", 1L)
                } else {
                    // When the fetch fails, the stored preferences and the manager's fields keep
                    // their previous values.
                    Log.e("MainActivity", "Config fetch failed")
                }
            }
        }
    }

    /**
     * Both handlers receive the same provider, target before argument.
     */
    override fun handle(event: Provider<Any?>) {
        (target as Deferred.DeferredHandler<Any?>).handle(event)
        (argument as Deferred.DeferredHandler<Any?>).handle(event)
    }

    /**
     * Builds one TextCandidate for each format in the group, with the track index i and
     * support[i]; support needs at least group.length entries.
     */
    override fun createTasks(index: Int, group: TextFormatGroup, support: IntArray): ImmutableList<Any> {
        val task = target as SelectionOptions
        val language = argument as String
        return ImmutableList.builder<Any>().apply {
            for (i in 0 until group.length) add(TextCandidate(index, group, i, task, support[i], language))
        }.build()
    }

    /**
     * Kind 0 first finds the smallest format that still fills the viewport, then flags every
     * format no larger than it. Any other kind lists text candidates with no size check. The served
     * media3 track infos take one more language than this code has (the video one a selected audio
     * language, the text one a captioning language), passed as null: none.
     */
    fun createSizedTasks(index: Int, group: TrackGroup, support: IntArray): ImmutableList<Any> {
        // The viewport size and the orientation flag come from the selector parameters in target.
        val task = target as DefaultTrackSelector.Parameters
        return when (kind) {
            0 -> {
                // argument holds one value per track group, picked here by the group index.
                val videoSizeSign = (argument as IntArray)[index]
                val screenWidth = task.viewportWidth
                val screenHeight = task.viewportHeight
                val orientationMayChange = task.viewportOrientationMayChange

                // A viewport of Int.MAX_VALUE counts as unset, and then every format is marked as
                // within size.
                var screenTotal = Int.MAX_VALUE
                val screenSize =
                    if (screenWidth == Int.MAX_VALUE ||
                        screenHeight == Int.MAX_VALUE
                    ) {
                        Int.MAX_VALUE
                    } else {
                        for (i in 0 until group.length) {
                            val format = group.getFormat(i)
                            val width = format.width
                            val height = format.height
                            // Formats with unknown or zero dimensions take no part in choosing the
                            // size limit.
                            if (width <= 0 || height <= 0) {
                                continue
                            }
                            val resultWidth: Int
                            val resultHeight: Int

                            // swap the viewport when the orientation may change to match the format
                            if (orientationMayChange && ((width > height) != (screenWidth > screenHeight))) {
                                // Example: with a 1080x1920 viewport whose orientation may change,
                                // a 1920x1080 format compares against 1920x1080 instead.
                                resultWidth = screenHeight
                                resultHeight = screenWidth
                            } else {
                                resultWidth = screenWidth
                                resultHeight = screenHeight
                            }
                            val scaledWidth = width * resultHeight
                            val scaledHeight = height * resultWidth
                            // Gives the largest size with the format's aspect ratio that fits the
                            // viewport. For 1920x1080 against 1920x1080, both products are
                            // 2073600, so the point is (1920, 1080).
                            val point = if (scaledWidth >= scaledHeight) {
                                Point(resultWidth, Util.ceilDivide(scaledHeight, width))
                            } else {
                                Point(Util.ceilDivide(scaledWidth, height), resultHeight)
                            }
                            val totalPixels = width * height
                            // A 2 percent tolerance: against a 1920x1080 point, widths from 1881
                            // and heights from 1058 qualify.
                            if (width >= (point.x * 0.98f).toInt() &&
                                height >= (point.y * 0.98f).toInt() &&
                                totalPixels < screenTotal
                            ) {
                                // Keeps the smallest pixel count among qualifying formats, so it
                                // is the smallest format that still fills the viewport.
                                screenTotal = totalPixels
                            }
                        }
                        // If no format qualifies, the limit stays Int.MAX_VALUE and every format
                        // is marked as within size.
                        screenTotal
                    }

                val tasks = ImmutableList.builder<Any>()
                for (i in 0 until group.length) {
                    val format = group.getFormat(i)
                    val width = format.width
                    val height = format.height
                    // An unknown size gives -1, which counts as within size only when there is no
                    // limit.
                    val total =
                        if (width != -1 && height != -1) {
                            width * height
                        } else {
                            -1
                        }
                    // The private nested class is built by name, so the order of these arguments
                    // must match its constructor.
                    tasks.add(
                        LibraryInternals.construct(
                            "androidx.media3.exoplayer.trackselection.DefaultTrackSelector\$VideoTrackInfo",
                            index,
                            group,
                            i,
                            task,
                            support[i],
                            null,
                            videoSizeSign,
                            screenSize == Int.MAX_VALUE || (total != -1 && total <= screenSize),
                        ),
                    )
                }
                tasks.build()
            }

            else -> {
                // argument is the preferred text language given to each text track info.
                val language = argument as String
                ImmutableList.builder<Any>().apply {
                    for (i in 0 until group.length) add(LibraryInternals.construct("androidx.media3.exoplayer.trackselection.DefaultTrackSelector\$TextTrackInfo", index, group, i, task, support[i], language, null))
                }.build()
            }
        }
    }

    override fun execute(): Any? {
        val owner = target as Any
        return when (kind) {
            // Kind 21 deletes the given event ids from the store's database; other kinds record
            // dropped-event counts.
            21 -> {
                val ids = argument as Iterable<*>
                val eventStore = LibraryInternals.get(owner, "eventStore") as SQLiteEventStore
                // With no ids, no statement is compiled or run.
                if (ids.iterator().hasNext()) {
                    // toIdList is a static helper of the store that supplies the id list appended
                    // after in.
                    val statement = "DELETE FROM events WHERE _id in ".plus(LibraryInternals.call(SQLiteEventStore::class.java, "toIdList", ids) as String)
                    (LibraryInternals.call(eventStore, "getDb") as SQLiteDatabase).compileStatement(statement).execute()
                }
                // The critical section returns null in both branches.
                null
            }

            else -> {
                (argument as HashMap<String?, Int?>).entries.forEach { (reason, count) ->
                    val metricsStore = LibraryInternals.get(owner, "clientHealthMetricsStore") as ClientHealthMetricsStore
                    // Each map entry records its count under INVALID_PAYLOD, with the map key as
                    // the last argument. A null count throws at the double-bang.
                    metricsStore.recordLogEventDropped(count!!.toLong(), LogEventDropped.Reason.INVALID_PAYLOD, reason)
                }
                null
            }
        }
    }
}
