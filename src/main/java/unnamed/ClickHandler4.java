/*
 * Dispatches clicks from the views it is attached to through one listener, choosing a behaviour by
 * the integer action fixed at construction and casting the stored target to the type that
 * behaviour expects. Each branch stands alone: it reads state from the target, acts, and returns,
 * so the two final fields are the only state involved. Actions cover opening an optimized app,
 * handing clicks to ad and media SDK classes, toggling password masking, resetting audio or text
 * track selection in two player control views, and closing a video activity or rate dialog.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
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

import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.medialauncher.MediaLauncherOptimizeFragment;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.rate.RateDialog;

/**
 * Target and action must be paired correctly, because nothing checks them at construction; a
 * target of the wrong type for its action throws ClassCastException only on the first click.
 */
public final class ClickHandler4 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: values 0 to 28 have their own cases, and any other value,
     * negative ones included, reaches the default branch.
     */
    public final int action;
    /**
     * Its real type depends on action, and every branch casts it before use, so it must not be
     * null for branches that call into it.
     */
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
                // Without a package name there is nothing to launch, so the click is ignored and
                // the activity stays open.
                if (fragment.packageName != null) {
                    try {
                        // getLaunchIntentForPackage returns null when the package has no
                        // launchable activity; that case still sends the event and finishes the
                        // activity below.
                        Intent launchIntent = fragment.requireContext().getPackageManager().getLaunchIntentForPackage(fragment.packageName);
                        // The event is built and flushed before the launch, with the fragment's
                        // source stored under the key from, so it is sent even when no intent is
                        // found.
                        EventTracker event = AnalyticsManager.createEventBuilder(fragment.requireContext(), "optimized_app_open");
                        event.addEvent(fragment.source, "from");
                        event.flushEvents();
                        if (launchIntent != null) fragment.startActivity(launchIntent);
                        // The hosting activity finishes whether or not another app was started.
                        fragment.requireActivity().finish();
                    } catch (Exception e) {
                        // Any exception, such as requireContext throwing on a detached fragment,
                        // is swallowed here; when its localized message is null, nothing is
                        // logged.
                        String message = e.getLocalizedMessage();
                        if (message != null) Log.e("MediaLauncherOptimizeFragment", message);
                    }
                }
                return;
            case 1:
                // This case and cases 2, 17, 18, 20, 21, 26, 27 and 28 only pass the target and
                // the clicked view to a static method of the target's class.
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
                // getClass() here throws NullPointerException early if the view is null, before
                // any context lookup; the later call on the context does the same for a null
                // context.
                view.getClass();
                WeakReference reference = WeakReferenceHolder.reference;
                // The context is resolved from the view's own context and the view, then used with
                // the target's privacy sheet parameters to open the sheet.
                Context context = MainHandlerHolder.resolveContext(view.getContext(), view);
                context.getClass();
                PrivacySheetOpener.open(context, params.getPrivacySheetParams());
                return;
            case 5:
                // The target is material's PasswordToggleEndIconDelegate (package-private): its
                // editText field and EndIconDelegate.refreshIconState() are reached by reflection.
                Object passwordToggle = this.target;
                // If the private field holds null, the click does nothing, and the icon is not
                // refreshed either.
                EditText tx = (EditText) LibraryInternals.getDeclared(passwordToggle.getClass(), "editText", passwordToggle);
                if (tx != null) {
                    // The selection end is saved before the transformation method changes and
                    // restored afterwards; a negative value means there is no selection, so
                    // nothing is restored.
                    int oldSelectionEnd = tx.getSelectionEnd();
                    // A PasswordTransformationMethod means the text is currently masked, so this
                    // click reveals it; any other method, null included, is replaced by masking.
                    boolean shouldHide = tx.getTransformationMethod() instanceof PasswordTransformationMethod;
                    if (shouldHide) {
                        tx.setTransformationMethod(null);
                    } else {
                        tx.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (oldSelectionEnd >= 0) {
                        tx.setSelection(oldSelectionEnd);
                    }
                    // refreshIconState is looked up on the superclass, which declares it, and runs
                    // after the swap so the icon reflects the new masking state.
                    LibraryInternals.callDeclared(passwordToggle.getClass().getSuperclass(), "refreshIconState", passwordToggle, new Class[0]);
                }
                return;
            case 6:
                PlayerControlView playerControls = ((PlayerControlView) this.target);
                playerControls.k(!playerControls.l0);
                return;
            case 7:
                // media3's private onFullscreenButtonClicked toggles the full-screen state.
                LibraryInternals.callDeclared(androidx.media3.ui.PlayerControlView.class, "onFullscreenButtonClicked", this.target, new Class[]{View.class}, view);
                return;
            case 8:
                TrackSelectionHolder holder = ((TrackSelectionHolder) this.target);
                PlayerControlView controlView = holder.controlView;
                // Nothing happens unless the player exists and reports command 29 as available;
                // the settings window then stays open.
                if (controlView.k0 != null && ((BidMachinePlayerImpl) controlView.k0).isCommandAvailable(29)) {
                    TrackParams trackSelectionParameters = ((BidMachinePlayerImpl) controlView.k0).getTrackParams();
                    BidMachinePlayer player = controlView.k0;
                    trackSelectionParameters.getClass();
                    // The builder starts from the current parameters, so only the type 1 settings
                    // change before the new parameters are applied, mirroring the media3 flow in
                    // action 9.
                    TrackParamsBuilder builder = new TrackParamsBuilder(trackSelectionParameters);
                    builder.clearOverridesOfType(1);
                    builder.enableTrackType(1);
                    TrackParams newParams = new TrackParams(builder);
                    ((BidMachinePlayerImpl) player).setTrackParams(newParams);
                    controlView.g.subtexts[1] = controlView.getResources().getString(R.string.exo_track_selection_auto);
                    controlView.l.dismiss();
                }

                return;
            case 9:
                // The target is media3's PlayerControlView.AudioTrackSelectionAdapter (private):
                // its outer view, settingsAdapter and settingsWindow are reached by reflection.
                Object holder2 = this.target;
                // this$0 is the implicit field holding an inner class's enclosing instance, so
                // this recovers the PlayerControlView that owns the adapter.
                androidx.media3.ui.PlayerControlView media3View = (androidx.media3.ui.PlayerControlView) LibraryInternals.getDeclared(holder2.getClass(), "this$0", holder2);
                // In media3, command 29 is the permission to set track selection parameters;
                // without a player or that command, the window stays open.
                if (media3View.getPlayer() != null && media3View.getPlayer().isCommandAvailable(29)) {
                    TrackSelectionParameters trackSelectionParameters2 = media3View.getPlayer().getTrackSelectionParameters();
                    Player media3Player = media3View.getPlayer();
                    trackSelectionParameters2.getClass();
                    // buildUpon copies the current parameters, so only audio changes: clearing
                    // type 1 (audio) overrides and un-disabling audio returns it to automatic
                    // selection.
                    TrackSelectionParameters.Builder selectionBuilder = trackSelectionParameters2.buildUpon();
                    selectionBuilder.clearOverridesOfType(1);
                    selectionBuilder.setTrackTypeDisabled(1, false);
                    TrackSelectionParameters newSelection = selectionBuilder.build();
                    media3Player.setTrackSelectionParameters(newSelection);
                    Object settingsAdapter = LibraryInternals.getDeclared(androidx.media3.ui.PlayerControlView.class, "settingsAdapter", media3View);
                    // Position 1 of the settings list is the audio track row, so its subtext
                    // becomes the auto label to match the reset before the window closes.
                    LibraryInternals.callDeclared(settingsAdapter.getClass(), "setSubTextAtPosition", settingsAdapter, new Class[]{int.class, String.class}, 1, media3View.getResources().getString(R.string.exo_track_selection_auto));
                    ((PopupWindow) LibraryInternals.getDeclared(androidx.media3.ui.PlayerControlView.class, "settingsWindow", media3View)).dismiss();
                }
                return;
            case 10:
                TrackItemHolder itemHolder = (TrackItemHolder) target;
                PlayerControlView itemControls = itemHolder.controlView;
                // The binding position picks the outcome: 0 and 1 each open a different list
                // anchored to the same view, and any other value, including NO_POSITION (-1) for
                // an unbound holder, just dismisses.
                final int adapterPosition = itemHolder.getBindingAdapterPosition();
                View anchor = itemControls.A;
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
                // The target is media3's PlayerControlView.SettingViewHolder (private); its outer
                // view's private onSettingViewClicked does the same mapping as action 10: 0 opens
                // the speed list, 1 the audio tracks, and anything else dismisses the window.
                androidx.recyclerview.widget.RecyclerView.ViewHolder itemHolder2 = (androidx.recyclerview.widget.RecyclerView.ViewHolder) this.target;
                Object media3ItemControls = LibraryInternals.getDeclared(itemHolder2.getClass(), "this$0", itemHolder2);
                // An unbound holder yields -1 here, which falls into the dismiss case of the outer
                // method.
                final int adapterPosition2 = itemHolder2.getBindingAdapterPosition();
                LibraryInternals.callDeclared(androidx.media3.ui.PlayerControlView.class, "onSettingViewClicked", media3ItemControls, new Class[]{int.class}, adapterPosition2);
                return;
            case 12:
                TrackSelectionHolder textHolder = ((TrackSelectionHolder) this.target);
                PlayerControlView textControls = textHolder.controlView;
                // Same player and command guard as action 8; on success, type 3 overrides are
                // cleared and text selection is narrowed before the window closes.
                if (textControls.k0 != null && ((BidMachinePlayerImpl) textControls.k0).isCommandAvailable(29)) {
                    TrackParams trackSelectionParameters3 = ((BidMachinePlayerImpl) textControls.k0).getTrackParams();
                    BidMachinePlayer textPlayer = textControls.k0;
                    trackSelectionParameters3.getClass();
                    TrackParamsBuilder textBuilder = new TrackParamsBuilder(trackSelectionParameters3);
                    textBuilder.clearOverridesOfType(3);
                    // -3 is the bitwise complement of 2, so every selection flag except 2 is
                    // ignored; with no preferred languages and undetermined language off, no
                    // language preference can pick a text track either.
                    textBuilder.ignoredTextSelectionFlags = -3;
                    textBuilder.setPreferredTextLanguages(new String[0]);
                    textBuilder.selectUndeterminedTextLanguage = false;
                    TrackParams disabledTextParams = new TrackParams(textBuilder);
                    ((BidMachinePlayerImpl) textPlayer).setTrackParams(disabledTextParams);
                    textControls.l.dismiss();
                }
                return;
            case 13:
                // The target is media3's PlayerControlView.TextTrackSelectionAdapter (private):
                // its outer view and settingsWindow are reached by reflection.
                Object textHolder2 = this.target;
                androidx.media3.ui.PlayerControlView media3TextControls = (androidx.media3.ui.PlayerControlView) LibraryInternals.getDeclared(textHolder2.getClass(), "this$0", textHolder2);
                if (media3TextControls.getPlayer() != null && media3TextControls.getPlayer().isCommandAvailable(29)) {
                    TrackSelectionParameters trackSelectionParameters4 = media3TextControls.getPlayer().getTrackSelectionParameters();
                    Player media3TextPlayer = media3TextControls.getPlayer();
                    trackSelectionParameters4.getClass();
                    TrackSelectionParameters.Builder textSelectionBuilder = trackSelectionParameters4.buildUpon();
                    // Type 3 is text in media3, so this drops any manual subtitle choice before
                    // the flags change.
                    textSelectionBuilder.clearOverridesOfType(3);
                    // -3 equals ~2, and 2 is media3's forced selection flag, so only forced text
                    // tracks stay eligible, which turns ordinary subtitles off; unlike action 12,
                    // preferred languages are left as they were.
                    textSelectionBuilder.setIgnoredTextSelectionFlags(-3);
                    TrackSelectionParameters disabledTextSelection = textSelectionBuilder.build();
                    media3TextPlayer.setTrackSelectionParameters(disabledTextSelection);
                    ((PopupWindow) LibraryInternals.getDeclared(androidx.media3.ui.PlayerControlView.class, "settingsWindow", media3TextControls)).dismiss();
                }
                return;
            case 14:
                // The target is media3's PlayerControlViewLayoutManager (package-private); its
                // private onOverflowButtonClick resets the pending hide callbacks for any clicked
                // view, and only the show and hide ids also start an animation.
                LibraryInternals.callDeclared(this.target.getClass(), "onOverflowButtonClick", this.target, new Class[]{View.class}, view);
                return;
            case 15:
                // Makes the same call as action 14, looked up on this target's own class.
                LibraryInternals.callDeclared(this.target.getClass(), "onOverflowButtonClick", this.target, new Class[]{View.class}, view);
                return;
            // Only closes the rate dialog, with no other work.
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
                    // The value passed on is the current position only while d is playing; if d is
                    // null or paused, 0 is used, so a paused video at 12000 ms still passes 0.
                    boolean isPlaying = activity.d != null && activity.d.isPlaying();
                    if (activity.d != null && isPlaying) {
                        currentTimeMs = activity.d.getCurrentPosition();
                    } else {
                        currentTimeMs = 0;
                    }
                    activity.e.n(currentTimeMs, false);
                }
                // The static field is cleared whether or not the block above ran.
                VideoPlayerActivity.f = null;
                // onClick runs on the UI thread, so runOnUiThread runs this runnable at once,
                // before finish is called.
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
                // The target itself is the Kotlin callback; it is invoked with no arguments and
                // its result is discarded.
                Function0 privacyCallback = (Function0) this.target;
                int unusedPrivacyValue = io.bidmachine.rendering.internal.view.privacy.c.i;
                privacyCallback.invoke();
                return;
            case 24:
                com.facebook.internal.p0 cancelable = (com.facebook.internal.p0) this.target;
                // Cancels the target directly; the clicked view is not used.
                cancelable.cancel();
                return;
            case 25:
                com.facebook.login.j loginTarget = (com.facebook.login.j) this.target;
                // Calls the target's method with no arguments; the clicked view is not used.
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
            default:
                // Any action not matched above lands here, so the target must be of this type for
                // any such value, or the cast throws ClassCastException.
                com.chartboost.sdk.impl.ql chartboostTarget = (com.chartboost.sdk.impl.ql) this.target;
                com.chartboost.sdk.impl.ql.a(chartboostTarget, view);
        }

    }
}
