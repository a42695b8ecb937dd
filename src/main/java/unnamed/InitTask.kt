/*
 * Runs one of many unrelated one-shot jobs, chosen by the integer taskId fixed at construction, so
 * a single Runnable type can be posted to an executor for each of them. The jobs include guarded
 * Facebook SDK checks, restoring a stored app-events session, switching off automatic collection
 * in the Facebook, Crashlytics and Firebase Messaging SDKs, logging in-app purchases, registering
 * an advertising id over the network, and single calls into ad and backup libraries. The purchase
 * jobs share private helpers that reach hidden Facebook SDK fields and methods through reflection.
 * Any taskId without its own branch, negative values and values above 28 included, falls through
 * to InMobiSdk.b().
 */
package unnamed

import android.app.ActivityManager
import android.os.Looper
import android.preference.PreferenceManager
import com.syvano.manifest.backupagent.BGNBackupAgent
import com.facebook.FacebookSdk
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseEventManager
import com.facebook.appevents.internal.ActivityLifecycleTracker
import com.facebook.internal.instrument.anrreport.ANRDetector
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.iab.omid.library.amazon.adsession.Partner
import com.inmobi.media.E3
import com.inmobi.media.F5
import com.inmobi.sdk.InMobiSdk
import com.belrivia.atom.sdk.AtomRuntime
import io.bidmachine.AdRequest
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

/**
 * taskId is read-only, so an instance always repeats the same job each time run is called.
 */
class InitTask(val taskId: Int) : Runnable {

    /**
     * The argument is ignored; this constructor always selects job 17, the OMID partner creation.
     */
    constructor(adsConfig: com.amazon.device.ads.f) : this(17)

    override fun run() {
        when (taskId) {
            0 -> {
                // Skipped while the crash shield reports ANRDetector as crashing; an ordinary
                // Exception is dropped silently, while any other Throwable is handed to the
                // shield.
                if (!CrashShieldHandler.isObjectCrashing(ANRDetector::class.java)) {
                    try {
                        // If the service lookup yields null, the cast throws, and that exception
                        // is swallowed by the first catch.
                        val activityManager = FacebookSdk.getApplicationContext().getSystemService("activity") as ActivityManager
                        ANRDetector.checkProcessError(activityManager)
                    } catch (e: Exception) {
                    } catch (t: Throwable) {
                        CrashShieldHandler.handleThrowable(t, ANRDetector::class.java)
                    }
                }
            }
            1 -> {
                // Restores the last stored session when none is loaded yet. The tracker's session is
                // private, and SessionInfo and SourceApplicationInfo internal, in the served Facebook
                // SDK: reached by reflection.
                val currentSession = ActivityLifecycleTracker::class.java.getDeclaredField("currentSession").apply { isAccessible = true }
                val sessionClass = Class.forName("com.facebook.appevents.internal.SessionInfo")
                val sourceClass = Class.forName("com.facebook.appevents.internal.SourceApplicationInfo")
                // Acts only when no session is loaded, so running this job again cannot replace a
                // live session.
                if (currentSession.get(null) == null) {
                    val prefs = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext())
                    val startTime = prefs.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L)
                    val endTime = prefs.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L)
                    val sessionId = prefs.getString("com.facebook.appevents.SessionInfo.sessionId", null)
                    var sessionInfo: Any? = null
                    // All three stored values must be present: a zero time or a missing id leaves
                    // sessionInfo null, and writing that null back leaves the field as it was.
                    if (startTime != 0L && endTime != 0L && sessionId != null) {
                        // The boxed Long class is used in the lookup, so it matches a constructor
                        // taking two nullable Long values.
                        sessionInfo = sessionClass.getConstructor(java.lang.Long::class.java, java.lang.Long::class.java).newInstance(startTime, endTime)
                        // Its interruptionCount setter is private.
                        sessionClass.getDeclaredField("interruptionCount").apply { isAccessible = true }
                            .setInt(sessionInfo, prefs.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0))
                        val sourcePrefs = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext())
                        var sourceInfo: Any? = null
                        // Source info is read only when the calling package key exists; otherwise
                        // null is passed to setSourceApplicationInfo.
                        if (sourcePrefs.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                            // The constructor is private; the served reader of these two keys builds it.
                            sourceInfo = sourceClass.getMethod("getStoredSourceApplicatioInfo").invoke(null)
                        }
                        sessionClass.getMethod("setSourceApplicationInfo", sourceClass).invoke(sessionInfo, sourceInfo)
                        // The disk restore time is set to now.
                        sessionClass.getMethod("setDiskRestoreTime", java.lang.Long::class.java).invoke(sessionInfo, System.currentTimeMillis())
                        // A malformed stored id makes UUID.fromString throw, and since nothing
                        // here catches it, run ends before the session is stored.
                        sessionClass.getMethod("setSessionId", UUID::class.java).invoke(sessionInfo, UUID.fromString(sessionId))
                    }
                    // The field is static, so null is passed as its receiver.
                    currentSession.set(null, sessionInfo)
                }
            }
            2 -> AdRequest.j()
            3 -> AdRequest.e()
            4 -> {
                // The alarm receiver's completion callback (its static no-op): nothing to do.
            }
            5 -> AtomRuntime.a()
            6 -> AtomRuntime.b()
            // Both switches are set every time the job runs, whatever their current values are.
            7 -> {
                FacebookSdk.setAutoLogAppEventsEnabled(false)
                FacebookSdk.setAdvertiserIDCollectionEnabled(false)
            }
            // Switches off automatic Crashlytics collection; job 15 can still send reports that
            // are already stored.
            8 -> FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
            9 -> {
                // The instance is fetched while holding the class monitor, so this runs one at a
                // time with other code locking the same class.
                val instance = synchronized(FirebaseMessaging::class.java) {
                    FirebaseMessaging.getInstance()
                }
                // Stops Firebase Messaging from initialising itself automatically.
                instance.setAutoInitEnabled(false)
            }
            10 -> {
                // Acts only on an active session: a failing stop is swallowed and the flag is
                // cleared anyway, so a second run does nothing.
                if (AnalyticsSession.active) {
                    try {
                        AnalyticsSession.stop()
                    } catch (e: Exception) {
                    }
                    AnalyticsSession.active = false
                }
            }
            // Jobs 11 to 14 each make one call on the backup agent, and nothing is returned to the
            // caller.
            11 -> BGNBackupAgent.requestBackupNow()
            12 -> BGNBackupAgent.querySavedPurchasesOnce()
            13 -> BGNBackupAgent.clearAllData()
            14 -> BGNBackupAgent.querySubscriptionStateOnce()
            15 -> {
                // Tells Crashlytics to send the reports left unsent; an already made decision is
                // left unchanged.
                FirebaseCrashlytics.getInstance().sendUnsentReports()
            }
            // Runs on the calling thread; the main thread is refused inside registerAdId.
            16 -> registerAdId()
            17 -> {
                // A RuntimeException from reading the partner name or creating the partner is
                // logged through LogReporter and not rethrown.
                try {
                    val partnerName = com.amazon.device.ads.c.c("partner_name", "Amazon1", "om_sdk_feature")
                    Partner.createPartner(partnerName, "aps-android-10.1.0")
                } catch (e: RuntimeException) {
                    LogReporter.report(2, 1, "OMIDSDK Failed to create partner object", e)
                }
            }
            // Jobs 18 to 24 each forward to one static call in the InMobi media package.
            18 -> E3.a()
            19 -> F5.F()
            20 -> F5.N()
            21 -> F5.P()
            22 -> F5.L()
            23 -> F5.J()
            24 -> F5.H()
            25 -> {
                val context = FacebookSdk.getApplicationContext()
                // One-time purchases are read first, and the purchase history replaces them only
                // when that list is empty, so one of the two lists is logged, never both.
                var purchases: ArrayList<String>? = InAppPurchaseEventManager.getPurchasesInapp(context, billingService())
                if (purchases!!.isEmpty()) {
                    // Falls back to the purchase history of the billing service.
                    val billingService = billingService()
                    var history: ArrayList<String>? = null
                    // While the shield reports the event manager as crashing, history stays null,
                    // and that null is what gets logged.
                    if (!CrashShieldHandler.isObjectCrashing(InAppPurchaseEventManager::class.java)) {
                        try {
                            history = InAppPurchaseEventManager.getPurchaseHistoryInapp(context, billingService)
                        } catch (t: Throwable) {
                            CrashShieldHandler.handleThrowable(t, InAppPurchaseEventManager::class.java)
                        }
                    }
                    // purchases becomes null here whenever the history lookup was skipped or
                    // threw.
                    purchases = history
                }
                // The false flag marks these as one-time purchases and not subscriptions.
                logPurchases(context, purchases, false)
            }
            26 -> {
                val context = FacebookSdk.getApplicationContext()
                // One-time purchases are logged first, then subscriptions with the flag true; no
                // guard surrounds this first pair of calls.
                val purchases = InAppPurchaseEventManager.getPurchasesInapp(context, billingService())
                logPurchases(context, purchases, false)
                val billingService = billingService()
                var subscriptions: ArrayList<String>? = null
                // A skipped or failing subscription lookup leaves null, which is still passed on
                // to logPurchases.
                if (!CrashShieldHandler.isObjectCrashing(InAppPurchaseEventManager::class.java)) {
                    try {
                        subscriptions = InAppPurchaseEventManager.getPurchasesSubs(context, billingService)
                    } catch (t: Throwable) {
                        CrashShieldHandler.handleThrowable(t, InAppPurchaseEventManager::class.java)
                    }
                }
                logPurchases(context, subscriptions, true)
            }
            27 -> {
                // Jobs 27 and 28 run the same guarded auto-logger call.
                if (!CrashShieldHandler.isObjectCrashing(InAppPurchaseAutoLogger::class.java)) {
                    try {
                        logAutoLoggedPurchases()
                    } catch (t: Throwable) {
                        CrashShieldHandler.handleThrowable(t, InAppPurchaseAutoLogger::class.java)
                    }
                }
            }
            28 -> {
                if (!CrashShieldHandler.isObjectCrashing(InAppPurchaseAutoLogger::class.java)) {
                    try {
                        logAutoLoggedPurchases()
                    } catch (t: Throwable) {
                        CrashShieldHandler.handleThrowable(t, InAppPurchaseAutoLogger::class.java)
                    }
                }
            }
            else -> InMobiSdk.b()
        }
    }

    // The Facebook in-app purchase tracker keeps its billing service object and its purchase
    // logging private, as does the auto logger its logPurchase: reached by reflection.
    private fun billingService(): Any? =
        InAppPurchaseActivityLifecycleTracker::class.java.getDeclaredField("inAppBillingObj").apply { isAccessible = true }.get(null)

    /**
     * Calls the tracker's private logPurchase with the tracker object as its receiver;
     * Boolean.TYPE matches a primitive boolean parameter, and a reflective failure propagates out
     * of run.
     */
    private fun logPurchases(context: android.content.Context, purchases: ArrayList<String>?, subscription: Boolean) {
        InAppPurchaseActivityLifecycleTracker::class.java
            .getDeclaredMethod("logPurchase", android.content.Context::class.java, ArrayList::class.java, java.lang.Boolean.TYPE)
            .apply { isAccessible = true }.invoke(InAppPurchaseActivityLifecycleTracker, context, purchases, subscription)
    }

    /**
     * Invokes the auto logger's private no-argument logPurchase on its object instance; jobs 27
     * and 28 only call it inside the crash shield guard.
     */
    private fun logAutoLoggedPurchases() {
        InAppPurchaseAutoLogger::class.java.getDeclaredMethod("logPurchase").apply { isAccessible = true }
            .invoke(InAppPurchaseAutoLogger)
    }

    // Registers or updates the ad id with SIS, at most once a day once registered.
    private fun registerAdId() {
        // All registration work holds the lock of this shared object, so concurrent runs of job 16
        // proceed one at a time.
        val imp = com.amazon.device.ads.e.b
        synchronized(imp) {
            // On the main thread it logs and leaves the block before any network work;
            // setRunning(false) at the end still runs.
            if (Looper.getMainLooper().thread === Thread.currentThread()) {
                AdsLog.logError("com.amazon.device.ads.e", "Unable to fetch advertising identifier information on main thread.")
                return@synchronized
            }
            // The app id is copied into e.c_3 and then checked, so a null or empty id stops the
            // work here.
            com.amazon.device.ads.e.c_3 = com.amazon.device.ads.a.c_3
            if (AdsUtils.isNullOrEmpty(com.amazon.device.ads.e.c_3)) {
                AdsLog.logError("com.amazon.device.ads.e", "App id not available")
            } else if (!AdsUtils.isNetworkAvailable()) {
                AdsLog.debug("Network is not available")
            } else {
                DeviceInfo.update()
                imp.g(com.amazon.device.ads.e.c_3)
                val currentTime = System.currentTimeMillis()
                AdsPreferences.getInstance()
                val lastCheckinTime = AdsPreferences.getPref(java.lang.Long::class.java, "amzn-dtb-ad-sis-last-checkin") as Long
                AdsPreferences.getInstance()
                if (AdsPreferences.isRegistered) {
                    val sinceLastCheckin = currentTime - lastCheckinTime
                    // Registered devices skip the call for 86400000 ms, one day: a check-in
                    // 3600000 ms ago gives 3600000 <= 86400000 and returns, while an unregistered
                    // device always goes on.
                    if (sinceLastCheckin <= 86400000L) {
                        AdsLog.debug("SIS call not required, last registration duration:$sinceLastCheckin, expiration:86400000")
                        return@synchronized
                    }
                }
                SisConfig()
                // Proceeds when GDPR consent is granted, or without consent only when the
                // aip_if_no_gdpr_consent check, given false as its default, returns true.
                if (!GdprConsent.current.isGranted() && !com.amazon.device.ads.c.e().g("aip_if_no_gdpr_consent", false)) {
                    FeatureLog.log("com.amazon.device.ads.e", "No AIP calls as the feature flag is off")
                } else {
                    AdsPreferences.getInstance()
                    var endpoint = AdsPreferences.getPref(java.lang.String::class.java, "amzn-dtb-ad-sis-endpoint") as String?
                    if (AdsUtils.isNullOrEmpty(endpoint)) {
                        // A missing stored endpoint falls back to the base URL plus /api3; if the
                        // base is null, the template renders it as "null", which the next check
                        // rejects.
                        endpoint = "${AdsEndpoints.sisBaseUrl}/api3"
                    }
                    if (endpoint!!.startsWith("null")) {
                        AdsLog.debug("SIS is not ready")
                    } else {
                        val url = StringBuilder(DeviceInfo.getValue("sisUrl", endpoint))
                        val isUpdate: Boolean
                        // A last check-in of 0 is taken as never checked in, so the device
                        // registers through /generate_did; any other value updates through
                        // /update_dev_info, and isUpdate then selects the matching api name and
                        // latency metric.
                        if (lastCheckinTime == 0L) {
                            AdsLog.logInfo("com.amazon.device.ads.e", "Trying to register ad id..")
                            url.append("/generate_did")
                            isUpdate = false
                        } else {
                            AdsLog.logInfo("com.amazon.device.ads.e", "Trying to update ad id..")
                            url.append("/update_dev_info")
                            isUpdate = true
                        }
                        val params = com.amazon.device.ads.e.a(com.amazon.device.ads.e.c_3)
                        var metric: LatencyMetric? = null
                        var json: JSONObject? = null
                        try {
                            json = JSONObject()
                            val apiName = if (isUpdate) "update_dev_info" else "generate_did"
                            json.put("api", apiName)
                            val request = SisRequest(url.toString())
                            request.deviceData = DeviceInfo.snapshot()
                            request.params = params
                            request.isSecure = true
                            metric = if (isUpdate) {
                                LatencyMetric.SIS_LATENCY_UPDATE_EVENT
                            } else {
                                LatencyMetric.SIS_LATENCY_REGISTER_EVENT
                            }
                            // a_4.c and a_4.d bracket the request with the chosen metric, and
                            // a_4.b receives it on success and on each failure path where it has
                            // been set.
                            imp.a_4.c(metric)
                            request.execute(60000)
                            imp.a_4.d(metric)
                            // An empty body is turned into an Exception so that it takes the
                            // shared failure path.
                            if (AdsUtils.isNullOrEmpty(request.responseBody)) {
                                AdsLog.debug("No response from sis call.")
                                throw Exception("SIS Response is null")
                            }
                            // A body that is not a JSON object fails here: a non-object value
                            // gives a ClassCastException, handled as an Exception, and malformed
                            // text gives a JSONException.
                            val response = JSONTokener(request.responseBody).nextValue() as JSONObject
                            AdsPreferences.getInstance()
                            // The result of imp.c is stored as the registered flag; false is then
                            // raised as an Exception so that the failure is recorded.
                            val registered = imp.c(response)
                            AdsPreferences.isRegistered = registered
                            AdsPreferences.getInstance()
                            if (!AdsPreferences.isRegistered) {
                                AdsLog.logInfo("com.amazon.device.ads.e", "ad id failed registration: $response")
                                throw Exception("ad id failed registration: ")
                            }
                        } catch (e: JSONException) {
                            // The finally block tags json with sisApiFailed and the current
                            // preference state even if logging throws, and the return then skips
                            // the success tagging.
                            try {
                                AdsLog.error("JSON error parsing return from SIS: " + e.message)
                            } finally {
                                AdsPreferences.getInstance()
                                JsonHelper.putValue("sisApiFailed", java.lang.String.valueOf(AdsPreferences.currentState()), json)
                                if (metric != null) {
                                    imp.a_4.b(metric)
                                }
                            }
                            return@synchronized
                        } catch (e: Exception) {
                            try {
                                AdsLog.error("Error registering device for ads:$e")
                            } finally {
                                AdsPreferences.getInstance()
                                JsonHelper.putValue("sisApiFailed", java.lang.String.valueOf(AdsPreferences.currentState()), json)
                                if (metric != null) {
                                    imp.a_4.b(metric)
                                }
                            }
                            return@synchronized
                        } catch (t: Throwable) {
                            AdsPreferences.getInstance()
                            JsonHelper.putValue("sisApiFailed", java.lang.String.valueOf(AdsPreferences.currentState()), json)
                            if (metric != null) {
                                imp.a_4.b(metric)
                            }
                            throw t
                        }
                        // Reached only after a registered response: it tags json with
                        // sisApiSuccess, then passes the endpoint and app id to e.f.
                        AdsPreferences.getInstance()
                        JsonHelper.putValue("sisApiSuccess", java.lang.String.valueOf(AdsPreferences.currentState()), json)
                        imp.a_4.b(metric)
                        com.amazon.device.ads.e.f(endpoint, com.amazon.device.ads.e.c_3)
                    }
                }
            }
        }
        // Runs after every return@synchronized exit, the main-thread and no-network ones included.
        SisRunner.setRunning(false)
    }
}
