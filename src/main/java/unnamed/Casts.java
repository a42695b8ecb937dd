/*
 * Gathers unrelated callbacks into one class, plus static helpers that cast an object or throw
 * with a message built by plain string joining. The type is fixed at construction and read only by
 * apply, fromBundle and score. The window-inset, executor and both a methods ignore it. Every
 * static throw helper ends by throwing, so a caller can use one as the last step of a branch.
 */
package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.Label;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.Util;
import android.adservices.measurement.MeasurementManager;
import android.media.MediaCodecInfo;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.google.common.base.Function;
import com.google.gson.JsonSyntaxException;

import com.ironsource.environment.thread.IronSourceThreadManager;
import com.mbridge.msdk.config.component.log.LogCpt;

import java.util.NoSuchElementException;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

/**
 * One class serves many single-method interfaces. Where a method has several branches, type picks
 * one, and any type not listed falls to the default branch. fromBundle and score serve media3
 * interfaces the served media3 no longer offers (Bundleable.Creator) or keeps package-private
 * (MediaCodecUtil.ScoreProvider), so they are plain methods here.
 */
public final class Casts implements com.ironsource.gg, com.mbridge.msdk.tracker.f, Consumer, OnApplyWindowInsetsListener, Function {
    /**
     * Set once in the constructor and never changed, so one instance always takes the same branch.
     */
    public final int type;

    public Casts(int i) {
        this.type = i;
    }

    /**
     * Unchecked cast: an object of another class throws ClassCastException here.
     */
    public static MeasurementManager asMeasurementManager(Object obj) {
        return (MeasurementManager) obj;
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint asPerformancePoint(Object obj) {
        return (MediaCodecInfo.VideoCapabilities.PerformancePoint) obj;
    }

    public static Class measurementManagerClass() {
        return MeasurementManager.class;
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    /**
     * Joins str, obj and obj2 with no separators; for example str "x=", obj 1 and obj2 2 give
     * "x=12".
     */
    public static void throwAssertionWithValues(Object obj, Object obj2, String str) {
        String str2 = str + ((Object) obj) + obj2;
        throw new AssertionError(str2);
    }

    /**
     * A null obj shows as "null" in the message, since Java string joining writes null that way.
     */
    public static void throwCastFailure(Object obj, String str) {
        String str2 = str + obj;
        throw new KotlinReflectionInternalError(str2);
    }

    /**
     * Joins all five parts with no separators, so callers must put any spacing into the strings
     * they pass.
     */
    public static void throwIllegalArgumentWithValues(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        String str2 = str + obj + obj2 + obj3 + obj4;
        throw new IllegalArgumentException(str2);
    }

    public static void throwIllegalStateWithValue(Object obj, String str) {
        String str2 = str + obj;
        throw new IllegalStateException(str2.toString());
    }

    public static void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static void throwProgrammerError(Object obj, String str) {
        throw new KotlinReflectionInternalError(str + obj);
    }

    public static void throwRuntimeWithValues(String str, Object obj, Object obj2, Object obj3) {
        String str2 = str + obj + obj2 + obj3;
        throw new RuntimeException(str2);
    }

    /**
     * The message reads str, obj, " at path ", obj2; for example "Expected a string but was 3 at
     * path $.name".
     */
    public static void throwTypeMismatch(Object obj, Object obj2, String str) {
        throw new JsonSyntaxException(str + obj + " at path " + obj2);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // The getClass calls act as null checks: a null view or inset set throws before any
        // padding changes.
        view.getClass();
        Insets insets = windowInsets.getInsets(2);
        insets.getClass();
        // Only the bottom inset is applied; left, top and right keep the view's own padding.
        int paddingLeft = view.getPaddingLeft();
        int paddingTop = view.getPaddingTop();
        int paddingRight = view.getPaddingRight();
        int bottom = insets.bottom;
        view.setPadding(paddingLeft, paddingTop, paddingRight, bottom);
        // Returns the same insets unconsumed, so they are passed on unchanged.
        return windowInsets;
    }

    /**
     * Types outside 21 to 24, including those apply and score use, read MediaMetadata.
     */
    public Object fromBundle(Bundle bundle) {
        // Each type reads its media3 class from the bundle through that class's own fromBundle:
        // absent keys take the class's defaults.
        switch (this.type) {
            case 21:
                return MediaItem.fromBundle(bundle);
            case 22:
                return MediaItem.ClippingConfiguration.fromBundle(bundle);
            case 23:
                return MediaItem.LiveConfiguration.fromBundle(bundle);
            case 24:
                return MediaItem.RequestMetadata.fromBundle(bundle);
            default:
                // Optional numbers and flags are set only when their key is present, and the
                // artwork bytes are cloned, so the result does not share the bundle's array.
                return MediaMetadata.fromBundle(bundle);
        }
    }

    /**
     * Ignores type; shutdown stops new tasks but does not wait for running ones to finish.
     */
    @Override
    public void accept(Object obj) {
        ((ExecutorService) obj).shutdown();
    }

    /**
     * Ignores type and returns whatever LogCpt.g answers.
     */
    @Override
    public boolean a(com.mbridge.msdk.tracker.e eVar) {
        return LogCpt.g(eVar);
    }

    /**
     * Ignores type and hands the function to IronSourceThreadManager.c.
     */
    @Override
    public void a(Function0 function0) {
        IronSourceThreadManager.c(function0);
    }

    @Override
    public Object apply(Object obj) {
        // Types 27 and 28 read a pair's first element and a Label's value. Any other type returns
        // the pair's second element, so a Label passed with another type throws
        // ClassCastException.
        switch (this.type) {
            case 27:
                return ((Pair) obj).first;
            case 28:
                return ((Label) obj).value;
            default:
                return ((Pair) obj).second;
        }
    }

    // Ranks decoders: OMX.google and c2.android first, the raw MTK audio decoder last below API 26.
    public int score(Object obj) {
        // Starts at 1, the score kept for names with either preferred prefix.
        int i = 1;
        switch (this.type) {
            // Types 16 to 18 share one rule: a preferred prefix scores 1, the raw MTK decoder
            // scores -1 below API 26, and any other name scores 0. For example "OMX.qcom.video"
            // scores 0, and so does the MTK name on API 30.
            case 16:
                {
                    String str = ((androidx.media3.exoplayer.mediacodec.MediaCodecInfo) obj).name;
                    if (!str.startsWith("OMX.google") && !str.startsWith("c2.android")) {
                        if (Util.SDK_INT < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                            i = -1;
                        } else {
                            i = 0;
                        }
                    }
                    return i;
                }
            case 17:
                {
                    String str3 = ((androidx.media3.exoplayer.mediacodec.MediaCodecInfo) obj).name;
                    if (!str3.startsWith("OMX.google") && !str3.startsWith("c2.android")) {
                        if (Util.SDK_INT < 26 && str3.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                            i = -1;
                        } else {
                            i = 0;
                        }
                    }
                    return i;
                }
            case 18:
                {
                    String str4 = ((androidx.media3.exoplayer.mediacodec.MediaCodecInfo) obj).name;
                    if (!str4.startsWith("OMX.google") && !str4.startsWith("c2.android")) {
                        if (Util.SDK_INT < 26 && str4.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                            i = -1;
                        } else {
                            i = 0;
                        }
                    }
                    return i;
                }
            // Type 19 and the default check only the OMX.google prefix, so a c2.android name
            // scores 0 here.
            case 19:
                return ((androidx.media3.exoplayer.mediacodec.MediaCodecInfo) obj).name.startsWith("OMX.google") ? 1 : 0;
            default:
                return ((androidx.media3.exoplayer.mediacodec.MediaCodecInfo) obj).name.startsWith("OMX.google") ? 1 : 0;
        }
    }
}
