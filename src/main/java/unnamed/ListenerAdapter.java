/*
 * Adapts one target object to many callback interfaces: each callback method casts target to the
 * type it expects and forwards to it. Calling a method whose cast does not fit the target throws
 * ClassCastException. Most methods are plain forwards; timeToPosition, indexOf, onCommitContent,
 * updateProgress, get and onSuccess carry their own logic.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.core.view.ViewCompat;
import android.app.Application;
import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.chartboost.sdk.view.FullscreenAdActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.media.F1;
import com.ironsource.B;
import com.ironsource.C;
import com.ironsource.E;
import com.ironsource.I;
import com.ironsource.L2;
import com.mobilefuse.sdk.MobileFuseOmniAd;
import com.mobilefuse.sdk.internal.Callback;
import com.smaato.sdk.ng.NextGen;
import com.smaato.sdk.ng.db.OnDatabaseResetListener;
import com.smaato.sdk.ng.mraid.MRAIDView;
import com.smaato.sdk.ng.vpaid.CloseButtonListener;
import com.belrivia.atom.sdk.models.cohorts.mlmodel.GenericMLQueryModel;
import com.belrivia.atom.sdk.rules.matchers.MlModelMatcher;
import com.belrivia.atom.sdk.utils.fi.AtomConsumer;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdapter;
import io.bidmachine.iab.mraid.MraidAdView;
import io.bidmachine.protobuf.sdk.MetricRequirement;
import io.bidmachine.protobuf.sdk.VisibilityMetric;

import java.util.Map;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.HomeFragment;

/**
 * Multi-purpose callback whose behavior is selected by {@code kind}.
 */
public final class ListenerAdapter
        implements OnSuccessListener,
        InitListener,
        ErrorListener,
        CompletionListener,
        TrackingListener,
        com.chartboost.sdk.impl.pl_2.b,
        Observer,
        ImpressionListener,
        E,
        CloseButtonListener,
        Receiver,
        Indexer,
        Emitter,
        AtomConsumer,
        MlModelMatcher.PredictionCallback,
        Callback,
        ContextRequest,
        RequestListener,
        DataListener,
        OnDatabaseResetListener {

    /**
     * The object every callback forwards to; the type it must have depends on which method is
     * called and, for some methods, on kind.
     */
    public final Object target;
    /**
     * Chooses the variant inside timeToPosition, indexOf, get and onSuccess; all other methods
     * ignore it.
     */
    public final int kind;

    public ListenerAdapter(Object o, int kind) {
        this.kind = kind;
        target = o;
    }

    @Override
    public WindowInsets2 onApplyWindowInsets(View view, WindowInsets2 windowInsets) {
        return FullscreenAdActivity.a((FullscreenAdActivity) target, view, windowInsets);
    }

    @Override
    public long timeToPosition(long j) {
        // Converts microseconds to timescale units and clamps the result to a valid segment index.
        // Example: timescale 1000 and j = 2,500,000 give 2500, which becomes 99 when segmentCount
        // is 100; a negative result clamps to 0. Kind 3 uses TimeFormat.clamp, other kinds
        // Util.constrainValue.
        switch (kind) {
            case 3:
                SegmentIndexSeekMap seekMap = (SegmentIndexSeekMap) target;
                return TimeFormat.clamp((j * seekMap.timescale) / 1000000, 0L, seekMap.segmentCount - 1);
            case 2:
                seekMap = (SegmentIndexSeekMap) target;
                return Util.constrainValue((j * seekMap.timescale) / 1000000, 0L, seekMap.segmentCount - 1);
            default:
                seekMap = (SegmentIndexSeekMap) target;
                return Util.constrainValue((j * seekMap.timescale) / 1000000, 0L, seekMap.segmentCount - 1);
        }
    }

    @Override
    public void accept(Object o) {
        MlModelMatcher.d((GenericMLQueryModel) target, (Map) o);
    }

    @Override
    public int indexOf(Object object) {
        // Returns a 1 or 0 match score, not a position. The decoder name must equal the format's
        // primary identifier or the key derived from it, and matches(..., false) must hold; kind
        // 13 also needs supports(). Kind 13 takes video formats, 14 DRM data and any other kind
        // metadata formats.
        switch (kind) {
            case 13:
                VideoFormat videoFormat = (VideoFormat) target;
                DecoderInfoA decoderInfoA = (DecoderInfoA) object;
                if ((decoderInfoA.name.equals(videoFormat.codec)
                        || decoderInfoA.name.equals(VideoFormatKeys.keyOf(videoFormat)))
                        && decoderInfoA.matches(videoFormat, false)) {
                    return decoderInfoA.supports(videoFormat) ? 1 : 0;
                }
                return 0;
            case 14:
                DrmInitData2 drmInitData2 = (DrmInitData2) target;
                DecoderInfoB decoderInfoB = (DecoderInfoB) object;
                if ((decoderInfoB.name.equals(drmInitData2.schemeId)
                        || decoderInfoB.name.equals(DrmInitKeys.keyOf(drmInitData2)))) {
                    return decoderInfoB.matches(drmInitData2, false) ? 1 : 0;
                }
                return 0;
            default:
                MetadataFormat metadataFormat = (MetadataFormat) target;
                DecoderInfoC decoderInfoC = (DecoderInfoC) object;
                if ((decoderInfoC.name.equals(metadataFormat.mimeType)
                        || decoderInfoC.name.equals(MetadataKeys.keyOf(metadataFormat)))) {
                    return decoderInfoC.matches(metadataFormat, false) ? 1 : 0;
                }
                return 0;
        }
    }

    @Override
    public void reportTime(long timeMs, PayloadBuffer payload) {
        Constants2.report(timeMs, payload, ((ReportingTarget) target).reporter);
    }

    @Override
    public void call(Object object) {
        MobileFuseOmniAd.i((MobileFuseOmniAd) target, (String) object);
    }

    public boolean onCommitContent(DelegateWrapper inputContent, int flags, Bundle opts) {
        AppCompatEditText editText = (AppCompatEditText) target;
        // With flag bit 1 set on API 25 or higher, clear() is called on the delegate before the
        // content is read; any exception is logged and the commit is refused with false.
        if (((Build.VERSION.SDK_INT >= 25) && ((flags & 1) != 0))) {
            try {
                ((ClipSource) inputContent.delegate).clear();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = ((Parcelable) ((ClipSource) inputContent.delegate).getContent());
            // Copies the caller's bundle instead of changing it before adding the content info
            // parcelable under the extra key.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ContentInfoBuilder contentInfo;
        // API 31 and higher build through ContentInfoBuilder31, while older versions fill a legacy
        // builder directly. Both wrap the delegate's description and content URI in a one-item
        // clip with source 2.
        if (Build.VERSION.SDK_INT >= 31) {
            contentInfo = new ContentInfoBuilder31(
                    new ClipData(
                            ((ClipSource) inputContent.delegate).getDescription(),
                            new ClipData.Item(((ClipSource) inputContent.delegate).getContentUri())
                    ),
                    2
            );
        } else {
            contentInfo = new ContentInfoBuilderLegacy();
            ((ContentInfoBuilderLegacy) contentInfo).clip = new ClipData(
                    ((ClipSource) inputContent.delegate).getDescription(),
                    new ClipData.Item(((ClipSource) inputContent.delegate).getContentUri())
            );
            ((ContentInfoBuilderLegacy) contentInfo).source = 2;
        }
        contentInfo.setLinkUri(((ClipSource) inputContent.delegate).getLinkUri());
        contentInfo.setExtras(opts);
        // performReceiveContent returns whatever content the view did not consume, so true means
        // the view took all of it.
        return ViewCompat.performReceiveContent(editText, contentInfo.build()) == null;
    }

    @Override
    public void execute(Object object) {
        MraidAdView mraidAdView = (MraidAdView) target;
        mraidAdView.o.A(mraidAdView, (String) object);
    }

    public void updateProgress(long total, long current) {
        PlayerState player = ((PlayerHolder) target).player;
        if ((player != null)) {
            // Percent is current * 100 / total, so 50 of 200 gives 25.0; a total of -1 or 0 gives
            // -1 instead of dividing. Without a player nothing is updated.
            float progPerc;
            if ((total != -1L && total != 0L)) {
                progPerc = (current * 100.0F) / total;
            } else {
                progPerc = -1F;
            }
            player.progress.position = current;
            player.progress.percent = progPerc;
            // Only a changed total is posted. Message 10 carries it split into high and low 32
            // bits, so 5,000,000,000 becomes arg1 1 and arg2 705032704, and the receiver can
            // rebuild the long. Without a handler only the stored state changes.
            if (total != player.duration) {
                player.duration = total;
                Handler handler = player.handler;
                if (handler != null) {
                    handler.obtainMessage(10, (int) (total >> 32), ((int) total), player).sendToTarget();
                }
            }
        }
    }

    @Override
    public Object get() {
        // Kind 20 returns the ad id for the application context and kind 22 a completion message
        // with both versions. Kind 28 returns an error text naming the metric case; any other kind
        // returns one naming the visibility scope.
        switch (kind) {
            case 20:
                ContextProvider contextProvider = (ContextProvider) target;
                return AdIdProvider.getAdId(ContextUtils.getAppContext(contextProvider.getApplicationContext()));
            case 22:
                NetworkAdapter networkAdapter = (NetworkAdapter) target;
                return ListenerUtils.join("Initialization completed: ", networkAdapter.obtainNetworkSdkVersion(), ", ", networkAdapter.getAdapterVersion());
            case 28:
                return "Unsupported Metric - "
                        + ((MetricRequirement) target).getMetricCase().name()
                        + ", it must " +
                        "be GeometryMetric or VisibilityMetric or LifecycleMetric or OverlapMetric";
            default:
                return "Unsupported VisibilityScope - " + ((VisibilityMetric.VisibilityScope) target)
                        .name();
        }
    }

    @Override
    public void onActivityResult(Object object) {
        HomeFragment homeFragment = (HomeFragment) target;
        // The cast still runs, so a non-Boolean result throws ClassCastException; its value does
        // not change which dialogs are shown.
        Boolean result = (Boolean) object;
        homeFragment.showStartupDialogs();
    }

    @Override
    public void onCloseButtonVisible() {
        MRAIDView.i((MRAIDView) target);
    }

    @Override
    public void onDatabaseReset() {
        NextGen.e((Application) target);
    }

    @Override
    public void onSetPrediction(float f) {
        ((MlModelMatcher.PredictionThresholdCallback) target).onThresholdCalculated(f);
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 0:
                F1.a((ExecutionContext) target, result);
                return;
            default:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                PendingTask task = (PendingTask) result;
                // For any kind other than 0: if e.q() passes and the task queue has an entry, a
                // sync is scheduled with no delay unless one is already running. The syncing flag
                // is read under the task's lock.
                if (firebaseMessaging.e.q() && task.queue.peek() != null) {
                    boolean taskDone;
                    synchronized (task) {
                        taskDone = task.syncing;
                    }
                    if (!taskDone) {
                        task.scheduleSync(0L);
                    }
                }
                break;
        }
    }

    @Override
    public void a() {
        FullscreenAdActivity.a((com.chartboost.sdk.impl.l) target);
    }

    @Override
    public B a(C c, I i) {
        return L2.l(((L2) target), c, i);
    }
}
