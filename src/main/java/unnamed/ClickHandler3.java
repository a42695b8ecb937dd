/*
 * Runs one of several click actions, chosen by a type fixed at construction, with target and extra
 * holding the objects that action needs. Some cases do their work here: saving consent and closing
 * a dialog, logging and launching a suggested app, selecting a headphone row, opening a
 * full-screen video player, and handling navigation up. The other cases pass target, extra and the
 * clicked view to static methods elsewhere. The casts are unchecked, so target and extra must
 * match the classes the type expects, or the click throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.TextureView;
import android.view.View;
import android.widget.RadioButton;

import androidx.customview.widget.Openable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.ui.AppBarConfiguration;

import com.inmobi.media.Vj;
import com.inmobi.media.ads.network.inmobiJson.model.Image;
import com.ironsource.G8;
import com.mbridge.msdk.config.dynamic.baseview.cusview.FeedBackLinerLayout;

import io.bidmachine.nativead.view.MediaView;
import io.bidmachine.nativead.view.VideoPlayerActivity;

import kotlin.jvm.functions.Function0;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.CrossPromData;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.HeadPhoneModel;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseFragment;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.suggestions.SuggestionsFragment;

public final class ClickHandler3 implements View.OnClickListener {
    /**
     * Values 0 to 7 have their own case; any other value takes the default case.
     */
    public final int type;

    /**
     * The object the action works on; its class depends on type.
     */
    public final Object target;
    /**
     * A second input for the action, such as a callback, a data model or a view.
     */
    public final Object extra;

    public ClickHandler3(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.extra = obj2;
    }

    // The type selects which click action runs on the target and extra objects.
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                {
                    BaseFragment baseFragment = (BaseFragment) this.target;
                    Function0 function0 = (Function0) this.extra;
                    // Saves the flag with apply, which writes in the background, before the dialog
                    // closes and the callback runs.
                    baseFragment.getPrefManager().preferences.edit().putBoolean("ACCESS_INSTALLED_APPS_AGREED", true).apply();
                    Dialog dialog = baseFragment.permissionDialog;
                    // With no dialog the flag is still saved and the callback still runs.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // A null extra means only the flag and the dialog are handled.
                    if (function0 != null) {
                        function0.invoke();
                        return;
                    }
                    return;
                }
            case 1:
                {
                    SuggestionsFragment suggestionsFragment = (SuggestionsFragment) this.target;
                    CrossPromData crossPromData = (CrossPromData) this.extra;
                    // A null target ends the click before crossPromData is read.
                    if (suggestionsFragment == null) {
                        return;
                    }
                    String str2;
                    String str3 = suggestionsFragment.redirectFrom;
                    // Maps the source screen to an analytics label; an unknown source gives an
                    // empty label.
                    switch (str3) {
                        case "REDIRECT_AUDIO_3D_SWITCH":
                            str2 = "eqpro_3d_audio_switch";
                            break;
                        case "REDIRECT_EQUALIZER_SWITCH":
                            str2 = "eqpro_equalizer_switch";
                            break;
                        case "REDIRECT_GAME_MODE_SWITCH":
                            str2 = "eqpro_game_mode_switch";
                            break;
                        case "REDIRECT_AUTO_EQ_SWITCH":
                            str2 = "eqpro_auto_eq_switch";
                            break;
                        default:
                            str2 = "";
                            break;
                    }
                    // An empty label skips the analytics event, but the app launch below still
                    // happens.
                    if (str2.length() > 0) {
                        EventTracker eventTracker = com.syvano.analytics.AnalyticsManager.createEventBuilder(suggestionsFragment.getContext(), "suggestions_install_click");
                        eventTracker.addEvent(str2, "redirect_from");
                        eventTracker.addEvent(crossPromData.getPackageName(), "package_name");
                        eventTracker.flushEvents();
                    }
                    // The launch happens whether or not an event was sent.
                    IntentLauncher.INSTANCE.launch(suggestionsFragment.requireContext(), crossPromData.getPackageName());
                    return;
                }
            case 2:
                FeedBackLinerLayout.b((FeedBackLinerLayout) this.target, (RadioButton) this.extra, view);
                return;
            case 3:
                G8.b((G8) this.target, (G8.b) this.extra, view);
                return;
            case 4:
                {
                    HeadphoneListAdapter headphoneListAdapter = (HeadphoneListAdapter) this.target;
                    HeadPhoneModel headPhoneModel = (HeadPhoneModel) this.extra;
                    // Stores the clicked model and redraws every row, so the row that was selected
                    // before also updates.
                    headphoneListAdapter.selectedModel = headPhoneModel;
                    headphoneListAdapter.notifyDataSetChanged();
                    return;
                }
            case 5:
                {
                    MediaView mediaView = (MediaView) this.target;
                    View textureView = (TextureView) this.extra;
                    int i = MediaView.D;
                    Object mediaSource = mediaView.c;
                    // The media source, its uri, the uri's path and the player must each be
                    // present; if any one is missing the click ends and nothing changes.
                    if (mediaSource == null) {
                        return;
                    }
                    Uri uri = ((Dispatcher2) mediaSource).uri;
                    if (uri == null) {
                        return;
                    }
                    String str = uri.getPath();
                    if (str == null) {
                        return;
                    }
                    MediaPlayer mediaPlayer = mediaView.j;
                    if (mediaPlayer == null) {
                        return;
                    }
                    ErrorLogger.debug("Video has been clicked");
                    mediaView.v = true;
                    // The position is read only when e() holds and the player is playing;
                    // otherwise the player opens at 0. For example, a paused player restarts at 0.
                    int i2 = (mediaView.e() && mediaPlayer.isPlaying()) ? mediaPlayer.getCurrentPosition() : 0;
                    mediaView.f();
                    Context context2 = textureView.getContext();
                    MediaView mediaView2 = VideoPlayerActivity.f;
                    Context context = textureView.getContext();
                    context.getClass();
                    MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) mediaView.b;
                    PlaybackListener playbackListener = mediaSourceHolder == null ? null : mediaSourceHolder.getPlaybackListener();
                    // The media view and its listener go through static fields of
                    // VideoPlayerActivity rather than the intent, so a later click replaces them.
                    VideoPlayerActivity.f = mediaView;
                    VideoPlayerActivity.g = playbackListener;
                    Intent intent = new Intent(context, VideoPlayerActivity.class);
                    // Only the file path and the seek position travel as intent extras.
                    intent.putExtra("io.bidmachine.fileUri", str);
                    intent.putExtra("io.bidmachine.seekTo", i2);
                    try {
                        // A flag is added only when context2 is not an Activity; a failed start is
                        // logged, not thrown.
                        if (!(context2 instanceof Activity)) {
                            intent.addFlags(268435456);
                        }
                        context2.startActivity(intent);
                        return;
                    } catch (Throwable th) {
                        ErrorLogger.log(th);
                        return;
                    }
                }
            case 6:
                {
                    // navigation-ui's toolbar up button (NavigationUI.navigateUp without a fallback).
                    NavController navController = (NavController) this.target;
                    AppBarConfiguration contextHolder = (AppBarConfiguration) this.extra;
                    Openable drawerLayout = contextHolder.getOpenableLayout();
                    NavDestination currentDestination = navController.getCurrentDestination();
                    // With a drawer and a top-level current destination, up opens the drawer; in
                    // every other case it navigates up.
                    if (drawerLayout != null && currentDestination != null && contextHolder.isTopLevelDestination(currentDestination)) {
                        drawerLayout.open();
                        return;
                    }
                    // Pops the back stack, or with one destination left rebuilds the task up to
                    // the parent (or the deep link's explicit stack) and finishes the activity.
                    navController.navigateUp();
                    return;
                }
            case 7:
                // Hands the image and the clicked view to Vj.a together with the target.
                Vj.a((Vj) this.target, (Image) this.extra, view);
                return;
            default:
                // Any other type passes the target, the callback and the view to vl.a.
                com.chartboost.sdk.impl.vl.a((com.chartboost.sdk.impl.vl) this.target, (Function0) this.extra, view);
                return;
        }
    }
}
