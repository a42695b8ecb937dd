/*
 * Routes callbacks from several ad SDK listener interfaces to one stored target. The MAX callbacks
 * cast the target to BgnInterstitialCallback and forward load, display, hide and failure events.
 * The close-click callback uses kind to treat the target as an MraidView (kind 1) or a VastView
 * (any other kind). zza, zzdk and zzdl cast it to further types. Each method casts without
 * checking, so the target's type must match the callbacks the SDK will actually deliver to this
 * instance.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.google.android.gms.ads.internal.zzn;
import com.google.android.gms.internal.ads.zzclm;
import com.google.android.gms.internal.ads.zzcni;
import com.google.android.gms.internal.ads.zzdgq;
import com.google.android.gms.internal.ads.zzdxg;

import io.bidmachine.iab.mraid.MraidView;
import io.bidmachine.iab.vast.activity.VastView;

import java.util.concurrent.Future;

public final class AdListenerAdapter implements MaxAdListener, CloseListener, zzn, zzcni {
    /**
     * Read only by onCloseClicked: 1 selects the MraidView branch, and every other value selects
     * the VastView branch.
     */
    public final int kind;
    public final Object target;

    public AdListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void releaseResources() {
    }

    private final void attachListeners() {
    }

    @Override
    public final void onShown() {
        int kind = this.kind;
    }

    @Override
    public final void onCloseClicked() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 1:
                MraidView mraidView = (MraidView) obj;
                // The close click is reported as an error with code 5, first to the view's error
                // handler and then to its listener, before the listener receives onClose.
                ErrorInfo errorInfo = new ErrorInfo(5, "Close button clicked", 0);
                ErrorHandler errorHandler = mraidView.p;
                if (errorHandler != null) {
                    errorHandler.handleError(errorInfo);
                }
                CloseListener2 listener = mraidView.o;
                if (listener != null) {
                    listener.onError(mraidView, errorInfo);
                }
                CloseListener2 closeListener = mraidView.o;
                if (closeListener != null) {
                    closeListener.onClose(mraidView);
                    return;
                }
                return;
            default:
                VastView vastView = (VastView) obj;
                // Passes the same code-5 close-click error to the VAST view's m method, together
                // with the view's own fields w and u.
                vastView.m(vastView.w, vastView.u, new ErrorInfo(5, "Close button clicked", 0));
                return;
        }
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        BgnInterstitialCallback callback = (BgnInterstitialCallback) this.target;
        // The code is stored on the callback before the failure is delivered, so the callback can
        // read pendingCode while it handles onAdDisplayFailed.
        callback.pendingCode = error.getCode();
        callback.onAdDisplayFailed(error.toString());
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        ((BgnInterstitialCallback) this.target).onAdDisplayed();
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        ((BgnInterstitialCallback) this.target).onAdClosed();
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        ((BgnInterstitialCallback) this.target).onAdLoadFailed(error.getMessage());
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        ((BgnInterstitialCallback) this.target).onAdLoaded(ad);
    }

    @Override
    public final void zza(boolean z, int i, String str, String str2) {
        zzclm zzclm = (zzclm) this.target;
        zzclm.zzJ();
        zzclm.zzP().q0();
    }

    @Override
    public final void zzdk() {
        zzdxg zzdxg = (zzdxg) this.target;
        zzdgq zzdgq = zzdxg.g;
        // Locking on the shared zzdgq keeps this method and zzdl from interleaving. The flag j
        // makes a second call do nothing until zzdl clears it.
        synchronized (zzdgq) {
            if (!zzdgq.j) {
                Future future = zzdgq.k;
                // A missing or already cancelled future is recorded as -1. Otherwise the future is
                // cancelled without interrupting it, and h becomes f minus the current reading of
                // d; for example, f 5000 and a reading of 3200 store 1800.
                if (future == null || future.isCancelled()) {
                    zzdgq.h = -1;
                } else {
                    zzdgq.k.cancel(false);
                    zzdgq.h = zzdgq.f - zzdgq.d.elapsedRealtime();
                }
                Future future2 = zzdgq.l;
                if (future2 == null || future2.isCancelled()) {
                    zzdgq.i = -1;
                } else {
                    zzdgq.l.cancel(false);
                    zzdgq.i = zzdgq.g - zzdgq.d.elapsedRealtime();
                }
                zzdgq.j = true;
            }
        }
    }

    @Override
    public final void zzdl() {
        zzdxg zzdxg = (zzdxg) this.target;
        zzdgq zzdgq = zzdxg.g;
        synchronized (zzdgq) {
            // Only acts after zzdk has set j. A saved value goes to o0 or p0 only if it is
            // positive and its future was cancelled, so the -1 marker written by zzdk never
            // triggers either call.
            if (zzdgq.j) {
                if (zzdgq.h > 0) {
                    Future future = zzdgq.k;
                    if (future != null && future.isCancelled()) {
                        zzdgq.o0(zzdgq.h);
                    }
                }
                if (zzdgq.i > 0) {
                    Future future2 = zzdgq.l;
                    if (future2 != null && future2.isCancelled()) {
                        zzdgq.p0(zzdgq.i);
                    }
                }
                zzdgq.j = false;
            }
        }
    }
}
