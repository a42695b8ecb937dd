/*
 * Keeps app-wide static purchase and subscription state: the current and previous status, listener
 * sets, token and event sets, and the Application that the shared SubscriptionStore is built from.
 * manageSubscriptionStatus is the central path. It compares the incoming status with oldStatus to
 * decide whether to dispatch, records the new status, runs side effects for each state, saves the
 * status to backup, and fetches the store when dispatching. Listener and worker sets are locked on
 * themselves, and store removal uses lock. setApplication should run before getSubscriptionStore.
 * A store built while mApplication is null has no application and is rebuilt on the next call.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.Purchase;
import com.syvano.analytics.AnalyticsManager;
import com.syvano.manifest.backupagent.BGNBackupAgent;
import com.syvano.purchases.BGNPendingSubscriptionWorker;
import com.syvano.purchases.SubscriptionsBaseActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class PurchasesManager {
    /**
     * When true, isShowingAds skips its refresh path and returns false, and
     * manageSubscriptionStatus expects the premium flag to be false.
     */
    public static volatile boolean adsDisabled;
    /**
     * Makes manageSubscriptionStatus expect premium unless adsDisabled is set. It also lets
     * isShowingAds return true when show_ads is off.
     */
    public static volatile boolean forceSubscribed;
    /**
     * Fallback Application. getApplication prefers BaseApplication.instance, and the setters write
     * this field only while both are null.
     */
    public static Application mApplication;
    public static SharedPreferences sharedPreferences;
    public static PurchasesCallback purchaseCallback;
    /**
     * Insertion-ordered, so the joined log label follows the order of adds, and a repeated name is
     * kept once. Example: adding "a", then "b", then "a" logs "a_b".
     */
    public static final LinkedHashSet<String> subscriptionEvents;
    /**
     * Purchase tokens recorded when an ACCOUNT_HOLD status carries a purchase.
     */
    public static final HashSet<String> ignoredTokens;
    public static final HashSet<String> unacknowledgedInApp;
    public static final HashSet<String> unacknowledgedSubs;
    /**
     * Listeners whose isListenAllChanges is false. hasSubscriptionListeners counts this set
     * directly.
     */
    public static final LinkedHashSet<PurchaseListener> purchaseListeners;
    /**
     * A non-empty set forces dispatch in manageSubscriptionStatus even when the status object and
     * its premium flag are unchanged.
     */
    public static final LinkedHashSet<PurchaseListener> allChangesListeners;
    public static final HashSet<BGNPendingSubscriptionWorker> pendingWorkers;
    /**
     * Monitor under which destroyInternal drops the store.
     */
    public static final Object lock;
    /**
     * When set, CANCELED counts as inactive. Outside the subscription screen, a CANCELED status is
     * then rewritten to NO_SUBSCRIPTIONS.
     */
    public static final AtomicBoolean isCanceledTrial;
    /**
     * Logged as the tracking label instead of the joined events when it is non-empty and analytics
     * tracking labels are enabled; starts empty.
     */
    public static volatile String subscriptionLabel;
    /**
     * Until true, ensureSubscriptionStatus only replaces a null status and returns.
     */
    public static volatile boolean isBillingSetupComplete;
    /** Reset to false, with subscriptionStatus back to UNKNOWN, once no listener is left. */
    public static volatile boolean isPurchasesChecked;
    /**
     * Status the app exposes. It can differ from the value passed to manageSubscriptionStatus:
     * CANCELED may become NO_SUBSCRIPTIONS, and an unrecognised status may become UNKNOWN_PREMIUM
     * or UNKNOWN_FREE.
     */
    public static PurchaseState subscriptionStatus;
    /**
     * Last status given to manageSubscriptionStatus. The next call compares against it by
     * identity. It is reset to UNKNOWN when an unrecognised status is resolved.
     */
    public static PurchaseState oldStatus;
    public static final WorkerQueue workerQueue;

    static {
        new HashMap<>();
        new LinkedHashMap<>();
        subscriptionEvents = new LinkedHashSet<>();
        ignoredTokens = new HashSet<>();
        unacknowledgedInApp = new HashSet<>();
        unacknowledgedSubs = new HashSet<>();
        new HashSet<>();
        Collections.synchronizedSet(new HashSet<>());
        purchaseListeners = new LinkedHashSet<>();
        allChangesListeners = new LinkedHashSet<>();
        pendingWorkers = new HashSet<>();
        new HashSet<>();
        lock = new Object();
        isCanceledTrial = new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        subscriptionLabel = "";
        isBillingSetupComplete = false;
        subscriptionStatus = SubscriptionState.resolveUnknown();
        oldStatus = SubscriptionState.UNKNOWN;
        new AtomicInteger(0);
        new AtomicBoolean(false);
        new ArrayList<>();
        workerQueue = new WorkerQueue(1);
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.getDefault());
        NumberFormat priceFormat = NumberFormat.getInstance(Locale.US);
        ((DecimalFormat) numberFormat).applyPattern("#.##");
        ((DecimalFormat) priceFormat).applyPattern("#.##");
    }

    /**
     * True as soon as an ordinary listener exists; otherwise asks SubscriptionHolder.registry, or
     * EmptySubscriptionRegistry.INSTANCE when that is null. allChangesListeners are not counted
     * here.
     */
    public static boolean hasSubscriptionListeners() {
        boolean hasListeners;
        synchronized (purchaseListeners) {
            hasListeners = purchaseListeners.size() > 0;
        }
        if (hasListeners) {
            return true;
        }
        SubscriptionRegistry registry = SubscriptionHolder.registry;
        return (registry == null ? EmptySubscriptionRegistry.INSTANCE : registry).hasListeners();
    }

    public static boolean shouldInitBillingClient(Object object) {
        // False for anything that is not a BillingClientOwner, null included.
        return object instanceof BillingClientOwner && ((BillingClientOwner) object).shouldInitializeBillingClient();
    }

    public static void addToListenerSet(LinkedHashSet<PurchaseListener> set, ActivityHolder holder) {
        synchronized (set) {
            // The holder's activity must implement PurchaseListener, or this cast throws
            // ClassCastException.
            set.add((PurchaseListener) (Activity) holder.activity);
        }
    }

    /**
     * Loads default preferences only the first time and only for a non-null application.
     * purchaseCallback is replaced by a new instance on every call.
     */
    public static void initialize(Application application) {
        if (sharedPreferences == null && application != null) {
            sharedPreferences = LockingSharedPreferences.getDefaultPrefs(application);
        }
        getSubscriptionStore();
        getSubscriptionStore();
        purchaseCallback = new PurchasesCallback(7);
        getSubscriptionStore();
    }

    /**
     * Trims first, then skips null, empty and whitespace-only names and the literal "null".
     * Example: " trial " is stored as "trial".
     */
    public static void addSubscriptionEvent(String subscription) {
        if (subscription != null) {
            subscription = subscription.trim();
        }
        if (!TextUtils.isEmpty(subscription)) {
            if (subscription.equals("null")) {
                if (AppUtils.settings.loggingEnabled) {
                    Logger.warn("BGNPurchasesManager", "Not adding \"null\" event.", new Throwable());
                }
            } else {
                subscriptionEvents.add(subscription);
                if (AppUtils.settings.loggingEnabled) {
                    // The label shown is subscriptionLabel when tracking labels are enabled and it
                    // is non-empty; otherwise it is the events joined with underscores.
                    Logger.debug("BGNPurchasesManager",
                            new StringBuilder("Subscription tracking event after append of ").append(subscription).append(": ")
                            .append(AnalyticsManager.INSTANCE.trackingLabelEnabled && !TextUtils.isEmpty(subscriptionLabel) ? subscriptionLabel : TextUtils.join("_", subscriptionEvents))
                            .toString());
                }
            }
        }
    }

    /**
     * Pairs with removePendingWorker(), which removes the worker again.
     */
    public static void addPendingWorker(BGNPendingSubscriptionWorker worker) {
        synchronized (pendingWorkers) {
            pendingWorkers.add(worker);
        }
    }

    /**
     * Each listener goes into exactly one of the two sets, depending on isListenAllChanges. The
     * purchase snapshot is taken before registering, and it is delivered to the new listener only
     * if it is non-empty.
     */
    public static void addSubscriptionListener(PurchaseListener listener) {
        HashMap<String, Purchase> purchaseMap = new HashMap<>();
        fromMemory(purchaseMap);
        // Copied into a new list and wrapped as unmodifiable, so a listener cannot change the
        // snapshot it receives.
        List<Purchase> currentPurchases = Collections.unmodifiableList(new ArrayList<>(purchaseMap.values()));
        if (listener.isListenAllChanges()) {
            synchronized (allChangesListeners) {
                allChangesListeners.add(listener);
            }
            refreshSubscriptionsIfNeeded();
            if (!currentPurchases.isEmpty()) {
                listener.onPurchasesReady(currentPurchases);
            }
        } else {
            synchronized (purchaseListeners) {
                purchaseListeners.add(listener);
            }
            refreshSubscriptionsIfNeeded();
            if (!currentPurchases.isEmpty()) {
                listener.onPurchasesReady(currentPurchases);
            }
        }
    }

    public static void fromMemory(HashMap<String, Purchase> purchaseMap) {
        synchronized (lock) {
        }
    }

    public static void syncPurchaseCache() {
        synchronized (lock) {
        }
    }

    public static void refreshAfterStatusChange(boolean isDifferent) {
        if (!isDifferent) {
            refreshSubscriptions();
        } else {
            refreshSubscriptions();
            refreshSubscriptions();
            refreshSubscriptions();
        }
        refreshSubscriptions();
        refreshSubscriptions();
    }

    public static void ensureSubscriptionStatus(boolean forceRestore) {
        // Guard against re-entry: a second call while one is running returns at once. Both exits
        // after start() call finish() so the guard is released.
        if (StatusGuard.isRunning("ensureSubscriptionStatus")) {
            return;
        }
        StatusGuard.start(1, "ensureSubscriptionStatus");
        // A null status is replaced before the setup check, so callers read a value even when
        // billing is not ready.
        if (subscriptionStatus == null) {
            subscriptionStatus = SubscriptionState.resolveUnknown();
        }
        // Before billing setup completes nothing is restored and the status is left as is; the
        // guard is still released.
        if (!isBillingSetupComplete) {
            StatusGuard.finish("ensureSubscriptionStatus");
            return;
        }
        new RestorePurchasesRequest(forceRestore);
        if (forceRestore) {
            getSubscriptionStore();
            getSubscriptionStore();
            getSubscriptionStore();
            getSubscriptionStore();
        }
        StatusGuard.finish("ensureSubscriptionStatus");
    }

    /**
     * Drops the store once nothing listens any more; getSubscriptionStore() builds a fresh one
     * when next asked.
     */
    public static void destroyInternal() {
        synchronized (lock) {
            SubscriptionStore.instance = null;
        }
    }

    public static void syncInAppPurchases() {
        synchronized (lock) {
        }
    }

    /**
     * Synchronized on the class, like both setters, so their check-then-set cannot interleave with
     * this read. May return null when neither source is set.
     */
    public static synchronized Application getApplication() {
        BaseApplication instance = BaseApplication.instance;
        if (instance != null) {
            return instance;
        }
        return mApplication;
    }

    public static void syncSubscriptions() {
        synchronized (lock) {
        }
    }

    public static void syncPendingPurchases() {
        synchronized (lock) {
        }
    }

    public static void syncAcknowledgements() {
        synchronized (lock) {
        }
    }

    public static SubscriptionStore getSubscriptionStore() {
        synchronized (lock) {
        }
        Application application = mApplication;
        SubscriptionStore store = SubscriptionStore.instance;
        // Rebuilds when there is no store or the existing one has no application, so a store
        // created before setApplication is replaced on a later call.
        if (store == null || store.application == null) {
            SubscriptionStore.instance = new SubscriptionStore(application);
        }
        return SubscriptionStore.instance;
    }

    public static boolean isShowingAds() {
        BGNRemoteConfig.initialize();
        // Returns true only when remote config show_ads is false, adsDisabled is false and
        // forceSubscribed is true; every other combination returns false. Remote config is
        // initialized on every call before the flag is read.
        if (!BGNRemoteConfig.getBoolean("show_ads") && !adsDisabled) {
            if (forceSubscribed) {
                return true;
            }
            refreshSubscriptions();
            refreshSubscriptions();
            refreshSubscriptions();
        }
        return false;
    }

    public static void refreshSubscriptionsIfNeeded() {
        synchronized (lock) {
        }
    }

    public static void syncSubscriptionState() {
        synchronized (lock) {
        }
    }

    public static void refreshSubscriptions() {
        synchronized (lock) {
        }
    }

    public static boolean checkSubscriptionActivity() {
        // Waits briefly for the subscription screen; false when none is shown.
        SubscriptionsBaseActivity activity = ActivityStack.waitForForeground(500L);
        // A subscription screen that is shown but not ready counts as not shown.
        return activity != null && activity.isReady();
    }

    /**
     * Works out two flags first. subscribing decides whether to dispatch, and isDifferent says
     * whether the status changed or demands dispatch. It then stores the status, runs the handling
     * for its state, saves it to backup and, if subscribing, fetches the store. status must be a
     * non-null SubscriptionState, because its purchase field is read on every path.
     */
    public static void manageSubscriptionStatus(PurchaseState status) {
        SubscriptionState unknown = SubscriptionState.UNKNOWN;
        SubscriptionState noSubscriptions = SubscriptionState.NO_SUBSCRIPTIONS;
        // Captured before any state below is changed.
        boolean hasAllChangesListeners = allChangesListeners.size() > 0;
        boolean subscribing;
        // Identity comparison: any status object other than oldStatus always dispatches. Only a
        // repeat of the same status can be suppressed.
        if (oldStatus == status) {
            SubscriptionState state = (SubscriptionState) status;
            boolean active;
            // UNKNOWN counts as inactive.
            if (state == unknown) {
                refreshSubscriptions();
                refreshSubscriptions();
                active = false;
            } else {
                active = state.active;
            }
            refreshSubscriptions();
            // A repeated active status still dispatches. An inactive one is suppressed only when
            // its premium flag matches expectedPremium.
            if (!active) {
                boolean premium = state.isPremium();
                boolean expectedPremium;
                // expectedPremium is false when ads are disabled and true when subscription is
                // forced. Otherwise it comes from the freshly ensured current status: true if that
                // status is active or premium, and for an inactive one true only if the status
                // then reads ACCOUNT_HOLD.
                if (!adsDisabled) {
                    if (!forceSubscribed) {
                        ensureSubscriptionStatus(false);
                        PurchaseState current = subscriptionStatus;
                        boolean currentActive;
                        // CANCELED counts as active unless the cancelled subscription was a trial.
                        if (current == SubscriptionState.CANCELED) {
                            currentActive = !isCanceledTrial.get();
                        } else {
                            SubscriptionState currentState = (SubscriptionState) current;
                            boolean currentStateActive;
                            if (currentState == SubscriptionState.UNKNOWN) {
                                refreshSubscriptions();
                                refreshSubscriptions();
                                currentStateActive = false;
                            } else {
                                currentStateActive = currentState.active;
                            }
                            currentActive = currentStateActive || ((SubscriptionState) subscriptionStatus).isPremium();
                        }
                        if (!currentActive) {
                            refreshSubscriptions();
                            refreshSubscriptions();
                            ensureSubscriptionStatus(false);
                            expectedPremium = subscriptionStatus == SubscriptionState.ACCOUNT_HOLD;
                        } else {
                            expectedPremium = true;
                        }
                    } else {
                        expectedPremium = true;
                    }
                } else {
                    expectedPremium = false;
                }
                if (premium == expectedPremium && !state.forceDispatch) {
                    PurchaseState previous = oldStatus;
                    // previous is the same object as state here, so this mainly comes down to
                    // whether any all-changes listener is registered. With none, a matching repeat
                    // is not dispatched.
                    if ((previous == null || !((SubscriptionState) previous).forceDispatch) && !hasAllChangesListeners) {
                        subscribing = false;
                    } else {
                        subscribing = true;
                    }
                } else {
                    subscribing = true;
                }
            } else {
                subscribing = true;
            }
        } else {
            subscribing = true;
        }
        boolean isDifferent;
        // isDifferent is false only for the same status object without forceDispatch; it is passed
        // on to refreshAfterStatusChange below.
        if (oldStatus == status && !((SubscriptionState) status).forceDispatch) {
            isDifferent = false;
        } else {
            isDifferent = true;
        }
        AppUtils settings = AppUtils.settings;
        if (settings.loggingEnabled) {
            String stateLogInfo = String.format("manageSubscriptionStatus called with status: %1$s, oldStatus: %2$s should dispatch: %3$s, isDifferent: %4$s",
                    status, oldStatus, subscribing, isDifferent);
            Log.w(Logger.tag("BGNPurchasesManager"), stateLogInfo, new Throwable());
        }
        // Both fields take the new status before the state branches; some branches then overwrite
        // subscriptionStatus, and the unknown branch also overwrites oldStatus.
        subscriptionStatus = status;
        oldStatus = status;
        Purchase purchase = ((SubscriptionState) status).purchase;
        // ACCOUNT_HOLD does nothing further without a purchase. With one, it records the token
        // and, only when dispatching, posts a PurchaseEvent.
        if (SubscriptionState.ACCOUNT_HOLD.equals(status)) {
            if (purchase != null) {
                ignoredTokens.add(purchase.getPurchaseToken());
                if (!checkSubscriptionActivity() && subscribing) {
                    refreshAfterStatusChange(isDifferent);
                }
                if (subscribing) {
                    AppUtils.post(new RunnableTask(new PurchaseEvent(purchase, 0), 26));
                }
            }
        } else if (SubscriptionState.GRACE_PERIOD.equals(status)) {
            PurchaseEvent event = new PurchaseEvent(purchase, 1);
            Object activityLock = ActivityStack.lock;
            // Unlike ACCOUNT_HOLD and PAUSED, GRACE_PERIOD posts its event whether or not it is
            // dispatching, and even with a null purchase.
            AppUtils.post(new RunnableTask(event, 26));
            if (!checkSubscriptionActivity() && subscribing) {
                if (!isDifferent) {
                    refreshSubscriptions();
                }
                refreshSubscriptions();
                refreshSubscriptions();
                refreshSubscriptions();
            }
        } else if (SubscriptionState.IN_APP_PURCHASE.equals(status)) {
            if (!checkSubscriptionActivity() && subscribing) {
                if (!isDifferent) {
                    refreshSubscriptions();
                }
                refreshSubscriptions();
                refreshSubscriptions();
                refreshSubscriptions();
            }
        } else if (!SubscriptionState.SUBSCRIBED.equals(status) && !SubscriptionState.FREE_TRIAL.equals(status)
                && !SubscriptionState.FREE_TRIAL_PAUSE_INITIATED.equals(status)
                && !SubscriptionState.SUBSCRIBED_PAUSE_INITIATED.equals(status)) {
            if (SubscriptionState.CANCELED.equals(status)) {
                if (!checkSubscriptionActivity()) {
                    // A cancelled trial becomes NO_SUBSCRIPTIONS carrying the same purchase, while
                    // oldStatus keeps CANCELED. This runs regardless of subscribing.
                    if (isCanceledTrial.get()) {
                        noSubscriptions.setPurchase(purchase);
                        subscriptionStatus = noSubscriptions;
                        refreshAfterStatusChange(isDifferent);
                    } else if (subscribing) {
                        if (!isDifferent) {
                            refreshSubscriptions();
                        }
                        refreshSubscriptions();
                        refreshSubscriptions();
                        refreshSubscriptions();
                    }
                }
            } else if (SubscriptionState.PAUSED.equals(status)) {
                if (subscribing) {
                    PurchaseEvent event = new PurchaseEvent(purchase, 2);
                    Object activityLock = ActivityStack.lock;
                    AppUtils.post(new RunnableTask(event, 26));
                }
                if (!checkSubscriptionActivity() && subscribing) {
                    refreshAfterStatusChange(isDifferent);
                }
            } else if (!SubscriptionState.EXPIRED.equals(status) && !SubscriptionState.REVOKED.equals(status)
                    && !SubscriptionState.CANCELED_SYSTEM.equals(status)) {
                if (noSubscriptions.equals(status)) {
                    // Saved subscribe information is cleared before any step that depends on
                    // dispatch.
                    BGNBackupAgent.clearSubscribeInformation();
                    if (!checkSubscriptionActivity() && subscribing) {
                        refreshSubscriptions();
                        refreshAfterStatusChange(isDifferent);
                        refreshSubscriptions();
                        if (!isDifferent) {
                            refreshSubscriptions();
                        } else {
                            refreshSubscriptions();
                            refreshSubscriptions();
                            refreshSubscriptions();
                        }
                        refreshSubscriptions();
                        refreshSubscriptions();
                    }
                } else {
                    // Any other status is treated as unknown. When the application is a
                    // BaseApplication, isShowingAds picks UNKNOWN_PREMIUM or UNKNOWN_FREE, and
                    // oldStatus resets to UNKNOWN so that the next call is compared against
                    // UNKNOWN.
                    synchronized (lock) {
                    }
                    syncSubscriptionState();
                    boolean save = isShowingAds();
                    if (getApplication() instanceof BaseApplication) {
                        if (settings.loggingEnabled) {
                            Log.d(Logger.tag("BGNPurchasesManager"), "Unknown subscription state detected.", new Throwable());
                        }
                        syncSubscriptionState();
                        if (save) {
                            SubscriptionState unknownPremium = SubscriptionState.UNKNOWN_PREMIUM;
                            // The shared constant's purchase is cleared before it becomes the
                            // current status.
                            unknownPremium.setPurchase(null);
                            subscriptionStatus = unknownPremium;
                            oldStatus = unknown;
                        } else {
                            SubscriptionState unknownFree = SubscriptionState.UNKNOWN_FREE;
                            unknownFree.setPurchase(null);
                            subscriptionStatus = unknownFree;
                            oldStatus = unknown;
                        }
                    } else if (settings.loggingEnabled) {
                        Log.d(Logger.tag("BGNPurchasesManager"), "Unknown subscription state detected.", new Throwable());
                    }
                }
            } else {
                // Removes just this purchase from backup. refreshAfterStatusChange always receives
                // true here, whatever isDifferent is.
                BGNBackupAgent.removeSubscriptions(Collections.singletonList(purchase));
                if (!checkSubscriptionActivity() && subscribing) {
                    refreshAfterStatusChange(true);
                }
            }
        } else if (!checkSubscriptionActivity() && subscribing) {
            refreshSubscriptions();
            refreshSubscriptions();
            refreshSubscriptions();
        }
        if (status instanceof SubscriptionState) {
            // Saves the status as passed in, not a rewritten subscriptionStatus such as
            // NO_SUBSCRIPTIONS or UNKNOWN_FREE.
            BGNBackupAgent.putSubscriptionStatus((SubscriptionState) status);
        }
        if (subscribing) {
            Logger.debug("BGNPurchasesManager", "Dispatching purchase state changed to: " + status);
            // Fetching the store recreates it if destroyInternal dropped it.
            getSubscriptionStore();
        }
    }

    public static void removeSubscriptionEvent(String subscription) {
        // Removes by exact string. Unlike addSubscriptionEvent it does not trim, so " trial " will
        // not remove a stored "trial".
        if (!TextUtils.isEmpty(subscription)) {
            subscriptionEvents.remove(subscription);
            if (AppUtils.settings.loggingEnabled) {
                Logger.debug("BGNPurchasesManager",
                        new StringBuilder("Subscription tracking event after remove of ").append(subscription).append(": ")
                        .append(AnalyticsManager.INSTANCE.trackingLabelEnabled && !TextUtils.isEmpty(subscriptionLabel) ? subscriptionLabel : TextUtils.join("_", subscriptionEvents))
                        .toString());
            }
        }
    }

    public static void removePendingWorker(BGNPendingSubscriptionWorker worker) {
        synchronized (pendingWorkers) {
            pendingWorkers.remove(worker);
        }
    }

    public static synchronized void setApplication(Application application) {
        // Only the first known application is kept. Once BaseApplication.instance or mApplication
        // is set, later calls change nothing.
        if (getApplication() == null) {
            mApplication = application;
        }
    }

    public static synchronized void setApplicationFromFragment(Fragment fragment) {
        // Requires the fragment to be attached to a context whose application context is an
        // Application; otherwise nothing is set.
        if (getApplication() == null && fragment != null && fragment.getContext() != null
                && fragment.getContext().getApplicationContext() instanceof Application) {
            mApplication = (Application) fragment.getContext().getApplicationContext();
        }
    }
}
