/*
 * Runs one of a fixed set of actions on a single target object, chosen by an integer kind set at
 * construction, with target cast to the type that kind expects. Three kinds deliver a player
 * message to its handler on the running thread and mark it processed even when handling throws.
 * Several kinds release ad objects and report any Throwable to ErrorHandler instead of letting it
 * escape. Others reach library-private fields through LibraryInternals to load emoji font
 * metadata, create an audio session id or notify Lottie listeners. The licenses kind reads a raw
 * text resource here and posts the text to the main thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Trace;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.os.TraceCompat;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataRepo;
import androidx.fragment.app.Fragment;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.common.util.Log;
import androidx.media3.exoplayer.PlayerMessage;

import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.LottieTask;
import com.google.common.base.Throwables;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.E2;
import com.inmobi.media.L4;
import com.inmobi.media.Lo;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.mobilefuse.sdk.internal.IntervalTaskRunner;
import com.smaato.sdk.ng.mraid.MRAIDInterstitial;
import com.smaato.sdk.ng.views.NGSDKAPIContentInfoView;
import com.belrivia.atom.sdk.ml.MLSequentialModelRunner;

import io.bidmachine.iab.mraid.MraidView;
import io.bidmachine.media3.exoplayer.ExoPlaybackException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.medialauncher.MediaLauncherOptimizeFragment;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.opensourcelicenses.LicensesDialog;

public final class TaskRunnable5 implements Runnable {
    /**
     * Chooses the branch in run(); values 0 to 28 have their own cases and any other value takes
     * the default branch.
     */
    public final int kind;
    /**
     * Must match the type that kind casts it to, or run() throws ClassCastException.
     */
    public final Object target;

    public TaskRunnable5(Handler.Callback callback, Object message, int i) {
        this.kind = i;
        this.target = message;
    }

    /**
     * Handles a media3 PlayerMessage on the running thread, with markAsProcessed(true) in finally
     * so the message counts as processed whether handleMessage returns or throws.
     */
    private void deliverMessage() {
        PlayerMessage remoteMessage = (PlayerMessage) this.target;
        try {
            synchronized (remoteMessage) {
            }
            try {
                remoteMessage.getTarget().handleMessage(remoteMessage.getType(), remoteMessage.getPayload());
            } finally {
                remoteMessage.markAsProcessed(true);
            }
            return;
        } catch (androidx.media3.exoplayer.ExoPlaybackException error) {
            Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", error);
            Throwables.propagate(error);
            return;
        }
    }

    @Override
    public final void run() {
        // Each case casts target to its own type and returns straight after its action.
        switch (this.kind) {
            case 0:
                E2.a((E2) this.target);
                return;
            case 1:
                // media3's ExoPlayerImpl keeps these fields private: read by reflection.
                Object player = this.target;
                // The stored session-id state is read from the player by field name, so a rename
                // inside the library makes this lookup fail.
                BackgroundThreadStateHandler<Integer> sessionHolder = (BackgroundThreadStateHandler<Integer>) LibraryInternals.get(player, "audioSessionIdState");
                Context context = (Context) LibraryInternals.get(player, "applicationContext");
                // A new id comes from the system AudioManager and is handed to
                // setStateInBackground.
                sessionHolder.setStateInBackground(AudioManagerCompat.getAudioManager(context).generateAudioSessionId());
                return;
            case 2:
                ExoPlayer2Message message = (ExoPlayer2Message) this.target;
                // Same delivery as deliverMessage, but for an ExoPlayer2Message and its
                // ExoPlaybackException type.
                try {
                    synchronized (message) {
                    }
                    try {
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        message.markProcessed(true);
                    }
                    return;
                } catch (com.google.android.exoplayer2.ExoPlaybackException error) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", error);
                    Throwables.propagate(error);
                    return;
                }
            case 3:
                deliverMessageInternal();
                return;
            case 4:
                deliverMessage();
                return;
            case 5:
                loadEmojiFonts();
                return;
            case 6:
                ((Fragment) this.target).startPostponedEnterTransition();
                return;
            case 7:
                ((DeferredAction) this.target).perform();
                return;
            case 8:
                InMobiAudio.a((InMobiAudio) this.target);
                return;
            case 9:
                // Any Throwable from release() goes to ErrorHandler, so a failing ad cannot break
                // the thread running this task.
                AdSession adSession = (AdSession) this.target;
                try {
                    adSession.release();
                    return;
                } catch (Throwable e) {
                    ErrorHandler.handle(e);
                    return;
                }
            case 10:
                LoadedAd loadedAd = (LoadedAd) this.target;
                try {
                    loadedAd.release();
                    return;
                } catch (Throwable e) {
                    ErrorHandler.handle(e);
                    return;
                }
            case 11:
                IntervalTaskRunner.a((IntervalTaskRunner) this.target);
                return;
            case 12:
                L4.a((L4) this.target);
                return;
            case 13:
                LevelPlayNativeAd.c((LevelPlayNativeAd) this.target);
                return;
            case 14:
                LicensesDialog licensesDialog = (LicensesDialog) this.target;
                // Read on the running thread; only the finished text is sent back to the main
                // thread.
                InputStream rawStream = licensesDialog.getResources().openRawResource(R.raw.opensourcelicenses);
                StringBuilder licensesStringBuilder = new StringBuilder();
                String licensesText;
                // try-with-resources closes the reader, and with it the raw stream, on both the
                // normal and the IOException path.
                try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(rawStream))) {
                    while (true) {
                        String line = bufferedReader.readLine();
                        if (line == null) {
                            break;
                        }
                        licensesStringBuilder.append(line);
                        licensesStringBuilder.append("\n");
                    }
                    // Each line gets a trailing newline, so the last one is dropped: lines "A" and
                    // "B" give "A\nB\n" and end as "A\nB"; an empty resource stays "".
                    if (licensesStringBuilder.length() > 0) {
                        licensesStringBuilder.deleteCharAt(licensesStringBuilder.length() - 1);
                    }
                    licensesText = licensesStringBuilder.toString();
                } catch (IOException e) {
                    // A read failure yields empty text, so the dialog is still sent a value.
                    licensesText = "";
                }
                // Kind 12 of DelayedRunnable receives the dialog together with the text.
                AppUtils.postToMain(new DelayedRunnable(12, licensesDialog, licensesText));
                return;
            case 15:
                Lo.a((Lo) this.target);
                return;
            case 16:
                dispatchResults();
                return;
            case 17:
                ((MLSequentialModelRunner) this.target).runNextModel();
                return;
            case 18:
                MRAIDInterstitial.x0((MRAIDInterstitial) this.target);
                return;
            case 19:
                MaxAdPlacer.c((MaxAdPlacer) this.target);
                return;
            case 20:
                MaxAdViewImpl.i((MaxAdViewImpl) this.target);
                return;
            case 21:
                MaxFullscreenAdImpl.i((MaxFullscreenAdImpl) this.target);
                return;
            case 22:
                MaxFullscreenAdImpl.b.e((MaxFullscreenAdImpl.b) this.target);
                return;
            case 23:
                MaxNativeAdView.c((MaxNativeAdView) this.target);
                return;
            case 24:
                ((MediaLauncherOptimizeFragment) this.target).backPressCount = 0;
                return;
            case 25:
                MessagingServiceImpl.d((CommunicatorMessageImpl) this.target);
                return;
            case 26:
                MoreOfferContainerView.b((MoreOfferContainerView) this.target);
                return;
            case 27:
                MraidHolder mraidHolder = (MraidHolder) this.target;
                try {
                    MraidView mraidView = mraidHolder.mraidView;
                    if (mraidView != null) {
                        mraidView.l();
                    }
                } catch (Throwable e) {
                    ErrorHandler.handle(e);
                }
                // Cleared outside the try, so the holder drops its view even when l() throws.
                mraidHolder.mraidView = null;
                return;
            case 28:
                AdViewHolder adViewHolder = (AdViewHolder) this.target;
                try {
                    AdViewController controller = (AdViewController) adViewHolder.adView;
                    if (controller != null) {
                        controller.release();
                    }
                } catch (Throwable e) {
                    ErrorHandler.handle(e);
                }
                // As with the MRAID view, the reference is nulled whether or not release()
                // succeeded.
                adViewHolder.adView = null;
                return;
            default:
                ((NGSDKAPIContentInfoView) this.target).closeLayout();
                return;
        }
    }

    /**
     * Does nothing while the task has no result; a non-null value goes to the success listeners,
     * otherwise the result's exception goes to the failure listeners.
     */
    private void dispatchResults() {
        // Lottie keeps the listener set and the failure notifier private: reached by reflection.
        LottieTask resultTask = (LottieTask) this.target;
        LottieResult taskResult = resultTask.getResult();
        if (taskResult != null) {
            Object value = taskResult.getValue();
            if (value != null) {
                synchronized (resultTask) {
                    // The listener collection is copied before iterating, so listeners added or
                    // removed during onResult do not change this pass; the task's monitor is held
                    // throughout.
                    Iterator it = new ArrayList((java.util.Collection) LibraryInternals.get(resultTask, "successListeners")).iterator();
                    while (it.hasNext()) {
                        ((LottieListener) it.next()).onResult(value);
                    }
                }
                return;
            }
            // The failure path runs through the task's own private notifier, called by name.
            LibraryInternals.call(resultTask, "notifyFailureListeners", taskResult.getException());
        }
    }

    /**
     * Same delivery as deliverMessage, but for a BidMachineMessage and BidMachine's
     * ExoPlaybackException type.
     */
    private void deliverMessageInternal() {
        BidMachineMessage bidMachineMessage = (BidMachineMessage) this.target;
        try {
            synchronized (bidMachineMessage) {
            }
            try {
                bidMachineMessage.target.handleMessage(bidMachineMessage.type, bidMachineMessage.payload);
            } finally {
                bidMachineMessage.markProcessed(true);
            }
            return;
        } catch (ExoPlaybackException error) {
            Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", error);
            Throwables.propagate(error);
            return;
        }
    }

    /**
     * Fetches the emoji font, builds a typeface and MetadataRepo from it, and reports the outcome
     * to the loader's callback, calling cleanUp on both the success and failure paths.
     */
    private void loadEmojiFonts() {
        // emoji2's FontRequestMetadataLoader is package-private and keeps these members private:
        // reached by reflection.
        Object emojiCompatState = this.target;
        // The loader's own lock guards every read of mCallback, here and when reporting the
        // result.
        Object lock = LibraryInternals.get(emojiCompatState, "mLock");
        synchronized (lock) {
            // With no callback registered there is no one to notify, so nothing is fetched.
            if (LibraryInternals.get(emojiCompatState, "mCallback") == null) {
                return;
            }
        }
        try {
            FontsContractCompat.FontInfo fontEntry = (FontsContractCompat.FontInfo) LibraryInternals.call(emojiCompatState, "retrieveFontInfo");
            int resultCode = fontEntry.getResultCode();
            if (resultCode == 2) {
                synchronized (lock) {
                }
            }
            // Only result code 0 proceeds; any other code throws, and the catch below turns that
            // into onFailed.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            MetadataRepo metadata;
            try {
                // This outer trace section wraps the whole build and is closed by the outer
                // finally.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                FontRequestEmojiCompatConfig.FontProviderHelper fontHelper = (FontRequestEmojiCompatConfig.FontProviderHelper) LibraryInternals.get(emojiCompatState, "mFontProviderHelper");
                Context context = (Context) LibraryInternals.get(emojiCompatState, "mContext");
                fontHelper.getClass();
                FontsContractCompat.FontInfo[] fonts = new FontsContractCompat.FontInfo[]{fontEntry};
                TraceCompat.beginSection("TypefaceCompat.createFromFontInfo");
                Typeface typeface;
                try {
                    typeface = TypefaceCompat.createFromFontInfo(context, null, fonts, 0);
                } finally {
                    // Ends the TypefaceCompat section opened just above it, keeping the trace
                    // sections nested.
                    Trace.endSection();
                }
                // The font file is memory-mapped from its URI; MetadataRepo.create needs both this
                // buffer and the typeface.
                ByteBuffer buffer = TypefaceCompatUtil.mmap(context, null, fontEntry.getUri());
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = MetadataRepo.create(typeface, buffer);
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            synchronized (lock) {
                // mCallback is read again under the lock rather than reused from the first check,
                // so the latest value at reporting time is the one notified.
                EmojiCompat.MetadataRepoLoaderCallback loadCallback = (EmojiCompat.MetadataRepoLoaderCallback) LibraryInternals.get(emojiCompatState, "mCallback");
                if (loadCallback != null) {
                    loadCallback.onLoaded(metadata);
                }
            }
            LibraryInternals.call(emojiCompatState, "cleanUp");
        } catch (Throwable th) {
            synchronized (lock) {
                EmojiCompat.MetadataRepoLoaderCallback loadCallback = (EmojiCompat.MetadataRepoLoaderCallback) LibraryInternals.get(emojiCompatState, "mCallback");
                if (loadCallback != null) {
                    loadCallback.onFailed(th);
                }
            }
            LibraryInternals.call(emojiCompatState, "cleanUp");
        }
    }

    /**
     * General form used by every kind: target is stored as given and cast only when run()
     * executes.
     */
    public TaskRunnable5(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
