/*
 * Serves many unrelated callbacks from one object, among them VAST companion and activity events,
 * ad auction and network initialization results, SNTP loader results, window insets, UPC-A
 * encoding, Kotlin header annotation visiting, profile installer results, volume changes and
 * length-prefixed list coding. Each constructor fixes a kind code and a single target, and the
 * callbacks cast that target to the type they need, so an instance only works for the callbacks
 * that match what it was built with. kind changes behaviour only in the constructor taking an int
 * and in zza, zza_7 and zzb. Some callbacks reach library members by name through
 * LibraryInternals, so they rely on those names.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.exoplayer.upstream.Loader;
import androidx.media3.exoplayer.util.SntpClient;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.ProfileInstaller;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzafq;
import com.google.android.gms.internal.ads.zzafu;
import com.google.android.gms.internal.ads.zzagu;
import com.google.android.gms.internal.ads.zzamd;
import com.google.android.gms.internal.ads.zzbil;
import com.google.android.gms.internal.ads.zzbra;
import com.google.android.gms.internal.ads.zzbth;
import com.google.android.gms.internal.ads.zzbum;
import com.google.android.gms.internal.ads.zzcbv;
import com.google.android.gms.internal.ads.zzcct;
import com.google.android.gms.internal.ads.zzcgs;
import com.google.android.gms.internal.ads.zzchv;
import com.google.android.gms.internal.ads.zzckf;
import com.google.android.gms.internal.ads.zzcku;
import com.google.android.gms.internal.ads.zzczp;
import com.google.android.gms.internal.ads.zzdef;
import com.google.android.gms.internal.ads.zzdjg;
import com.google.android.gms.internal.ads.zzdjm;
import com.google.android.gms.internal.ads.zzdol;
import com.google.android.gms.internal.ads.zzecu;
import com.google.android.gms.internal.ads.zzeu;
import com.google.android.gms.internal.ads.zzfm;
import com.google.android.gms.internal.ads.zzfmy;
import com.google.android.gms.internal.ads.zzhb;
import com.google.android.gms.internal.ads.zzhcv;
import com.google.android.material.internal.NavigationMenuPresenter;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdRequest;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.AdResponse;
import io.bidmachine.InternalNetworkInitializationCallback;
import io.bidmachine.NetworkAdUnitManager;
import io.bidmachine.NetworkAdapter;
import io.bidmachine.NetworkInitializationCallback;
import io.bidmachine.iab.vast.activity.VastActivity;
import io.bidmachine.iab.vast.activity.VastView;
import io.bidmachine.protobuf.AdCachePlacementControl;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.ReadKotlinClassHeaderAnnotationVisitor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.landing.volumebasslanding.VolumeBassLandingFragment;

public final class MultiCallbackAdapter2 implements NetworkInitializationCallback, CompanionListener, KotlinJvmBinaryClass.AnnotationArgumentVisitor, CompanionViewListener, Loader.Callback<Loader.Loadable>, OnApplyWindowInsetsListener, Writer, MetadataVisitor, ProfileInstaller.DiagnosticsCallback, VolumeListener, StreamCodec, zzafq, zzhb, zzcgs, zzckf, zzhcv, zzdjm {
    /**
     * The code itself tests kinds 12 (in the constructor), 23, 25, 26 and 27, and sets 10 and 29
     * in the thread-pool and zzecu constructors; any other value only reaches the default
     * branches.
     */
    public final int kind;
    /**
     * Assigned once in each constructor; a callback called on an instance whose target has a
     * different type fails with ClassCastException at its cast.
     */
    public final Object target;

    public MultiCallbackAdapter2(int kind) {
        this.kind = kind;
        // Kind 12 gets zxing's EAN13Writer, which encode relies on; every other kind gets a
        // DefaultTarget.
        switch (kind) {
            case 12:
                this.target = new EAN13Writer();
                return;
            default:
                this.target = new DefaultTarget(11);
                return;
        }
    }

    /**
     * Kind 29 with a required non-null zzecu, the type that the default branches of zza and zzb
     * cast the target to; a null argument throws NullPointerException here instead of later.
     */
    public MultiCallbackAdapter2(zzecu zzecuVar) {
        this.kind = 29;
        Objects.requireNonNull(zzecuVar);
        this.target = zzecuVar;
    }

    /**
     * Pairs any target with any kind, so the caller must choose a kind whose switch branch, if
     * there is one, casts to the target's type.
     */
    public MultiCallbackAdapter2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 10 with a ThreadPoolExecutor that keeps no core threads and allows up to
     * Integer.MAX_VALUE threads. It hands each task directly to a thread through a
     * SynchronousQueue and lets idle threads end after 60 seconds.
     */
    public MultiCallbackAdapter2(java.util.concurrent.ThreadFactory threadFactory) {
        this.kind = 10;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, timeUnit, new SynchronousQueue(), threadFactory);
    }

    /**
     * Companion load errors take the same VastView.l path as onShowError.
     */
    @Override
    public final void onCompanionError(CompanionView companionView, ErrorInfo errorInfo) {
        VastView vastView = (VastView) this.target;
        int ignored = VastView.j0;
        vastView.l(errorInfo);
    }

    /**
     * Expand, video and message requests are ignored, and their ActionCallback is not completed,
     * unlike in onOpenRequested.
     */
    @Override
    public final void onExpandRequested(CompanionView companionView, String str, ActionCallback actionCallback) {
    }

    @Override
    public final void onVideoRequested(CompanionView companionView, String str, ActionCallback actionCallback) {
    }

    @Override
    public final void onMessage(CompanionView companionView, String str) {
    }

    /**
     * Logs under the tag held in the view's field b. sendError is skipped when u holds no
     * VastRequest, and F followed by i(true) run only when r is non-null.
     */
    @Override
    public final void onExpired(CompanionView companionView, ErrorInfo errorInfo) {
        VastView vastView = (VastView) this.target;
        Logger3.debug((String) vastView.b, "handleCompanionExpired - %s", errorInfo);
        VastEvent vastEvent = VastEvent.EXPIRED;
        VastRequest vastRequest = (VastRequest) vastView.u;
        if (vastRequest != null) {
            vastRequest.sendError(vastEvent);
        }
        if (vastView.r != null) {
            vastView.F();
            vastView.i(true);
        }
    }

    /**
     * Writes a length-prefixed list: a 4-byte big-endian count, then each element through the
     * target StreamCodec. A null list writes a count of 0, so read gives back an empty list; for
     * example, a list of three items is written as the int 3 followed by three element encodings.
     */
    @Override
    public final void write(Object obj, OutputStream outputStream) throws IOException {
        List list = (List) obj;
        DataOutputStream dataOutputStream = new DataOutputStream(outputStream);
        int i = 0;
        int size = list != null ? list.size() : 0;
        dataOutputStream.writeInt(size);
        // Elements go to the raw stream, while the count went through the DataOutputStream; that
        // wrapper has no buffer of its own, so the count is already ahead of them on the stream.
        while (i < size) {
            ((StreamCodec) this.target).write(list.get(i), outputStream);
            i++;
        }
        dataOutputStream.flush();
    }

    @Override
    public final void onShowError(CompanionView companionView, ErrorInfo errorInfo) {
        VastView vastView = (VastView) this.target;
        int ignored = VastView.j0;
        vastView.l(errorInfo);
    }

    /**
     * The ActionCallback is completed before the view handles the open request, so the companion's
     * request is answered even if VastView.f throws.
     */
    @Override
    public final void onOpenRequested(CompanionView companionView, String str, ActionCallback actionCallback) {
        actionCallback.complete();
        VastView vastView = (VastView) this.target;
        VastView.f(vastView, vastView.r, str);
    }

    /**
     * Stores only version, and only when it is an int[], and multifileClassName; other names, and
     * a version of any other type, are ignored. A multifileClassName that is not a String stores
     * null, overwriting any earlier name.
     */
    @Override
    public final void visit(Name propertyName, Object obj) {
        // kotlin-reflect's ReadKotlinClassHeaderAnnotationVisitor; metadataVersionArray and
        // extraString (the multifile class name) are its own private fields.
        ReadKotlinClassHeaderAnnotationVisitor headerReader = (ReadKotlinClassHeaderAnnotationVisitor) this.target;
        String name = propertyName.asString();
        if ("version".equals(name)) {
            if (obj instanceof int[]) {
                LibraryInternals.setDeclared(ReadKotlinClassHeaderAnnotationVisitor.class, "metadataVersionArray", headerReader, (int[]) obj);
                return;
            }
            return;
        }
        if ("multifileClassName".equals(name)) {
            LibraryInternals.setDeclared(ReadKotlinClassHeaderAnnotationVisitor.class, "extraString", headerReader, obj instanceof String ? (String) obj : null);
        }
    }

    /**
     * Reverses write: reads the 4-byte count, then that many elements from the same stream through
     * the target codec. The DataInputStream has no buffer, so it takes only the count bytes. A
     * stream that ends before the count gives EOFException, and a negative count makes the
     * ArrayList constructor throw IllegalArgumentException.
     */
    @Override
    public final Object read(InputStream inputStream) throws IOException {
        int readInt = new java.io.DataInputStream(inputStream).readInt();
        ArrayList arrayList = new ArrayList(readInt);
        for (int i = 0; i < readInt; i++) {
            arrayList.add(((StreamCodec) this.target).read(inputStream));
        }
        return arrayList;
    }

    @Override
    public final void onLoadCanceled(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
    }

    /**
     * material's ScrimInsetsFrameLayout listener on a NavigationView: its insets rect (package-private)
     * takes the system window insets, onInsetsChanged (protected) hands them to the menu presenter,
     * which pads the menu and the header.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets2) {
        NavigationView navigationView = (NavigationView) this.target;
        // The rect is created on the first insets, so the set call below does not hit null.
        if (LibraryInternals.getDeclared(ScrimInsetsFrameLayout.class, "insets", navigationView) == null) {
            LibraryInternals.setDeclared(ScrimInsetsFrameLayout.class, "insets", navigationView, new Rect());
        }
        ((Rect) LibraryInternals.getDeclared(ScrimInsetsFrameLayout.class, "insets", navigationView)).set(windowInsets2.getSystemWindowInsetLeft(), windowInsets2.getSystemWindowInsetTop(), windowInsets2.getSystemWindowInsetRight(), windowInsets2.getSystemWindowInsetBottom());
        LibraryInternals.callDeclared(NavigationView.class, "onInsetsChanged", navigationView, new Class[]{WindowInsetsCompat.class}, windowInsets2);
        // Drawing is skipped when there are no system insets or the inset foreground is null.
        navigationView.setWillNotDraw(!windowInsets2.hasSystemWindowInsets() || LibraryInternals.getDeclared(ScrimInsetsFrameLayout.class, "insetForeground", navigationView) == null);
        navigationView.postInvalidateOnAnimation();
        return windowInsets2.consumeSystemWindowInsets();
    }

    /**
     * Scales j by the target's field e per million with integer division, then clamps the result
     * to the range 0 through the field j minus 1. Example: j = 2,500,000 and e = 44,100 give
     * 110,250, which becomes 99,999 if the field j is 100,000; a negative j gives 0.
     */
    @Override
    public final long a(long j) {
        zzagu zzaguVar = (zzagu) this.target;
        zzaguVar.getClass();
        String libraryTag = zzfm.a;
        return Math.max(0L, Math.min((j * zzaguVar.e) / 1000000, zzaguVar.j + (-1)));
    }

    /**
     * Does nothing unless the activity's field f holds a UserActionReceiver. When it does, it
     * posts a TrackerTask of kind 1 for the receiver's ClickTracker through MainHandlerHolder if a
     * tracker exists, then calls processFinished on the holder's AdProcessCallback. In that case a
     * null vastRequest throws NullPointerException at getClass.
     */
    public final void finishActivity(VastRequest vastRequest) {
        UserActionReceiver userActionReceiver = ((VastActivity) this.target).f;
        if (userActionReceiver != null) {
            vastRequest.getClass();
            ClickTracker clickTracker = userActionReceiver.tracker;
            if (clickTracker != null) {
                MainHandlerHolder.post(new TrackerTask(clickTracker, 1));
            }
            ((AdProcessCallback) ((CallbackHolder) userActionReceiver.holder).callback).processFinished();
        }
    }

    /**
     * Forwards both values to the target's field m through its a method, or drops them when m is
     * null.
     */
    public final void c(long value, boolean flag) {
        zzchv zzchvVar = ((zzcku) this.target).m;
        if (zzchvVar != null) {
            zzchvVar.a(value, flag);
        }
    }

    @Override
    public final void onDismissed(CompanionView companionView) {
        VastView vastView = (VastView) this.target;
        int ignored = VastView.j0;
        vastView.v();
    }

    /**
     * Failure path: the manager first gets a null auction result and then a clear. A listener, if
     * one is set, must be an io.bidmachine.b for the cast to succeed. complete runs whether or not
     * a listener is set.
     */
    @Override
    public final void finishAuction(AdErrorCode adErrorCode) {
        AuctionSession auctionSession = (AuctionSession) this.target;
        NetworkAdUnitManager networkAdUnitManager = (NetworkAdUnitManager) auctionSession.adUnitManager;
        networkAdUnitManager.notifyNetworkAuctionResult(null);
        networkAdUnitManager.notifyNetworkClearAuction();
        AuctionListener auctionListener = auctionSession.getListener();
        if (auctionListener != null) {
            io.bidmachine.b bVar = (io.bidmachine.b) auctionListener;
            bVar.c.processApiRequestLoadedFail(bVar.b, adErrorCode);
        }
        auctionSession.complete();
    }

    @Override
    public final void finishSuccess(AdResponse adResponse) {
        AuctionSession auctionSession = (AuctionSession) this.target;
        // The response counts as released when the session was destroyed or cancelled, or its
        // weakly held callback is gone; a released response is cached as Idle and a live one as
        // Busy.
        boolean released = ((AtomicBoolean) auctionSession.destroyed).get() || ((AtomicBoolean) auctionSession.cancelled).get() || ((WeakReference) auctionSession.callbackRef).get() == null;
        adResponse.setStatus(released ? ResponseStatus.Idle : ResponseStatus.Busy);
        io.bidmachine.m responseManager = io.bidmachine.m.a();
        // Only cacheable responses enter the list in b; the others go straight to the release or
        // delivery step.
        if (adResponse.canCache()) {
            // The logged message is the response's own text.
            AdResponseLogger.log("AdResponseManager", (MessageSupplier) () -> String.valueOf(adResponse));
            // The scan, the eviction and the add all run under the lock object in a, so two
            // finishSuccess calls cannot interleave their changes to the list.
            synchronized (responseManager.a) {
                AdRequestParameters adRequestParameters = adResponse.getAdRequestParameters();
                AdResponse busyResponse = null;
                AdResponse idleResponse = null;
                AdResponse evictCandidate;
                int matchedCount = 0;
                int busyCount = 0;
                // Across cached responses whose parameters match the new one, counts all matches
                // and the Busy ones, and keeps the first Busy one found and the cheapest Idle one.
                // An Idle one replaces the kept one only when it is strictly cheaper, so on equal
                // prices the earliest stays.
                for (AdResponse cachedResponse : (ArrayList<AdResponse>) responseManager.b) {
                    if (adRequestParameters.isParametersMatched(cachedResponse.getAdRequestParameters())) {
                        matchedCount++;
                        if (cachedResponse.getStatus() == ResponseStatus.Idle) {
                            if (idleResponse == null || idleResponse.getPrice() > cachedResponse.getPrice()) {
                                idleResponse = cachedResponse;
                            }
                        } else if (cachedResponse.getStatus() == ResponseStatus.Busy) {
                            busyCount++;
                            if (busyResponse == null) {
                                busyResponse = cachedResponse;
                            }
                        }
                    }
                }
                // Only a Busy newcomer can demote. Once the matching Busy count reaches the retain
                // limit for the ads type (2 when m.d has no positive limit), the first Busy
                // response becomes Idle and is the eviction candidate, unless the cheapest Idle
                // one costs no more. Example: limit 2, Busy at 1.0 then 3.0, and Idle at 0.5 give
                // busyCount 2; the 1.0 response is demoted and the 0.5 Idle one is the candidate.
                if (adResponse.getStatus() == ResponseStatus.Busy && busyResponse != null) {
                    String name = adRequestParameters.getAdsType().getName();
                    AdCachePlacementControl retainControl = (AdCachePlacementControl) io.bidmachine.m.d.get(name);
                    int maxRetainCount = retainControl != null ? retainControl.getMaxRetainCount() : 0;
                    if (busyCount >= (maxRetainCount > 0 ? maxRetainCount : 2)) {
                        busyResponse.setStatus(ResponseStatus.Idle);
                        if (idleResponse != null && !(idleResponse.getPrice() > busyResponse.getPrice())) {
                            evictCandidate = idleResponse;
                        } else {
                            evictCandidate = busyResponse;
                        }
                    } else {
                        // Below the retain limit, the candidate is the cheapest Idle response, or
                        // null when none matches.
                        evictCandidate = idleResponse;
                    }
                } else {
                    evictCandidate = idleResponse;
                }
                String name2 = adRequestParameters.getAdsType().getName();
                AdCachePlacementControl cacheControl = (AdCachePlacementControl) io.bidmachine.m.d.get(name2);
                int maxCacheSize = cacheControl != null ? cacheControl.getMaxCacheSize() : 0;
                // When the placement cache is full, a cheaper cached response gives way to the new one
                if (matchedCount >= (maxCacheSize > 0 ? maxCacheSize : 8) && evictCandidate != null) {
                    // The size limit is the type's positive max cache size, otherwise 8. At the
                    // limit, the newcomer replaces the candidate only if it is priced at least as
                    // high, and the candidate is told it expired before removal. A cheaper
                    // newcomer is not cached but is still released or delivered below. With no
                    // candidate, the newcomer is added even at the limit. Example: limit 8, 8
                    // matches, candidate at 1.2 and newcomer at 1.0 leave the list unchanged.
                    if (adResponse.getPrice() >= evictCandidate.getPrice()) {
                        evictCandidate.notifyExpired(true);
                        responseManager.b.remove(evictCandidate);
                        responseManager.b.add(adResponse);
                    }
                } else {
                    responseManager.b.add(adResponse);
                }
            }
        }
        // A released response is freed, and the method returns before the manager, the listener
        // and complete are reached.
        if (released) {
            adResponse.release();
            return;
        }
        ((NetworkAdUnitManager) ((AuctionSession) this.target).adUnitManager).notifyNetworkAuctionResult(adResponse.getWinnerNetworkAdUnit());
        // By this point the manager already has the winning network ad unit, so it is set before
        // the listener learns of the success.
        AuctionListener auctionListener = auctionSession.getListener();
        if (auctionListener != null) {
            io.bidmachine.b bVar = (io.bidmachine.b) auctionListener;
            AdRequest adRequest = bVar.c;
            adRequest.setAuctionUrl(bVar.a);
            adRequest.processApiRequestSuccess(adResponse);
        } else {
            // With no listener the response drops back to Idle, so later scans no longer count it
            // toward the Busy retain limit.
            adResponse.setStatus(ResponseStatus.Idle);
        }
        auctionSession.complete();
    }

    @Override
    public final Loader.LoadErrorAction onLoadError(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException iOException, int errorCount) {
        // media3 SntpClient's load callback: the target is the initialization callback.
        ((SntpClient.InitializationCallback) this.target).onInitializationFailed(iOException);
        // DONT_RETRY ends the load at its first error, so each failure reaches
        // onInitializationFailed once.
        return Loader.DONT_RETRY;
    }

    @Override
    public final void onComplete() {
    }

    /**
     * UPC-A input is prefixed with "0" and encoded by the EAN-13 writer; any other format is an
     * IllegalArgumentException.
     */
    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints) throws WriterException {
        if (format == BarcodeFormat.UPC_A) {
            // The leading 0 turns a UPC-A code into its EAN-13 form; for example, 012345678905
            // becomes 0012345678905. Width, height and hints pass through unchanged.
            return ((EAN13Writer) this.target).encode("0".concat(String.valueOf(contents)), BarcodeFormat.EAN_13, width, height, hints);
        }
        throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(format)));
    }

    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        return encode(contents, format, width, height, null);
    }

    @Override
    public final void l(long time, zzeu buffer) {
        zzafu.a(time, buffer, ((zzamd) this.target).I);
    }

    /**
     * The companion is displayed only when the view's v is set and its k flag is true, and
     * VastView.s runs on the view before that.
     */
    @Override
    public final void onLoaded(CompanionView companionView) {
        VastView vastView = (VastView) this.target;
        if (vastView.v != null && vastView.v.k) {
            VastView.s(vastView);
            companionView.display(vastView);
        }
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
    }

    /**
     * Stores the DispatchTask's CachedAd in the AdCache map under its AdKey id; put replaces any
     * earlier ad with the same id.
     */
    @Override
    public final void onAdLoaded() {
        DispatchTask dispatchTask = (DispatchTask) this.target;
        ((ConcurrentHashMap) ((AdCache) dispatchTask.third).entries).put(((AdKey) dispatchTask.second).id, (CachedAd) dispatchTask.first);
    }

    /**
     * Sets both flags before notifying, so a callback that checks the adapter sees it as neither
     * initialized nor initializing. Each waiting callback hears of the failure once, and the set
     * is then emptied.
     */
    @Override
    public final void onFail(String str) {
        NetworkAdapter networkAdapter = (NetworkAdapter) this.target;
        networkAdapter.isInitialized.set(false);
        networkAdapter.isInitializing.set(false);
        Iterator it = networkAdapter.initializeCallbackSet.iterator();
        while (it.hasNext()) {
            InternalNetworkInitializationCallback internalNetworkInitializationCallback = (InternalNetworkInitializationCallback) it.next();
            internalNetworkInitializationCallback.onFail(networkAdapter, str);
        }
        networkAdapter.initializeCallbackSet.clear();
    }

    /**
     * Same order as onFail, but the adapter ends up initialized and each waiter gets onSuccess.
     */
    @Override
    public final void onSuccess() {
        NetworkAdapter networkAdapter = (NetworkAdapter) this.target;
        networkAdapter.isInitialized.set(true);
        networkAdapter.isInitializing.set(false);
        Iterator it = networkAdapter.initializeCallbackSet.iterator();
        while (it.hasNext()) {
            InternalNetworkInitializationCallback internalNetworkInitializationCallback = (InternalNetworkInitializationCallback) it.next();
            internalNetworkInitializationCallback.onSuccess(networkAdapter);
        }
        networkAdapter.initializeCallbackSet.clear();
    }

    /**
     * Only the compressed-profile diagnostic is logged; every other code and the data object are
     * ignored.
     */
    @Override
    public final void onDiagnosticReceived(int code, Object obj) {
        if (code == ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED) {
            Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
        }
    }

    /**
     * Names the result code for the log; 9 and unknown codes give an empty message. Codes 6, 7 and
     * 8 log as errors with obj cast to Throwable, so for them obj must be a Throwable or null. In
     * every case the code is then set as the receiver's broadcast result code.
     */
    @Override
    public final void onResultReceived(int code, Object obj) {
        String str;
        switch (code) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    @Override
    public final void visitClassLiteral(Name propertyName, ClassLiteralValue classLiteral) {
    }

    /**
     * data and filePartClassNames share the data visitor and strings uses the strings visitor (the
     * served OldDeprecatedAnnotationArgumentVisitor's own private dataArrayVisitor and
     * stringsArrayVisitor, for the header reader); a null return means the array is not visited.
     */
    @Override
    public final KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor visitArray(Name propertyName) {
        String name = propertyName.asString();
        String visitorName = null;
        if ("data".equals(name) || "filePartClassNames".equals(name)) {
            visitorName = "dataArrayVisitor";
        } else if ("strings".equals(name)) {
            visitorName = "stringsArrayVisitor";
        }
        if (visitorName == null) {
            return null;
        }
        Object visitor = LibraryInternals.construct(ReadKotlinClassHeaderAnnotationVisitor.class.getName() + "$OldDeprecatedAnnotationArgumentVisitor", this.target);
        return (KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor) LibraryInternals.call(visitor, visitorName);
    }

    @Override
    public final void onCompanionState(CompanionView companionView, CompanionState companionState) {
    }

    @Override
    public final void visitEnum(Name propertyName, ClassId classId, Name entryName) {
    }

    @Override
    public final void onClosed(CompanionView companionView) {
    }

    @Override
    public final void onLoadStarted(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, int retryCount) {
    }

    /**
     * Nested annotation arguments are not visited.
     */
    @Override
    public final KotlinJvmBinaryClass.AnnotationArgumentVisitor visitAnnotation(Name propertyName, ClassId classId) {
        return null;
    }

    @Override
    public final void visitEnd() {
    }

    /**
     * SntpClient's flag is read under its lock (isInitialized). When not initialized, the offset is
     * not applied and the error is an IOException wrapping ConcurrentModificationException.
     */
    @Override
    public final void onLoadCompleted(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        SntpClient.InitializationCallback delegateWrapper = (SntpClient.InitializationCallback) this.target;
        boolean ready = SntpClient.isInitialized();
        if (ready) {
            delegateWrapper.onInitialized();
        } else {
            IOException iOException = new IOException(new ConcurrentModificationException());
            delegateWrapper.onInitializationFailed(iOException);
        }
    }

    /**
     * Enqueues a BoostTask of kind 1 with the new volume on the EqualizerManager, which is fetched
     * from the fragment's Hilt component on every call, then logs the value under the fragment's
     * tag.
     */
    @Override
    public final void onVolumeChanged(int volume) {
        VolumeBassLandingFragment volumeBassLandingFragment = (VolumeBassLandingFragment) this.target;
        // The screen's fragment component holds the app's equalizer manager.
        EqualizerManager equalizerManager = ((HiltComponentFactoryHolder) ((GeneratedComponentManagerHolder) volumeBassLandingFragment).generatedComponent()).component.equalizerManagerProvider.get();
        equalizerManager.getClass();
        equalizerManager.enqueue(new BoostTask(equalizerManager, volume, 1));
        Log.d(volumeBassLandingFragment.getLogTag(), "onChange: Volume value = " + volume);
    }

    /**
     * Kind 25 calls S(false) on the f field of the zzczp target; any other kind treats the target
     * as zzecu and reports a failure for it.
     */
    @Override
    public final void zza(Throwable th) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 25:
                ((zzczp) obj).f.S(false);
                return;
            default:
                // Locks this adapter rather than the zzecu, so only calls made through this
                // adapter are serialized.
                synchronized (this) {
                    zzecu zzecuVar = (zzecu) obj;
                    zzecuVar.c = true;
                    // The elapsed time is the current time minus the stored d, narrowed to int.
                    // The report here carries "Internal Error." and false, where zzb's carries an
                    // empty string and true.
                    long elapsedRealtime = zzt.zzk().elapsedRealtime() - zzecuVar.d;
                    zzecuVar.d("com.google.android.gms.ads.MobileAds", (int) elapsedRealtime, "Internal Error.", false);
                    zzecuVar.e.zzd(new Exception());
                }
                return;
        }
    }

    /**
     * Kind 23 sets the zzbum target's h to 1 only when the argument's zzk() is true. Kind 26
     * builds an error with code 12 from the zzdol target's message, using a fixed text when the
     * message is null, and passes it to the argument's l.
     */
    @Override
    public final void zza_7(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 23:
                zzbum zzbumVar = (zzbum) target;
                zzbth zzbthVar = (zzbth) obj;
                zzbumVar.getClass();
                if (zzbthVar.zzk()) {
                    zzbumVar.h = 1;
                }
                return;
            case 26:
                zzdef zzdefVar = (zzdef) obj;
                String message = ((zzdol) target).getMessage();
                if (message == null) {
                    message = "Internal show error.";
                }
                zzdefVar.l(zzfmy.d(12, message, null));
                return;
            // Kind 27 hands the stored zzbil.zzb to the argument; every other kind outside 23 and
            // 26 expects a zzbra argument and a zzcct target.
            case 27:
                ((zzdjg) obj).s((zzbil.zzb) target);
                return;
            default:
                ((zzbra) obj).C((zzcct) target);
                return;
        }
    }

    /**
     * Kind 25 is the success counterpart of zza and calls S(true); other kinds expect a String
     * argument and record a success on the zzecu target.
     */
    @Override
    public final void zzb(Object obj) {
        switch (this.kind) {
            case 25:
                zzcbv zzcbvVar = (zzcbv) obj;
                ((zzczp) this.target).f.S(true);
                return;
            default:
                String str = (String) obj;
                synchronized (this) {
                    zzecu zzecuVar = (zzecu) this.target;
                    zzecuVar.c = true;
                    long elapsedRealtime = zzt.zzk().elapsedRealtime() - zzecuVar.d;
                    zzecuVar.d("com.google.android.gms.ads.MobileAds", (int) elapsedRealtime, "", true);
                    // The DeferredTask, carrying this adapter, the string, false and 15, is handed
                    // to the zzecu's i while the lock is still held.
                    zzecuVar.i.execute(new DeferredTask(this, str, false, 15));
                }
                return;
        }
    }
}
