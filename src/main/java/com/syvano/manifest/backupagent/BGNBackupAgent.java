/*
 * Keeps billing purchases, the last subscription state and a set of expired order ids in one
 * private SharedPreferences file, and registers that file with Android's backup framework so it is
 * backed up and restored with the app. init records the application, reads FLAG_ALLOW_BACKUP,
 * marks initialization as started and queues initNow, which checks the manifest backup key, queues
 * opening of the preferences, then marks initialization done and wakes threads blocked in
 * waitForPrefs. Reads such as getSubscriptions, getSubscriptionStatus and getExpiredPurchaseIds
 * wait for that step when off the main thread and decode stored strings with StringCodec and Gson.
 * Writes go through putData, which queues a DataWriteTask; putDataNow commits and notifies
 * BackupManager. All state is static: sLock guards the preferences and editor, sInitLock the init
 * flags, sExpiredPurchaseLock the expired-id cache, and lastOrderIds lets putSubscriptions skip
 * writes that bring no new order id.
 */
package com.syvano.manifest.backupagent;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.backup.BackupAgentHelper;
import android.app.backup.BackupDataInput;
import android.app.backup.BackupDataOutput;
import android.app.backup.BackupManager;
import android.app.backup.RestoreObserver;
import android.app.backup.SharedPreferencesBackupHelper;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;

import unnamed.ResultHandler;
import unnamed.DataWriteTask;
import unnamed.SubscriptionState;
import unnamed.JsonHolder;
import unnamed.AppUtils;
import unnamed.ErrorReporter;
import unnamed.StringCodec;
import unnamed.Logger;
import unnamed.ContextPrefsTask;

public class BGNBackupAgent extends BackupAgentHelper {
    /**
     * Preference file name as given to getSharedPreferences in initPrefsNow.
     */
    public static final String SUBSCRIBER_FILE_NAME_SIMPLE = "pref_subscription_data";
    /**
     * The same name with an ".xml" suffix; this is the value handed to
     * SharedPreferencesBackupHelper in onCreate.
     */
    public static final String SUBSCRIBER_FILE_NAME = SUBSCRIBER_FILE_NAME_SIMPLE + ".xml";
    private static final String TAG = "BGNBackupAgent";
    /**
     * Key under which the preferences helper is registered with BackupAgentHelper.
     */
    private static final String BACKUP_KEY = "subscription_backup";
    /**
     * Manifest meta-data name that initNow reads; its value decides whether backup stays enabled.
     */
    private static final String METADATA_KEY = "com.google.android.backup.api_key";
    /**
     * Preference key for the encoded JSON list of PurchaseInfo entries.
     */
    private static final String SUBSCRIPTION_KEY = "a";
    /**
     * Preference key for the encoded name of the last stored SubscriptionState.
     */
    private static final String LAST_STATE_KEY = "b";
    /**
     * Preference key for the encoded JSON set of expired order ids.
     */
    private static final String EXPIRED_PURCHASES_KEY = "c";
    /**
     * Set only when init receives an Application; callDataChanged needs it to request a restore.
     */
    private static Application application;
    /**
     * Opened in initPrefsNow under sLock; null until then.
     */
    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;
    private static final Object sLock = new Object();
    private static final Object sInitLock = new Object();
    private static final Object sExpiredPurchaseLock = new Object();
    /**
     * Null until getExpiredPurchaseIds loads it; it stays null when stored data cannot be parsed,
     * so the next call tries again.
     */
    private static Set<String> expiredPurchaseIds;
    private static final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    private static final Type purchaseType = new TypeToken<List<PurchaseInfo>>() {
    }.getType();
    /**
     * Order ids already written or queued; putSubscriptions returns early when every incoming id
     * is in here, and removals take ids out so later puts are allowed.
     */
    private static final Set<String> lastOrderIds = Collections.synchronizedSet(new HashSet<>());
    /**
     * Set while a restore request is in flight so callDataChanged does not start a second one.
     */
    private static final AtomicBoolean isRestoring = new AtomicBoolean(false);

    /**
     * Last state passed to putSubscriptionStatus; an identical repeated state is dropped without a
     * write.
     */
    private static SubscriptionState status = SubscriptionState.resolveUnknown();
    private static String packageName = "";
    /**
     * isInitializing and isInitialized are read and written under sInitLock; waitForPrefs blocks
     * while the first is true and the second false.
     */
    private static boolean isInitializing = false;
    private static boolean isInitialized = false;
    /**
     * Turned on by init and turned off by initNow when the manifest key is missing.
     */
    private static boolean isBackupRequired = false;
    private static boolean isAllowBackupEnabled = false;

    /**
     * Used through isSameSubscription when removing duplicates in getSubscriptions.
     */
    public static boolean isSameOrderAndRenewal(Purchase first, Purchase second) {
        return first.getOrderId().equals(second.getOrderId()) && first.isAutoRenewing() == second.isAutoRenewing();
    }

    /**
     * Used when removing duplicates in updateSubscriptionInformation before a list is stored.
     */
    public static boolean isSameAcknowledgement(Purchase first, Purchase second) {
        return first.getOrderId().equals(second.getOrderId()) && first.isAcknowledged() == second.isAcknowledged();
    }

    /**
     * Use this method if you want to initialize the backup agent.
     *
     * @param context The app context.
     */
    @SuppressLint("CommitPrefEdits")
    public static void init(@NonNull Context context) {
        // AppUtils is initialized only for an Application context, and the allow-backup flag is
        // read only then; any other context leaves isAllowBackupEnabled unchanged.
        if (context instanceof Application) {
            AppUtils.initialize(context);
        }

        Application app = null;
        if (context instanceof Application) {
            application = (Application) context;
            app = (Application) context;
            isAllowBackupEnabled = (app.getApplicationInfo().flags & ApplicationInfo.FLAG_ALLOW_BACKUP) != 0;
        }

        // Check-and-set under the lock so only the first caller continues; every later call
        // returns here even if the first one is still running.
        synchronized (sInitLock) {
            if (isInitializing || isInitialized) return;
            isInitializing = true;

            isBackupRequired = true;
        }

        // Swaps to the application context when a different context was passed, so the background
        // task does not hold the caller's context.
        context = context.getApplicationContext() != context ? context.getApplicationContext() : context;
        packageName = context.getPackageName();

        // Load the preferences in the background.
        final Context appContext = context;
        // On the first call the preferences are still null, so initAsync is queued to open them
        // off the calling thread.
        if (preferences == null || editor == null)
            AppUtils.runAsync(() -> initAsync(appContext), false);

        // Right after queuing, isInitialized is normally still false; only when the background
        // task has already finished are the expired ids loaded here, otherwise initNow loads them
        // at its end.
        boolean initialized;
        synchronized (sInitLock) {
            initialized = isInitialized;
        }

        // Initialize the expired purchase ids.
        if (initialized)
            initializeExpiredPurchaseIds();
    }

    public static boolean isAllowBackupEnabled() {
        return isAllowBackupEnabled;
    }

    @NonNull
    public static List<Purchase> getSubscriptions() {
        // Without a package name or with backup disabled, an immutable empty list is returned.
        if (!isBackupRequiredInternal()) {
            if (AppUtils.instance.debugMode) Log.w(TAG, "getSubscriptions: " + "Returning empty list from condition 1.");
            return Collections.emptyList();
        }

        // Blocks on a worker thread until initNow has run; on the main thread it returns at once.
        waitForPrefs();

        String data;

        ArrayList<Purchase> purchases = new ArrayList<>();
        synchronized (sLock) {
            // The read is done under sLock so it does not overlap a commit or a backup pass.
            data = preferences.getString(SUBSCRIPTION_KEY, "");
        }

        if (TextUtils.isEmpty(data)) {
            if (AppUtils.instance.debugMode) Log.w(TAG, "getSubscriptions: " + "Returning empty list from condition 2.");
        } else {
            // Stored data is encoded JSON of PurchaseInfo objects; it is decoded and parsed back
            // into a list, and a null parse result is treated as an empty list.
            String decoded = StringCodec.decode(data);
            List<PurchaseInfo> infoList = gson.fromJson(decoded, purchaseType);

            if (infoList == null) {
                infoList = new ArrayList<>();
            }

            // LinkedHashSet keeps the stored order of the parsed entries.
            Set<PurchaseInfo> infoSet = new LinkedHashSet<>(infoList);
            for (PurchaseInfo info : infoSet) {
                // toPurchase gives null for an entry whose JSON cannot be parsed.
                purchases.add(toPurchase(info));
            }

            // One unparsable entry makes the whole stored record be cleared and an empty list
            // returned.
            if (purchases.contains(null)) {
                if (AppUtils.instance.debugMode) Log.w(TAG, "getSubscriptions: " + "Returning empty list from condition 3.");
                clearSubscribeInformation();
                return Collections.emptyList();
            } else {
                // isSameSubscription treats two purchases with equal order id and auto-renew flag
                // as duplicates.
                AppUtils.removeDuplicates(purchases, BGNBackupAgent::isSameSubscription);

                if (purchases.size() == 0) {
                    if (AppUtils.instance.debugMode) Log.w(TAG, "getSubscriptions: " + "Returning empty list from condition 4.");
                }
            }
        }

        return purchases;
    }

    public static void initAsync(Context context) {
        initNow(context);
    }

    public static void initPrefsAsync(Context context, boolean isRestore) {
        initPrefsNow(context, isRestore);
    }

    public static boolean isBackupRequired() {
        return isBackupRequired;
    }

    /**
     * Queues a ContextPrefsTask with the restore flag instead of opening the preferences on the
     * calling thread.
     */
    private static void initPrefs(Context context, boolean isRestore) {
        AppUtils.runAsync(new ContextPrefsTask(0, context, isRestore), false);
    }

    /**
     * Opens the private preference file and its editor under sLock; with isRestore the restored
     * subscriptions are read right away under the same lock.
     */
    private static void initPrefsNow(Context context, boolean isRestore) {
        synchronized (sLock) {
            preferences = context.getSharedPreferences(SUBSCRIBER_FILE_NAME_SIMPLE, Context.MODE_PRIVATE);
            editor = preferences.edit();
            if (isRestore) {
                getSubscriptions();
            }
        }
    }

    /**
     * Use this method to put data into the preferences.
     *
     * @param key   The key of the preference.
     * @param value The value of the preference.
     */
    private static void putData(String key, String value) {
        // Writes are dropped while the editor has not been opened yet or backup is disabled;
        // otherwise a DataWriteTask is queued.
        if (!isBackupRequiredInternal() || editor == null) {
            return;
        }

        AppUtils.runAsync(new DataWriteTask(key, value, 0), false);
    }

    private static void initializeExpiredPurchaseIds() {
        getExpiredPurchaseIds();
    }

    private static void waitForPrefs() {
        // Never blocks the main thread; in debug mode it logs a stack trace so the caller can be
        // found.
        if (AppUtils.isMainThread()) {
            if (AppUtils.instance.debugMode) Logger.logError("BGNBackupAgent", "waitForPrefs called from main thread.", new Throwable());
            return;
        }

        // Unlocked fast path; the same test is repeated under the lock because initNow may finish
        // between this check and taking the lock.
        if (!isInitializing || isInitialized)
            return;

        synchronized (sInitLock) {
            if (!isInitializing || isInitialized) return;

            try {
                // wait releases sInitLock until initNow calls notifyAll; an interrupt ends the
                // wait quietly and the caller goes on.
                sInitLock.wait();
            } catch (InterruptedException ignored) {
            }
        }
    }

    private static boolean isBackupRequiredInternal() {
        // Both a package name, set in init, and the backup flag are needed.
        return !TextUtils.isEmpty(packageName) && isBackupRequired;
    }

    public static boolean hasRecordedSubscriptions() {
        // getSubscriptions returns a list on every path, so this is true only when at least one
        // decoded purchase remains.
        List<Purchase> recordedSubscriptions = getSubscriptions();
        return recordedSubscriptions != null && recordedSubscriptions.size() > 0;
    }

    public static void querySavedPurchasesOnce() {
        querySavedPurchasesNow(null);
    }

    private static boolean isSameSubscription(Purchase first, Purchase second) {
        // Check if the order id and the auto renew option are the same.
        return isSameOrderAndRenewal(first, second);
    }

    private static void putDataNow(String key, String value) {
        // The commit is synchronous and held under sLock so onBackup never reads the file
        // mid-write.
        synchronized (sLock) {
            if (editor != null)
                editor.putString(key, value).commit();
        }

        // Tells the backup manager the data changed, without asking for a restore.
        callDataChanged(false);
    }

    private static void clearData() {
        if (!isBackupRequiredInternal())
            return;

        // Clearing is queued only once the editor exists.
        if (editor != null) {
            AppUtils.runAsync(BGNBackupAgent::clearAllData, false);
        }
    }

    private static void clearDataNow() {
        synchronized (sLock) {
            // Removes every key in the file, not only the subscription entry.
            editor.clear().commit();
        }

        callDataChanged(false);
    }

    public static SubscriptionState getSubscriptionStatus() {
        if (!isBackupRequiredInternal()) return SubscriptionState.resolveUnknown();

        waitForPrefs();

        String state;
        synchronized (sLock) {
            state = preferences.getString(LAST_STATE_KEY, "");
        }

        // An empty string means no state was stored, and the unknown state is returned.
        if (!TextUtils.isEmpty(state)) {
            // valueOf throws IllegalArgumentException when the decoded name matches no
            // SubscriptionState constant.
            SubscriptionState subscriptionState = SubscriptionState.valueOf(StringCodec.decode(state));
            List<Purchase> savedSubscriptions = getSubscriptions();
            if (savedSubscriptions != null && savedSubscriptions.size() > 0) {
                // Sorts ascending by purchase time so the last element is the newest; for times
                // 100, 300 and 200 the order becomes 100, 200, 300 and the purchase at 300 is
                // attached.
                Collections.sort(savedSubscriptions, new Comparator<Purchase>() {
                    @Override
                    public int compare(Purchase o1, Purchase o2) {
                        return Long.compare(o1.getPurchaseTime(), o2.getPurchaseTime());
                    }
                });

                subscriptionState.setPurchase(savedSubscriptions.get(savedSubscriptions.size() - 1));
            }

            return subscriptionState;
        }

        return SubscriptionState.resolveUnknown();
    }

    private static void putSubscriptionStatusNow(SubscriptionState state) {
        waitForPrefs();

        // Stores the encoded enum name, which getSubscriptionStatus decodes back with valueOf.
        putData(LAST_STATE_KEY, StringCodec.encode(state.name()));
    }

    public static void putSubscriptionStatusAsync(SubscriptionState state) {
        putSubscriptionStatusNow(state);
    }

    public static void putSubscriptionStatus(SubscriptionState state) {
        if (TextUtils.isEmpty(packageName) || state == null) return;

        // Compares by reference; the field is updated before the write is queued, so the queued
        // write runs after the in-memory value already changed.
        if (status == state) return;
        status = state;

        AppUtils.runAsync(() -> putSubscriptionStatusAsync(state), false);
    }

    private static void putSubscriptions(@NonNull List<Purchase> purchases) {
        if (!isBackupRequiredInternal()) return;

        // An empty list never clears stored data; clearSubscribeInformation does that.
        if (purchases.size() == 0) return;

        // Preventing unnecessary local data updating if information did not change.
        Collection<String> ids = lastOrderIds;
        // Example: with lastOrderIds {A, B}, input [A, B] returns here, while [A, C] adds C and
        // queues a full rewrite; if the input list changes during the scan the write goes ahead.
        try {
            boolean allExists = true;
            for (Purchase entry : purchases) {
                if (!ids.contains(entry.getOrderId())) {
                    allExists = false;
                    break;
                }
            }

            if (allExists) return;
        } catch (ConcurrentModificationException ignored) {
        }

        if (AppUtils.instance.debugMode) Log.w(TAG, "putSubscriptions: Called.", new Throwable());
        if (ids != null) {
            for (Purchase entry : purchases)
                ids.add(entry.getOrderId());
        }

        // addSubscriptions reads the stored list, appends, and rewrites the whole entry on a
        // background thread.
        AppUtils.runAsync(() -> addSubscriptions(purchases), false);
    }

    public static void querySubscriptionStateOnce() {
        querySubscriptionStateNow(null);
    }

    /**
     * Merges the given order ids into the stored expired set; nothing is written when every id is
     * already recorded.
     */
    public static void putExpiredPurchases(Collection<Purchase> purchases) {
        Set<String> expiredIds = getExpiredPurchaseIds();

        // Preventing unnecessary local data updating if information did not change.
        if (expiredIds != null) {
            boolean allExists = true;
            try {
                for (Purchase entry : purchases) {
                    if (!expiredIds.contains(entry.getOrderId())) {
                        allExists = false;
                        break;
                    }
                }
            } catch (ConcurrentModificationException ignored) {
                allExists = false;
            }

            if (allExists) return;
        }

        // Example: stored {X} and input [X, Y] give {X, Y}, which is serialized to JSON, encoded
        // and queued for writing.
        Set<String> updatedIds = new HashSet<>();
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                updatedIds.add(purchase.getOrderId());
            }
        }

        if (expiredIds != null)
            updatedIds.addAll(expiredIds);

        String idsToSave = JsonHolder.gson.toJson(updatedIds);

        putData(EXPIRED_PURCHASES_KEY, StringCodec.encode(idsToSave));

        // The in-memory cache is updated at once, independently of whether putData queued the
        // write.
        Set<String> idCache = expiredPurchaseIds;
        if (idCache != null) {
            idCache.addAll(updatedIds);
        }
    }

    private static Set<String> getExpiredPurchaseIds() {
        // Loads the set lazily under sExpiredPurchaseLock; an empty stored string yields an empty
        // set, while data that decodes to nothing or fails to parse leaves the field null.
        synchronized (sExpiredPurchaseLock) {
            if (expiredPurchaseIds == null) {
                waitForPrefs();

                String encodedData = preferences.getString(EXPIRED_PURCHASES_KEY, "");
                if (!TextUtils.isEmpty(encodedData)) {
                    String decodedJson = StringCodec.decode(encodedData);
                    if (!TextUtils.isEmpty(decodedJson)) {
                        try {
                            Set<String> deserializedIds = JsonHolder.gson
                                    .fromJson(decodedJson, new TypeToken<Set<String>>() {}.getType());
                            expiredPurchaseIds = new HashSet<>();
                            expiredPurchaseIds.addAll(deserializedIds);
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    expiredPurchaseIds = new HashSet<>();
                }

                // Wakes threads waiting in getExpiredPurchaseIdCache, whether or not loading
                // produced a set.
                sExpiredPurchaseLock.notifyAll();
            }

            return expiredPurchaseIds;
        }
    }

    public static Set<String> getExpiredPurchaseIdCache() {
        // Worker threads wait once for the first load; the main thread gets the current field,
        // which may still be null.
        if (!AppUtils.isMainThread()) {
            synchronized (sExpiredPurchaseLock) {
                if (expiredPurchaseIds == null) {
                    try {
                        sExpiredPurchaseLock.wait();
                    } catch (InterruptedException ignored) {
                        // An interrupted wait returns null rather than a partial set.
                        return null;
                    }
                }
            }
        }

        return expiredPurchaseIds;
    }

    /**
     * Removes the given order ids from the expired set, but only when all of them are already
     * recorded, the reverse of the guard in putExpiredPurchases.
     */
    public static void removeExpiredPurchases(Collection<Purchase> purchases) {
        Set<String> expiredIds = getExpiredPurchaseIds();

        // Only continue when every given purchase is already recorded as expired.
        if (expiredIds != null) {
            boolean allExists = true;
            try {
                for (Purchase entry : purchases) {
                    if (!expiredIds.contains(entry.getOrderId())) {
                        allExists = false;
                        break;
                    }
                }
            } catch (ConcurrentModificationException ignored) {
                allExists = false;
            }

            if (!allExists) return;
        }

        Collection<String> idsToRemove = new HashSet<>();
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                idsToRemove.add(purchase.getOrderId());
            }
        }

        if (expiredIds != null) {
            expiredIds.removeAll(idsToRemove);

            // If there are no more entries left in the expired purchase set,
            // clear the string of them.
            String idsToSave = "";
            if (!expiredIds.isEmpty()) {
                idsToSave = StringCodec.encode(JsonHolder.gson.toJson(expiredIds));
            }

            putData(EXPIRED_PURCHASES_KEY, idsToSave);

            Set<String> idCache = expiredPurchaseIds;
            if (idCache != null) {
                idCache.removeAll(idsToRemove);
            }
        }
    }

    public static void removeSubscriptions(@NonNull Collection<Purchase> purchases) {
        if (!isBackupRequiredInternal() || purchases.size() == 0) return;

        if (AppUtils.instance.debugMode) Log.w(TAG, "removeSubscriptions: Called.", new Throwable());

        // Ids are dropped from lastOrderIds immediately, so a put of the same purchases right
        // after this call is not skipped as unchanged.
        Collection<String> ids = lastOrderIds;
        if (ids != null) {
            try {
                for (Purchase purchase : purchases) {
                    ids.remove(purchase.getOrderId());
                }
            } catch (ConcurrentModificationException ignored) {
            }
        }

        // The actual rewrite of the stored list happens on a background thread.
        AppUtils.runAsync(() -> scheduleRemoveSubscriptionsSync(purchases), false);
    }

    public static void scheduleRemoveSubscriptionsSync(Collection<Purchase> purchases) {
        removeSubscriptionsNow(purchases);
    }

    private static void removeSubscriptionsNow(Collection<Purchase> purchases) {
        List<Purchase> savedPurchases = getSubscriptions();
        if (savedPurchases != null) {
            // removeAll matches entries by Purchase.equals, then the remaining list is written
            // back in full; removing everything stores an encoded empty JSON array.
            savedPurchases.removeAll(purchases);

            // Remove from last order id collection, so that we will allow such updates.
            Collection<String> ids = lastOrderIds;
            try {
                if (ids != null && purchases != null) {
                    for (Purchase purchase : purchases) {
                        ids.remove(purchase.getOrderId());
                    }
                }
            } catch (ConcurrentModificationException ignored) {
            }
        }

        if (savedPurchases != null)
            updateSubscriptionInformation(savedPurchases);
    }

    public static void clearAllData() {
        clearDataNow();
    }

    @NonNull
    private static PurchaseInfo toPurchaseInfo(Purchase purchase) {
        // Only the original JSON and signature are kept; a Purchase is rebuilt from these two
        // strings.
        return new PurchaseInfo(purchase.getOriginalJson(), purchase.getSignature());
    }

    private static Purchase toPurchase(PurchaseInfo info) {
        try {
            // Purchase parses the JSON in its constructor, so malformed data is logged and turned
            // into null.
            return new Purchase(info.originalJson, info.signature);
        } catch (JSONException e) {
            Log.d(Logger.formatTag(TAG), "Error while parsing subscription info.", e);
        }

        return null;
    }

    private static void initNow(Context context) {
        // The backup key check runs only while backup is still required.
        if (isBackupRequiredInternal()) {
            boolean throwException = false;
            boolean throwException2 = false;
            synchronized (sLock) {
                String key = "";
                try {
                    PackageManager m = context.getPackageManager();
                    String s = context.getPackageName();
                    PackageInfo p = m.getPackageInfo(s, PackageManager.GET_META_DATA);
                    // Any lookup failure, such as a missing meta-data bundle, is caught and leaves
                    // the key empty, which counts as missing.
                    key = p.applicationInfo.metaData.getString(METADATA_KEY, "");
                    if (TextUtils.isEmpty(key)) {
                        // In debug mode a missing key throws, and a key whose value is not
                        // "unused" throws a different exception.
                        throwException = AppUtils.instance.debugMode;
                    } else if (!"unused".equals(key)) {
                        throwException2 = AppUtils.instance.debugMode;
                    }
                } catch (Exception e) {
                    if (AppUtils.instance.debugMode) {
                        Logger.logError(TAG, "Exception while initializing backup agent.", e);
                    }
                }

                if (throwException) {
                    throw new IllegalStateException("The application must contain the backup metadata key. For more information, check com.syvano.manifest.backupagent.BGNBackupAgent. You can also disable the backup by overriding \"isBackupRequired\" in the BGNApplication class and returning false.");
                } else if (throwException2) {
                    throw new IllegalArgumentException("The recent update regarding to Android Backup Service requires the \"unused\" value to be used. Please remove the metadata value in the AndroidManifest.xml of the project and let the library implement it.");
                }

                // Outside debug mode a missing key is reported and backup is turned off for this
                // process.
                if (TextUtils.isEmpty(key)) {
                    ErrorReporter.report(new IllegalStateException("Backup key is not found in AndroidManifest, backup is disabled."));
                    isBackupRequired = false;
                }

                initPrefs(context, false);
            }
        }

        // Marks initialization finished and wakes every thread blocked in waitForPrefs.
        synchronized (sInitLock) {
            isInitialized = true;
            isInitializing = false;

            sInitLock.notifyAll();
        }

        // Requests a backup pass, which also asks for a restore, then loads the expired ids.
        if (isBackupRequired()) requestBackup();
        initializeExpiredPurchaseIds();
    }

    private static void callDataChanged(boolean shouldRequestSync) {
        try {
            // Tells the backup manager that we need a backup of our data.
            BackupManager.dataChanged(packageName);

            if (shouldRequestSync) {
                // A missing application or an in-flight restore ends here; getAndSet claims the
                // flag atomically so only one request starts.
                if (application == null || isRestoring.getAndSet(true)) {
                    Logger.log(TAG, "Backup restore is already called and in progress.");
                    return;
                }

                // Request restore from server.
                BackupManager manager = new BackupManager(application);
                manager.requestRestore(new RestoreObserver() {
                    @Override
                    public void restoreFinished(int error) {
                        super.restoreFinished(error);

                        // Clearing the flag allows the next requestBackup to ask for a restore
                        // again; error code 0 counts as success.
                        isRestoring.set(false);

                        boolean isSuccessful = error == 0;
                        Logger.log(TAG, String.format(Locale.US, "Restore finished, success: %1$b", isSuccessful));
                    }

                    @Override
                    public void onUpdate(int nowBeingRestored, String currentPackage) {
                        super.onUpdate(nowBeingRestored, currentPackage);
                        Logger.log(TAG, String.format(Locale.US, "Backup restore onUpdate called with state %1$d on package: %2$s",
                                nowBeingRestored, currentPackage));
                    }

                    @Override
                    public void restoreStarting(int numPackages) {
                        super.restoreStarting(numPackages);
                        Logger.log(TAG, String.format(Locale.US, "Backup restore is starting with number of packages: %1$d",
                                numPackages));
                    }
                });
            }
        } catch (Throwable ignored) {
        }
    }

    private static void addSubscriptionsNow(List<Purchase> purchases) {
        List<Purchase> savedPurchases = getSubscriptions();

        // Appends the new purchases to the stored ones; duplicates are removed later in
        // updateSubscriptionInformation.
        savedPurchases.addAll(purchases);

        // Update the last order ids as well.
        Collection<String> ids = lastOrderIds;
        if (ids != null) {
            // Records every stored order id, not only the new ones, so later puts of these
            // purchases are skipped.
            for (Purchase purchase : savedPurchases) {
                ids.add(purchase.getOrderId());
            }
        }

        updateSubscriptionInformation(savedPurchases);
    }

    private static void requestBackupInternal() {
        callDataChanged(true);
    }

    public static void requestBackupNow() {
        requestBackupInternal();
    }

    private static void updateSubscriptionInformation(@NonNull Collection<Purchase> newList) {
        List<PurchaseInfo> infoList = new ArrayList<>();
        // Duplicates share an order id and acknowledgement flag; the remaining entries are stored
        // as JSON like [{"originalJson":...,"signature":...}] and then encoded.
        AppUtils.removeDuplicates(newList, BGNBackupAgent::isSameAcknowledgement);

        for (Purchase purchase : newList)
            infoList.add(toPurchaseInfo(purchase));

        String subscriptions = StringCodec.encode(gson.toJson(infoList));

        // Waits for initialization so putData finds the editor when called on a worker thread.
        waitForPrefs();

        putData(SUBSCRIPTION_KEY, subscriptions);
    }

    public static void querySavedPurchases(@NonNull ResultHandler al) {
        AppUtils.runAsync(() -> querySavedPurchasesNow(al), false);
    }

    public static void querySubscriptionState(@NonNull ResultHandler al) {
        AppUtils.runAsync(() -> querySubscriptionStateNow(al), false);
    }

    public static void addSubscriptions(List<Purchase> purchases) {
        addSubscriptionsNow(purchases);
    }

    /**
     * The backup request and the restore it triggers are started on a background thread.
     */
    public static void requestBackup() {
        AppUtils.runAsync(BGNBackupAgent::requestBackupNow, false);
    }

    public static void clearSubscribeInformation() {
        if (!isBackupRequiredInternal()) return;
        if (AppUtils.instance.debugMode) Log.w(TAG, "clearSubscribeInformation: Called.", new Throwable());
        // Clearing the cache makes the next putSubscriptions write instead of treating its ids as
        // known.
        lastOrderIds.clear();

        waitForPrefs();

        // A null value is passed to putData for the subscription key, which getSubscriptions then
        // reads as empty.
        putData(SUBSCRIPTION_KEY, null);
    }

    public static void putDataAsync(String key, String value) {
        putDataNow(key, value);
    }

    /**
     * Use this method to put subscriptions.
     *
     * @param subscriptions What subscriptions to be put inside the shared preferences.
     */
    public static void putSubscriptions(@NonNull Collection<Purchase> subscriptions) {
        putSubscriptions(new ArrayList<>(subscriptions));
    }

    private static void querySubscriptionStateNow(ResultHandler al) {
        // The state read here is not passed to the handler; onReject is called afterwards.
        getSubscriptionStatus();

        al.onReject();
    }

    private static void querySavedPurchasesNow(ResultHandler al) {
        List<Purchase> purchases = getSubscriptions();
        // onReject is called whenever a list comes back, and onAccept only for null.
        if (purchases != null) {
            al.onReject();
        } else {
            al.onAccept();
        }
    }

    public static void runRestoreFinished(BGNBackupAgent agent) {
        agent.onRestoreFinishedNow();
    }

    /**
     * Runs with the agent's base context and the restore flag, so the restored file is reopened
     * and read.
     */
    private void onRestoreFinishedNow() {
        initPrefs(this.getBaseContext(), true);
    }

    @Override
    public void onBackup(ParcelFileDescriptor oldState, BackupDataOutput data, ParcelFileDescriptor newState) throws IOException {
        Logger.log(TAG, "Backup started.");
        // Holding sLock keeps commits from putDataNow and clearDataNow out of the file while the
        // helper reads it.
        synchronized (sLock) {
            super.onBackup(oldState, data, newState);
        }
        Logger.log(TAG, "Backup finished.");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The helper backs up and restores the named preference file under BACKUP_KEY.
        addHelper(BACKUP_KEY, new SharedPreferencesBackupHelper(getBaseContext(), SUBSCRIBER_FILE_NAME));
    }

    @Override
    public void onRestore(BackupDataInput data, int appVersionCode, ParcelFileDescriptor newState) throws IOException {
        Logger.log(TAG, "Restore started.");
        // Restored data is written under sLock so readers in this process do not see a
        // half-written file.
        synchronized (sLock) {
            super.onRestore(data, appVersionCode, newState);
        }
        Logger.log(TAG, "Restore finished.");
    }

    @Override
    public void onRestoreFinished() {
        super.onRestoreFinished();
        Logger.log(TAG, "On restoration finished callback.");
        // Reopening the preferences is moved off the callback thread through runRestoreFinished.
        AppUtils.runAsync(() -> runRestoreFinished(this), false);
    }

    @Keep
    public static class PurchaseInfo {
        @SerializedName("originalJson")
        @Expose
        private String originalJson;
        @SerializedName("signature")
        @Expose
        private String signature;

        public PurchaseInfo(String originalJson, String signature) {
            this.originalJson = originalJson;
            this.signature = signature;
        }

        @NonNull
        @Override
        public String toString() {
            // Uses the same Expose-only Gson, so the text matches the stored JSON for one entry.
            return gson.toJson(this);
        }
    }
}
