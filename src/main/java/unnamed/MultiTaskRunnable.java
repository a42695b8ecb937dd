/*
 * One Runnable type carries several unrelated jobs, and run() chooses one by kind. The jobs are
 * waking a waiting thread after computing a value, closing a cascading menu and opening a submenu,
 * writing WorkManager progress, starting an activity, fetching an ad cache entry over Binder,
 * calling measurement client methods, and calling an Hsdp service's show. The four Object fields
 * hold each job's arguments, so their types depend on kind, and the casts in run() throw
 * ClassCastException on a mismatch. The two constructors differ only in how they map their
 * arguments onto the fields.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkProgressDao;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.WorkProgressUpdater;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.zzbew;
import com.google.android.gms.internal.ads.zzbho;
import com.google.android.gms.internal.ads.zzbhq;
import com.google.android.gms.internal.ads.zzbhr;
import com.google.android.gms.internal.ads.zzbht;
import com.google.android.gms.internal.ads.zzbib;
import com.google.android.gms.internal.ads.zzbid;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiTaskRunnable implements Runnable {

    /**
     * Values 0 to 8 have their own cases in run(), and any other value runs the default Hsdp call.
     */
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
     * Arguments are rotated here: one goes to fourth, and two, three and four go to first, second
     * and third. The boolean only tells this overload apart from the other one.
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
        switch (kind) {
            // Stores the ActivityCheck's result for a null argument in the ResultHolder before
            // signalling. third is the monitor another thread waits on, and fourth is its done
            // flag.
            case 0:
                ((ResultHolder) this.first).value = ((ActivityCheck) this.second).apply(null);
                // Setting the flag and calling notifyAll under the same monitor lets a waiter that
                // checks the flag in a loop under that lock neither miss the wakeup nor stop early
                // on a spurious one.
                synchronized (this.third) {
                    ((AtomicBoolean) this.fourth).set(true);
                    this.third.notifyAll();
                }
                return;
            case 1:
                // Appcompat's CascadingMenuPopup and its menu info are package-private, so their
                // fields are reached by reflection.
                Object popup = ((MultiTypeHolder) this.fourth).target;
                MenuItem menuItem = (MenuItem) this.second;
                Object menuInfo = this.first;
                // The close flag is raised only around close(false) and lowered right after, so it
                // affects only that one close.
                if (menuInfo != null) {
                    LibraryInternals.set(popup, "mShouldCloseImmediately", true);
                    ((MenuBuilder) LibraryInternals.get(menuInfo, "menu")).close(false);
                    LibraryInternals.set(popup, "mShouldCloseImmediately", false);
                }
                // Only an enabled item with a submenu is performed on the MenuBuilder held in
                // third; any other item just returns.
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    ((MenuBuilder) this.third).performItemAction(menuItem, null, 4);
                    return;
                }
                return;
            case 2:
                SettableFuture settableResult = (SettableFuture) this.third;
                UUID uuid = (UUID) this.first;
                WorkProgressUpdater updater = (WorkProgressUpdater) this.fourth;
                String workSpecId = uuid.toString();
                androidx.work.Logger logger = androidx.work.Logger.get();
                // WorkProgressUpdater keeps its tag and database package-private, so they are read
                // by reflection.
                String tag = (String) LibraryInternals.get(WorkProgressUpdater.class, "TAG");
                String idText = String.valueOf(uuid);
                Data progressData = (Data) this.second;
                logger.debug(tag, "Updating progress for " + idText + " (" + progressData + ")");
                WorkDatabase workDatabase = (WorkDatabase) LibraryInternals.get(updater, "mWorkDatabase");
                workDatabase.beginTransaction();
                // endTransaction() in the finally block runs on every path, including after a throw.
                try {
                    WorkSpec workSpec = workDatabase.workSpecDao().getWorkSpec(workSpecId);
                    // A missing WorkSpec throws inside the try, so the catch below reports it
                    // through the future instead of letting it escape run().
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    } else if (workSpec.state == WorkInfo.State.RUNNING) {
                        WorkProgress progress = new WorkProgress(workSpecId, progressData);
                        WorkProgressDao progressDao = workDatabase.workProgressDao();
                        // The DAO's insert runs in a transaction of its own, nested in this one.
                        progressDao.insert(progress);
                    } else {
                        androidx.work.Logger.get().warning(tag, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.");
                    }
                    settableResult.set(null);
                    // Once the transaction is marked successful, endTransaction commits it. On any
                    // throw before this point it is never marked, and endTransaction rolls it
                    // back.
                    workDatabase.setTransactionSuccessful();
                } catch (Throwable th) {
                    androidx.work.Logger.get().error(tag, "Error updating Worker progress", th);
                    settableResult.setException(th);
                } finally {
                    workDatabase.endTransaction();
                }
                return;
            case 3:
                ((Activity) this.first).startActivityForResult(IntentFactory.buildIntent((String) this.second, (String) this.third, (Map) this.fourth), 0);
                return;
            case 4:
                CacheFuture resultFuture = (CacheFuture) this.fourth;
                zzbhq cacheClient = (zzbhq) this.second;
                CacheLoader loader = (CacheLoader) this.first;
                // Each failure path below releases the connection through a(), while the
                // successful path hands the stream to the future without calling it.
                zzbib connection = loader.cacheConnection;
                try {
                    zzbht cacheService = (zzbht) cacheClient.getService();
                    boolean useAlternateCall = cacheClient.d();
                    zzbhr request = (zzbhr) this.third;
                    zzbho entry = null;
                    // Both branches build the same request parcel. They differ only in the
                    // transaction code passed to zzda, 2 or 1, chosen by the client's d().
                    if (useAlternateCall) {
                        Parcel requestParcel = cacheService.zzcZ();
                        zzbew.c(requestParcel, request);
                        Parcel replyParcel = cacheService.zzda(2, requestParcel);
                        entry = (zzbho) zzbew.b(replyParcel, zzbho.CREATOR);
                        // Each reply parcel is recycled once the entry has been read out of it.
                        replyParcel.recycle();
                    } else {
                        Parcel requestParcel = cacheService.zzcZ();
                        zzbew.c(requestParcel, request);
                        Parcel replyParcel = cacheService.zzda(1, requestParcel);
                        entry = (zzbho) zzbew.b(replyParcel, zzbho.CREATOR);
                        replyParcel.recycle();
                    }
                    // An entry without contents fails the future and releases the connection.
                    if (!entry.zza()) {
                        resultFuture.zzd(new RuntimeException("No entry contents."));
                        connection.a();
                        return;
                    }
                    CacheInputStream stream = new CacheInputStream(loader, entry.F());
                    // One byte is read to check that the stream has data, and unread pushes it
                    // back so the consumer still sees the whole stream. A result of -1 means
                    // empty, and the IOException goes to the catch below.
                    int read = stream.read();
                    if (read == -1) {
                        throw new IOException("Unable to read from cache.");
                    }
                    stream.unread(read);
                    boolean cacheHit = entry.zzd();
                    boolean cacheFresh = entry.f0();
                    long contentLength = entry.R();
                    boolean cacheValid = entry.K();
                    // The stream is passed along with the entry's three flags and its length, all
                    // unchanged, to resolve the future.
                    resultFuture.zzc(new zzbid(stream, cacheHit, cacheFresh, contentLength, cacheValid));
                    return;
                } catch (IOException | RemoteException ex) {
                    int unused = zze.zza;
                    zzo.zzg("Unable to obtain a cache service instance.", ex);
                    // Both IOException and RemoteException are logged, set as the future's
                    // failure, and release the connection.
                    resultFuture.zzd(ex);
                    connection.a();
                    return;
                }
            // Cases 5 to 8 are play-services-measurement's own steps. The served 22.1.0 keeps its
            // frontend, measurement object, service client and bundling task package-private under
            // other obfuscated names, so each case reaches the served member doing its work by
            // reflection: the frontend's or the service's measurement object (zzu, zza) gives the
            // client (zzr()).
            case 5: {
                // The client's zza(AtomicReference, appId, origin, name) checks the connection,
                // takes the app metadata and queues the fetch of the conditional user properties.
                Object propertyClient = LibraryInternals.call(LibraryInternals.get(this.fourth, "zzu"), "zzr");
                // first is the AtomicReference the result lands in, and null is passed for the app
                // id argument.
                AtomicReference resultRef = (AtomicReference) this.first;
                String origin = (String) this.second;
                String propertyName = (String) this.third;
                LibraryInternals.callDeclared(propertyClient.getClass(), "zza", propertyClient, new Class[]{AtomicReference.class, String.class, String.class, String.class}, resultRef, null, origin, propertyName);
                return;
            }
            case 6: {
                // The client's zza(listener, event, appId) answers the listener with an empty array
                // and skips bundling unless Play services 12451000 or later is available; otherwise
                // it queues its bundling task (case 7).
                Object bundleClient = LibraryInternals.call(LibraryInternals.get(this.fourth, "zza"), "zzr");
                // The parameter classes are resolved by name and must match the declared signature
                // of zza exactly for the reflective lookup to find it.
                LibraryInternals.callDeclared(bundleClient.getClass(), "zza", bundleClient, new Class[]{LibraryInternals.classNamed("com.google.android.gms.internal.measurement.zzdl"), LibraryInternals.classNamed("com.google.android.gms.measurement.internal.zzbh"), String.class}, this.first, this.second, this.third);
                return;
            }
            case 7: {
                // With the rotating constructor, the client is fourth, the event first, the app id
                // second and the listener third. The served bundling task (zzme) sends the event to
                // the bound service to bundle, logs when it is discarded or fails, and always
                // answers the listener with what it got (null unless the service replied).
                try {
                    Constructor task = LibraryInternals.classNamed("com.google.android.gms.measurement.internal.zzme").getDeclaredConstructor(LibraryInternals.classNamed("com.google.android.gms.measurement.internal.zzlp"), LibraryInternals.classNamed("com.google.android.gms.measurement.internal.zzbh"), String.class, LibraryInternals.classNamed("com.google.android.gms.internal.measurement.zzdl"));
                    // setAccessible lets the non-public constructor be called. The task is then
                    // run directly on this thread instead of being queued.
                    task.setAccessible(true);
                    ((Runnable) task.newInstance(this.fourth, this.first, this.second, this.third)).run();
                } catch (ReflectiveOperationException e) {
                    // getDeclaredConstructor and newInstance report failures as
                    // ReflectiveOperationException, which is rethrown unchecked because run()
                    // cannot declare it.
                    throw new IllegalStateException(e);
                }
                return;
            }
            case 8: {
                // The client's zza(listener, origin, name) checks the connection, takes the app
                // metadata and queues the fetch of the conditional user properties for the listener.
                Object userClient = LibraryInternals.call(LibraryInternals.get(this.fourth, "zza"), "zzr");
                Object userListener = this.first;
                String userOrigin = (String) this.second;
                String userPropertyName = (String) this.third;
                LibraryInternals.callDeclared(userClient.getClass(), "zza", userClient, new Class[]{LibraryInternals.classNamed("com.google.android.gms.internal.measurement.zzdl"), String.class, String.class}, userListener, userOrigin, userPropertyName);
                return;
            }
            default:
                // In the default case, first is the client, second and third are the two strings
                // passed to show, and fourth is the extras Bundle.
                HsdpClient hsdpClient = (HsdpClient) this.first;
                String showName = (String) this.second;
                String showType = (String) this.third;
                Bundle bundle = (Bundle) this.fourth;
                try {
                    HsdpService hsdpService = (HsdpService) hsdpClient.serviceConnection.service;
                    // With no bound service the call is skipped silently. DeadObjectException is
                    // caught before its superclass RemoteException, so a dead service gets its own
                    // log message.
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
