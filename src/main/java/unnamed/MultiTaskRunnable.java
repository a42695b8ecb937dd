package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.internal.ads.zzbew;
import com.google.android.gms.internal.ads.zzbho;
import com.google.android.gms.internal.ads.zzbhq;
import com.google.android.gms.internal.ads.zzbhr;
import com.google.android.gms.internal.ads.zzbht;
import com.google.android.gms.internal.ads.zzbib;
import com.google.android.gms.internal.ads.zzbid;
import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzee;
import com.google.android.gms.measurement.internal.zzeo;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzid;
import com.google.android.gms.measurement.internal.zzjs;
import com.google.android.gms.measurement.internal.zzlh;
import com.google.android.gms.measurement.internal.zzq;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several unrelated tasks chosen by kind. The four fields are its arguments, cast
 * differently in each case.
 */
public final class MultiTaskRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MultiTaskRunnable(int kind, Object one, Object two, Object three, Object four) {
        this.kind = kind;
        first = one;
        second = two;
        third = three;
        fourth = four;
    }

    /**
     * The boolean only selects this overload. It rotates the arguments: one goes to fourth, and
     * two to four shift into first to third.
     */
    public MultiTaskRunnable(int i, Object one, Object two, Object three, Object four, boolean b) {
        kind = i;
        fourth = one;
        first = two;
        second = three;
        third = four;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Stays null unless case 7 gets data back. It is handed to the listener either way.
        byte[] bundleData = null;
        switch (kind) {
            case 0:
                ((ResultHolder) this.first).result = ((ActivityCheck) this.second).check(null);
                // The flag is set inside the monitor so that a thread waiting on third cannot miss
                // the notify between testing the flag and waiting.
                synchronized (this.third) {
                    ((AtomicBoolean) this.fourth).set(true);
                    this.third.notifyAll();
                }
                return;
            case 1:
                CascadingPopup popup = (CascadingPopup) ((MultiTypeHolder) this.fourth).target;
                MenuItemEntry menuItem = (MenuItemEntry) this.second;
                PopupMenuInfo menuInfo = (PopupMenuInfo) this.first;
                // closeImmediately is true only while the parent menu closes, and is reset right
                // after.
                if (menuInfo != null) {
                    popup.closeImmediately = true;
                    menuInfo.menu.close(false);
                    popup.closeImmediately = false;
                }
                // Disabled items, and items without a submenu, do nothing beyond the close above.
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    ((MenuModel) this.third).performItemAction(menuItem, null, 4);
                    return;
                }
                return;
            case 2:
                SettableResult settableResult = (SettableResult) this.third;
                UUID uuid = (UUID) this.first;
                ProgressUpdater updater = (ProgressUpdater) this.fourth;
                String workSpecId = uuid.toString();
                androidx.work.Logger logger = androidx.work.Logger.get();
                String tag = ProgressUpdater.TAG;
                String idText = String.valueOf(uuid);
                WorkData progressData = (WorkData) this.second;
                logger.debug(tag, "Updating progress for " + idText + " (" + progressData + ")");
                WorkDatabase workDatabase = updater.workDatabase;
                workDatabase.c();
                // n() in the finally block runs on every path, including after a throw.
                try {
                    WorkSpecRecord workSpec = workDatabase.y().getWorkSpec(workSpecId);
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    } else if (workSpec.state == 2) {
                        ProgressRecord progress = new ProgressRecord(workSpecId, progressData);
                        ProgressDao progressDao = workDatabase.x();
                        WorkDatabase_Impl database = (WorkDatabase_Impl) progressDao.database;
                        database.b();
                        database.c();
                        try {
                            ((InsertAdapter) progressDao.insertAdapter).insert(progress);
                            database.r();
                        } finally {
                            database.n();
                        }
                    } else {
                        androidx.work.Logger.get().warning(tag, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.");
                    }
                    // Stored and ignored updates both resolve with null. Only thrown errors fail
                    // the result.
                    settableResult.set(null);
                    workDatabase.r();
                } catch (Throwable th) {
                    androidx.work.Logger.get().error(ProgressUpdater.TAG, "Error updating Worker progress", th);
                    settableResult.setException(th);
                } finally {
                    workDatabase.n();
                }
                return;
            case 3:
                ((Activity) this.first).startActivityForResult(IntentFactory.buildIntent((String) this.second, (String) this.third, (Map) this.fourth), 0);
                return;
            case 4:
                CacheFuture resultFuture = (CacheFuture) this.fourth;
                zzbhq cacheClient = (zzbhq) this.second;
                CacheLoader loader = (CacheLoader) this.first;
                zzbib connection = loader.cacheConnection;
                try {
                    zzbht cacheService = (zzbht) cacheClient.getService();
                    // Chooses remote call code 2 or 1. The request and reply parcels are handled
                    // the same way in both.
                    boolean useAlternateCall = cacheClient.d();
                    zzbhr request = (zzbhr) this.third;
                    zzbho entry = null;
                    if (useAlternateCall) {
                        Parcel requestParcel = cacheService.zzcZ();
                        zzbew.c(requestParcel, request);
                        Parcel replyParcel = cacheService.zzda(2, requestParcel);
                        entry = (zzbho) zzbew.b(replyParcel, zzbho.CREATOR);
                        replyParcel.recycle();
                    } else {
                        Parcel requestParcel = cacheService.zzcZ();
                        zzbew.c(requestParcel, request);
                        Parcel replyParcel = cacheService.zzda(1, requestParcel);
                        entry = (zzbho) zzbew.b(replyParcel, zzbho.CREATOR);
                        replyParcel.recycle();
                    }
                    // An entry with no contents fails the future and calls connection.a().
                    if (!entry.zza()) {
                        resultFuture.zzd(new RuntimeException("No entry contents."));
                        connection.a();
                        return;
                    }
                    CacheInputStream stream = new CacheInputStream(loader, entry.F());
                    // One byte is read to prove the stream has data, then pushed back so the
                    // consumer still sees the full content.
                    int read = stream.read();
                    if (read == -1) {
                        // Caught below, where it fails the future and calls connection.a(). On
                        // success the connection is left as it is.
                        throw new IOException("Unable to read from cache.");
                    }
                    stream.unread(read);
                    boolean cacheHit = entry.zzd();
                    boolean cacheFresh = entry.f0();
                    long contentLength = entry.R();
                    boolean cacheValid = entry.K();
                    resultFuture.zzc(new zzbid(stream, cacheHit, cacheFresh, contentLength, cacheValid));
                    return;
                } catch (IOException | RemoteException ex) {
                    int unused = zze.zza;
                    zzo.zzg("Unable to obtain a cache service instance.", ex);
                    resultFuture.zzd(ex);
                    connection.a();
                    return;
                }
            case 5:
                zzjs propertyClient = ((zzfy) ((zzid) this.fourth).c).p();
                AtomicReference resultRef = (AtomicReference) this.first;
                String origin = (String) this.second;
                String propertyName = (String) this.third;
                propertyClient.C0();
                propertyClient.D0();
                zzq metadata = propertyClient.L0(false);
                propertyClient.O0(new ImageLoadTask(propertyClient, resultRef, origin, propertyName, metadata, 8));
                return;
            case 6:
                zzjs bundleClient = ((AppMeasurementDynamiteService) this.fourth).b.p();
                zzcf bundleListener = (zzcf) this.first;
                zzaw event = (zzaw) this.second;
                String appId = (String) this.third;
                bundleClient.C0();
                bundleClient.D0();
                zzfy measurement = (zzfy) bundleClient.c;
                zzlh utils = measurement.m;
                zzfy.d(utils);
                // Any result other than 0 (success) for minimum version 12451000 answers the
                // listener with an empty array and skips bundling.
                if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(((zzfy) utils.c).b, 12451000) != 0) {
                    zzeo unavailableLog = measurement.j;
                    zzfy.g(unavailableLog);
                    unavailableLog.k.a("Not bundling data. Service unavailable or out of date");
                    zzlh replyUtils = measurement.m;
                    zzfy.d(replyUtils);
                    replyUtils.W0(bundleListener, new byte[0]);
                    return;
                }
                // With the rotating constructor, bundleClient becomes fourth, event first, appId
                // second and bundleListener third, which matches the casts in case 7.
                bundleClient.O0(new MultiTaskRunnable(7, bundleClient, event, appId, bundleListener, false));
                return;
            case 7:
                zzjs sender = (zzjs) this.fourth;
                zzcf bundleReceiver = (zzcf) this.third;
                zzfy senderMeasurement = (zzfy) sender.c;
                try {
                    zzee boundService = sender.f;
                    if (boundService != null) {
                        bundleData = boundService.h1((zzaw) this.first, (String) this.second);
                        sender.N0();
                    } else {
                        zzeo discardLog = senderMeasurement.j;
                        zzfy.g(discardLog);
                        discardLog.h.a("Discarding data. Failed to send event to service to bundle");
                    }
                } catch (RemoteException ex) {
                    zzeo failureLog = senderMeasurement.j;
                    zzfy.g(failureLog);
                    failureLog.h.b("Failed to send event to the service to bundle", ex);
                } finally {
                    zzlh senderUtils = senderMeasurement.m;
                    zzfy.d(senderUtils);
                    senderUtils.W0(bundleReceiver, bundleData);
                }
                return;
            case 8:
                zzjs userClient = ((AppMeasurementDynamiteService) this.fourth).b.p();
                zzcf userListener = (zzcf) this.first;
                String userOrigin = (String) this.second;
                String userPropertyName = (String) this.third;
                userClient.C0();
                userClient.D0();
                zzq userMetadata = userClient.L0(false);
                userClient.O0(new ImageLoadTask(userClient, userOrigin, userPropertyName, userMetadata, userListener, 9));
                return;
            default:
                HsdpClient hsdpClient = (HsdpClient) this.first;
                String showName = (String) this.second;
                String showType = (String) this.third;
                Bundle bundle = (Bundle) this.fourth;
                try {
                    // With no service bound, the request is dropped silently.
                    HsdpService hsdpService = (HsdpService) hsdpClient.serviceConnection.service;
                    if (hsdpService != null) {
                        String packageName = hsdpClient.context.getPackageName();
                        HsdpCallback callback = hsdpClient.callback;
                        ((HsdpServiceProxy) hsdpService).show(packageName, showName, showType, bundle, callback);
                        return;
                    }
                    return;
                } catch (DeadObjectException deadEx) {
                    Log.e("HsdpClientImpl", "hsdpService is dead", deadEx);
                    return;
                } catch (RemoteException remoteEx) {
                    Log.e("HsdpClientImpl", "Failed to call hsdpService.show", remoteEx);
                    return;
                }
        }
    }
}
