package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.syvano.analytics.AnalyticsManager;
import com.inmobi.media.Mm;
import com.inmobi.media.Nm;
import com.inmobi.media.S3;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView;
import com.smaato.sdk.ng.models.NativeAd;

import io.bidmachine.PrivacySheetData;
import io.bidmachine.media3.ui.PlayerControlView;
import io.bidmachine.nativead.view.MediaView;
import io.bidmachine.nativead.view.NativeAdOverlayContainer;
import io.bidmachine.nativead.view.VideoPlayerActivity;

import java.lang.ref.WeakReference;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.medialauncher.MediaLauncherOptimizeFragment;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.rate.RateDialog;

/**
 * One listener class serves many click sites. The action number picks the branch, and each branch
 * casts target to its own type, so a mismatched pair throws ClassCastException on the first click
 * rather than at construction.
 */
public final class ClickHandler4 implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickHandler4(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MediaLauncherOptimizeFragment fragment = ((MediaLauncherOptimizeFragment) this.target);
                // With no package name the click does nothing.
                if (fragment.packageName != null) {
                    try {
                        Intent launchIntent = fragment.requireContext().getPackageManager().getLaunchIntentForPackage(fragment.packageName);
                        // The open event is sent before the launch intent is checked, so it is
                        // recorded even when the package has no launcher activity.
                        EventTracker event = AnalyticsManager.createEventBuilder(fragment.requireContext(), "optimized_app_open");
                        event.addEvent(fragment.source, "from");
                        event.flushEvents();
                        if (launchIntent != null) fragment.startActivity(launchIntent);
                        // The hosting activity finishes whether or not a launch intent was found.
                        fragment.requireActivity().finish();
                    } catch (Exception e) {
                        String message = e.getLocalizedMessage();
                        if (message != null) Log.e("MediaLauncherOptimizeFragment", message);
                    }
                }
                return;
            case 1:
                Mm.a((Nm) this.target, view);
                return;
            case 2:
                MoreOfferContainerView.c((MoreOfferContainerView) this.target, view);
                return;
            case 3:
                ((NativeAd) this.target).onNativeClick(view);
                return;
            case 4:
                PrivacySheetData params = (PrivacySheetData) this.target;
                int unusedOverlayValue = NativeAdOverlayContainer.b;
                // getClass() is used only as a null check. A null view or context throws
                // NullPointerException at these lines.
                view.getClass();
                WeakReference reference = WeakReferenceHolder.reference;
                Context context = MainHandlerHolder.resolveContext(view.getContext(), view);
                context.getClass();
                PrivacySheetOpener.open(context, params.getPrivacySheetParams());
                return;
            case 5:
                PasswordToggle passwordToggle = ((PasswordToggle) this.target);
                TextView tx = passwordToggle.textView;
                if (tx != null) {
                    // The cursor position is read before the transformation swap so it can be put
                    // back afterwards. getSelectionEnd returns -1 when there is no selection, and
                    // that case is skipped below.
                    int oldSelectionEnd = tx.getSelectionEnd();
                    // This is true when the text is currently masked, and the branch then removes
                    // the mask, so each click flips between masked and plain.
                    boolean shouldHide = passwordToggle.textView != null && passwordToggle.textView.getTransformationMethod() instanceof PasswordTransformationMethod;
                    if (shouldHide) {
                        passwordToggle.textView.setTransformationMethod(null);
                    } else {
                        passwordToggle.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (oldSelectionEnd >= 0) {
                        passwordToggle.textView.setSelection(oldSelectionEnd);
                    }
                    // Runs after the swap so the icon reflects the new masking state.
                    passwordToggle.refreshIconState();
                }
                return;
            case 6:
                PlayerControlView playerControls = ((PlayerControlView) this.target);
                playerControls.k(!playerControls.l0);
                return;
            case 7:
                androidx.media3.ui.PlayerControlView.a(((androidx.media3.ui.PlayerControlView) this.target));
                return;
            case 8:
                TrackSelectionHolder holder = ((TrackSelectionHolder) this.target);
                PlayerControlView controlView = holder.controlView;
                // Nothing happens, and the dialog stays open, unless k0 exists and reports command
                // 29 as available.
                if (controlView.k0 != null && ((BidMachinePlayerImpl) controlView.k0).isCommandAvailable(29)) {
                    TrackParams trackSelectionParameters = ((BidMachinePlayerImpl) controlView.k0).getTrackParams();
                    BidMachinePlayer player = controlView.k0;
                    // Null check on the current parameters before they are copied into the
                    // builder.
                    trackSelectionParameters.getClass();
                    TrackParamsBuilder builder = new TrackParamsBuilder(trackSelectionParameters);
                    // Clearing the type 1 overrides and re-enabling that type hands the choice
                    // back to automatic selection.
                    builder.clearOverridesOfType(1);
                    builder.enableTrackType(1);
                    TrackParams newParams = new TrackParams(builder);
                    ((BidMachinePlayerImpl) player).setTrackParams(newParams);
                    // The settings row text at index 1 is set to the auto label so it matches the
                    // selection just applied.
                    controlView.g.subtexts[1] = controlView.getResources().getString(R.string.exo_track_selection_auto);
                    controlView.l.dismiss();
                }

                return;
            case 9:
                TrackSelectionHolder2 holder2 = ((TrackSelectionHolder2) this.target);
                androidx.media3.ui.PlayerControlView media3View = holder2.controlView;
                if (media3View.k0 != null && ((Media3PlayerImpl) media3View.k0).isCommandAvailable(29)) {
                    SelectionParameters trackSelectionParameters2 = ((Media3PlayerImpl) media3View.k0).getSelectionParameters();
                    Media3Player media3Player = media3View.k0;
                    trackSelectionParameters2.getClass();
                    SelectionParametersBuilder selectionBuilder = new SelectionParametersBuilder(trackSelectionParameters2);
                    selectionBuilder.clearOverridesOfType(1);
                    selectionBuilder.enableTrackType(1);
                    SelectionParameters newSelection = new SelectionParameters(selectionBuilder);
                    ((Media3PlayerImpl) media3Player).setSelectionParameters(newSelection);
                    media3View.g.subtexts[1] = media3View.getResources().getString(R.string.exo_track_selection_auto);
                    media3View.l.dismiss();
                }
                return;
            case 10:
                TrackItemHolder itemHolder = (TrackItemHolder) target;
                PlayerControlView itemControls = itemHolder.controlView;
                final int adapterPosition = itemHolder.getBindingAdapterPosition();
                View anchor = itemControls.A;
                // A binding position of 0 opens h and 1 opens j. Any other value, including -1 for
                // a holder no longer bound, just dismisses l.
                if (adapterPosition == 0) {
                    anchor.getClass();
                    itemControls.d(itemControls.h, anchor);
                } else if (adapterPosition != 1) {
                    itemControls.l.dismiss();
                } else {
                    anchor.getClass();
                    itemControls.d(itemControls.j, anchor);
                }
                return;
            case 11:
                TrackItemHolder2 itemHolder2 = ((TrackItemHolder2) this.target);
                androidx.media3.ui.PlayerControlView media3ItemControls = itemHolder2.controlView;
                final int adapterPosition2 = itemHolder2.getBindingAdapterPosition();
                View media3Anchor = media3ItemControls.A;
                // Same mapping as action 10: 0 opens h, 1 opens j, and anything else dismisses l.
                if (adapterPosition2 == 0) {
                    media3Anchor.getClass();
                    media3ItemControls.e(media3ItemControls.h, media3Anchor);
                } else if (adapterPosition2 != 1) {
                    media3ItemControls.l.dismiss();
                } else {
                    media3Anchor.getClass();
                    media3ItemControls.e(media3ItemControls.j, media3Anchor);
                }
                return;
            case 12:
                TrackSelectionHolder textHolder = ((TrackSelectionHolder) this.target);
                PlayerControlView textControls = textHolder.controlView;
                if (textControls.k0 != null && ((BidMachinePlayerImpl) textControls.k0).isCommandAvailable(29)) {
                    TrackParams trackSelectionParameters3 = ((BidMachinePlayerImpl) textControls.k0).getTrackParams();
                    BidMachinePlayer textPlayer = textControls.k0;
                    trackSelectionParameters3.getClass();
                    TrackParamsBuilder textBuilder = new TrackParamsBuilder(trackSelectionParameters3);
                    textBuilder.clearOverridesOfType(3);
                    // -3 is ~2 in two's complement, so every text selection flag except the value
                    // 2 is ignored. Together with the empty language list and no undetermined
                    // language, this stops automatic text track picks.
                    textBuilder.ignoredTextSelectionFlags = -3;
                    textBuilder.setPreferredTextLanguages(new String[0]);
                    textBuilder.selectUndeterminedTextLanguage = false;
                    TrackParams disabledTextParams = new TrackParams(textBuilder);
                    ((BidMachinePlayerImpl) textPlayer).setTrackParams(disabledTextParams);
                    textControls.l.dismiss();
                }
                return;
            case 13:
                TrackSelectionHolder2 textHolder2 = ((TrackSelectionHolder2) this.target);
                androidx.media3.ui.PlayerControlView media3TextControls = textHolder2.controlView;
                if (media3TextControls.k0 != null && ((Media3PlayerImpl) media3TextControls.k0).isCommandAvailable(29)) {
                    SelectionParameters trackSelectionParameters4 = ((Media3PlayerImpl) media3TextControls.k0).getSelectionParameters();
                    Media3Player media3TextPlayer = media3TextControls.k0;
                    trackSelectionParameters4.getClass();
                    SelectionParametersBuilder textSelectionBuilder = new SelectionParametersBuilder(trackSelectionParameters4);
                    textSelectionBuilder.clearOverridesOfType(3);
                    // Only the flags change here. Unlike action 12, the preferred languages and
                    // the undetermined-language setting carry over from the current parameters.
                    textSelectionBuilder.ignoredTextSelectionFlags = -3;
                    SelectionParameters disabledTextSelection = new SelectionParameters(textSelectionBuilder);
                    ((Media3PlayerImpl) media3TextPlayer).setSelectionParameters(disabledTextSelection);
                    media3TextControls.l.dismiss();
                }
                return;
            case 14:
                final OverflowController controller = (OverflowController) this.target;
                // Pending hide callbacks are reset for any clicked view. Only the show and hide
                // ids also start an animation.
                controller.resetHideCallbacks();
                if (view.getId() == R.id.exo_overflow_show)
                    controller.showAnimator.start();
                else if (view.getId() == R.id.exo_overflow_hide)
                    controller.hideAnimator.start();
                return;
            case 15:
                OverflowController overflowController = (OverflowController) this.target;
                // Same handling as action 14.
                overflowController.resetHideCallbacks();
                if (view.getId() == R.id.exo_overflow_show) {
                    overflowController.showAnimator.start();
                } else if (view.getId() == R.id.exo_overflow_hide) {
                    overflowController.hideAnimator.start();
                }
                return;
            case 16:
                ((RateDialog) this.target).dismiss();
                return;
            case 17:
                S3.a(((S3) this.target), view);
                return;
            case 18:
                SoundImageView.b(((SoundImageView) this.target), view);
                return;
            case 19:
                VideoPlayerActivity activity = ((VideoPlayerActivity) this.target);
                MediaView mediaView = VideoPlayerActivity.f;
                if (activity.e != null) {
                    final int currentTimeMs;
                    // The resume position is the current position only while d is playing. A
                    // missing or paused player reports 0.
                    boolean isPlaying = activity.d != null && activity.d.isPlaying();
                    if (activity.d != null && isPlaying) {
                        currentTimeMs = activity.d.getCurrentPosition();
                    } else {
                        currentTimeMs = 0;
                    }
                    activity.e.n(currentTimeMs, false);
                }
                // The static f is cleared before finishing, so it no longer holds a reference
                // after this activity closes.
                VideoPlayerActivity.f = null;
                activity.runOnUiThread(new IndexedRunnable(activity, 3));
                activity.finish();
                return;
            case 20:
                com.applovin.impl.a1.h((com.applovin.impl.a1) this.target, view);
                return;
            case 21:
                com.ogury.ad.internal.a2.a((com.ogury.ad.internal.a2) this.target, view);
                return;
            case 22:
                io.bidmachine.rendering.internal.view.privacy.b privacySheetPortraitView = (io.bidmachine.rendering.internal.view.privacy.b) this.target;
                int unusedPortraitValue = io.bidmachine.rendering.internal.view.privacy.b.d;
                privacySheetPortraitView.c.invoke();
                return;
            case 23:
                NoArgCallback privacyCallback = (NoArgCallback) this.target;
                int unusedPrivacyValue = io.bidmachine.rendering.internal.view.privacy.c.i;
                privacyCallback.invoke();
                return;
            case 24:
                com.facebook.internal.p0 cancelable = (com.facebook.internal.p0) this.target;
                cancelable.cancel();
                return;
            case 25:
                com.facebook.login.j loginTarget = (com.facebook.login.j) this.target;
                loginTarget.j();
                return;
            case 26:
                com.chartboost.sdk.impl.g9 adaptedListener = (com.chartboost.sdk.impl.g9) this.target;
                com.chartboost.sdk.impl.g9.a(adaptedListener, view);
                return;
            case 27:
                com.applovin.impl.i1 applovinTarget = (com.applovin.impl.i1) this.target;
                com.applovin.impl.i1.a(applovinTarget, view);
                return;
            case 28:
                com.applovin.impl.p1 applovinAdapter = (com.applovin.impl.p1) this.target;
                com.applovin.impl.p1.i(applovinAdapter, view);
                return;
            // Action 29 and any other unmatched value fall through here and cast target to ql.
            default:
                com.chartboost.sdk.impl.ql chartboostTarget = (com.chartboost.sdk.impl.ql) this.target;
                com.chartboost.sdk.impl.ql.a(chartboostTarget, view);
        }

    }
}
