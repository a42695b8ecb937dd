package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.TextureView;
import android.view.View;
import android.widget.RadioButton;

import androidx.drawerlayout.widget.DrawerLayout;

import com.inmobi.media.Vj;
import com.inmobi.media.ads.network.inmobiJson.model.Image;
import com.ironsource.G8;
import com.mbridge.msdk.config.dynamic.baseview.cusview.FeedBackLinerLayout;

import io.bidmachine.nativead.view.MediaView;
import io.bidmachine.nativead.view.VideoPlayerActivity;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.CrossPromData;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.HeadPhoneModel;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseFragment;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.suggestions.SuggestionsFragment;

public final class ClickHandler3 implements View.OnClickListener {
    /**
     * target and extra are cast per type, so each instance must be built with the pair its type
     * expects. Otherwise the click throws ClassCastException.
     */
    public final int type;

    public final Object target;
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
                    // The consent key is written before the dialog is dismissed and the callback
                    // runs. A null callback just skips the last step.
                    com.appsflyer.internal.g.d(baseFragment.getPrefManager().preferences, "ACCESS_INSTALLED_APPS_AGREED", true);
                    Dialog dialog = baseFragment.permissionDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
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
                    // A null fragment ends the click with no event sent and no package opened.
                    if (suggestionsFragment == null) {
                        return;
                    }
                    String str2;
                    String str3 = suggestionsFragment.redirectFrom;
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
                        // Any other redirect source maps to an empty name. That skips the event,
                        // but the package is still opened.
                        default:
                            str2 = "";
                            break;
                    }
                    if (str2.length() > 0) {
                        EventTracker eventTracker = com.syvano.analytics.AnalyticsManager.createEventBuilder(suggestionsFragment.getContext(), "suggestions_install_click");
                        eventTracker.addEvent(str2, "redirect_from");
                        eventTracker.addEvent(crossPromData.getPackageName(), "package_name");
                        eventTracker.flushEvents();
                    }
                    ContextAdHelper.openPackage(suggestionsFragment.requireContext(), crossPromData.getPackageName());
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
                    // Selecting a model rebinds the whole list, so the previously selected row is
                    // redrawn too.
                    headphoneListAdapter.selectedModel = headPhoneModel;
                    headphoneListAdapter.notifyDataSetChanged();
                    return;
                }
            case 5:
                {
                    MediaView mediaView = (MediaView) this.target;
                    View textureView = (TextureView) this.extra;
                    int i = MediaView.D;
                    MediaSource mediaSource = mediaView.c;
                    // A missing source, uri, path or player ends the click silently.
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
                    // The position is read before f() runs. It is kept only when e() holds and the
                    // player is playing; otherwise 0 is sent as the seek position.
                    int i2 = (mediaView.e() && mediaPlayer.isPlaying()) ? mediaPlayer.getCurrentPosition() : 0;
                    mediaView.f();
                    Context context2 = textureView.getContext();
                    MediaView mediaView2 = VideoPlayerActivity.f;
                    Context context = textureView.getContext();
                    context.getClass();
                    MediaSourceHolder mediaSourceHolder = mediaView.b;
                    PlaybackListener playbackListener = mediaSourceHolder == null ? null : mediaSourceHolder.getPlaybackListener();
                    // The view and its listener are passed through static fields. The file path
                    // and seek position go as intent extras.
                    VideoPlayerActivity.f = mediaView;
                    VideoPlayerActivity.g = playbackListener;
                    Intent intent = new Intent(context, VideoPlayerActivity.class);
                    intent.putExtra("io.bidmachine.fileUri", str);
                    intent.putExtra("io.bidmachine.seekTo", i2);
                    Handler handler = MainHandler.handler;
                    try {
                        // The flag is added only when the click came from a context that is not an
                        // Activity.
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
                    NavController navController = (NavController) this.target;
                    ContextHolder contextHolder = (ContextHolder) this.extra;
                    DrawerLayout drawerLayout = (DrawerLayout) contextHolder.openableLayout;
                    NavDestination currentDestination = navController.getCurrentDestination();
                    // On a top-level destination with a drawer, the click goes to the drawer
                    // instead of navigating.
                    if (drawerLayout != null && currentDestination != null && contextHolder.isTopLevel(currentDestination)) {
                        drawerLayout.open();
                        return;
                    }
                    Activity activity = navController.activity;
                    // Any back stack depth other than one is handled by a plain pop.
                    if (navController.getBackStackCount() != 1) {
                        navController.popBackStack();
                        return;
                    }
                    Intent intent;
                    Bundle extras = (activity == null || (intent = activity.getIntent()) == null) ? null : intent.getExtras();
                    int[] intArray = extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null;
                    // With no deep-link ids, walk up the parent graphs until one whose start
                    // destination is not the child just left.
                    if (intArray == null) {
                        NavDestination destination = navController.getCurrentDestination();
                        int i3 = destination.id;
                        for (NavGraph navGraph = destination.parent; navGraph != null; navGraph = navGraph.parent) {
                            // Example: child 5 in graph 7 that starts at 5, inside graph 9 that
                            // starts at 7. Both match, the loop runs out, and nothing happens. If
                            // graph 9 started at 8, the task would be rebuilt at graph 9.
                            if (navGraph.startDestinationId != i3) {
                                Bundle bundle = new Bundle();
                                // The original intent and its matched arguments are forwarded only
                                // when that intent carries data.
                                if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                                    bundle.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                                    NavGraph navGraph2 = navController.graph;
                                    navGraph2.getClass();
                                    NavDeepLinkRequest navDeepLinkRequest = new NavDeepLinkRequest(Objects.requireNonNull(activity.getIntent()));
                                    ItemOrdering match = navGraph2.matchDeepLink(navDeepLinkRequest);
                                    if ((match == null ? null : match.arguments) != null) {
                                        bundle.putAll(match.destination.mergeArguments(match.arguments));
                                    }
                                }
                                NavDeepLinkBuilder navDeepLinkBuilder = new NavDeepLinkBuilder(navController);
                                int i4 = navGraph.id;
                                navDeepLinkBuilder.destinations.clear();
                                navDeepLinkBuilder.destinations.add(new PendingDestination(i4, null));
                                if (navDeepLinkBuilder.graph != null) {
                                    navDeepLinkBuilder.verifyDestinations();
                                }
                                navDeepLinkBuilder.intent.putExtra("android-support-nav:controller:deepLinkExtras", bundle);
                                // The new task stack takes over, so this activity is finished
                                // after starting it.
                                navDeepLinkBuilder.createTaskStack().startActivities();
                                if (activity != null) {
                                    activity.finish();
                                }
                                return;
                            }
                            i3 = navGraph.id;
                        }
                        return;
                    }
                    // With deep-link ids present, act only once the controller has handled that
                    // deep link.
                    if (!navController.deepLinkHandled) {
                        return;
                    }
                    activity.getClass();
                    Intent intent3 = activity.getIntent();
                    Bundle extras2 = intent3.getExtras();
                    extras2.getClass();
                    int[] intArray2 = extras2.getIntArray("android-support-nav:controller:deepLinkIds");
                    intArray2.getClass();
                    ArrayList arrayList = new ArrayList(intArray2.length);
                    for (int i5 : intArray2) {
                        arrayList.add(Integer.valueOf(i5));
                    }
                    ArrayList parcelableArrayList = extras2.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                    // The last id is where the deep link ended. A nested graph stands for its
                    // start destination.
                    int intValue = ((Number) CollectionUtils.takeLast(arrayList)).intValue();
                    if (parcelableArrayList != null) {
                        Bundle bundle3 = (Bundle) CollectionUtils.takeLast(parcelableArrayList);
                    }
                    if (arrayList.isEmpty()) {
                        return;
                    }
                    NavDestination found = NavController.findDestination(navController.requireGraph(), intValue);
                    if (found instanceof NavGraph) {
                        int i6 = NavGraph.DEFAULT_ID;
                        intValue = NavGraphUtil.findStartDestination((NavGraph) found).id;
                    }
                    NavDestination current = navController.getCurrentDestination();
                    // Rebuild only while the user is still on that destination.
                    if (current == null || intValue != current.id) {
                        return;
                    }
                    NavDeepLinkBuilder navDeepLinkBuilder2 = new NavDeepLinkBuilder(navController);
                    Bundle c = BundleFactory.bundleOf(new Pair("android-support-nav:controller:deepLinkIntent", intent3));
                    Bundle bundle4 = extras2.getBundle("android-support-nav:controller:deepLinkExtras");
                    if (bundle4 != null) {
                        c.putAll(bundle4);
                    }
                    navDeepLinkBuilder2.intent.putExtra("android-support-nav:controller:deepLinkExtras", c);
                    int i7 = 0;
                    for (Object item : arrayList) {
                        int i8 = i7 + 1;
                        // Guards the running index against int overflow.
                        if (i7 < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        int intValue2 = ((Number) item).intValue();
                        // Arguments are matched to ids by index, so the argument list must be at
                        // least as long as the id list.
                        Bundle bundle5 = parcelableArrayList != null ? (Bundle) parcelableArrayList.get(i7) : null;
                        PendingDestination pendingDestination = new PendingDestination(intValue2, bundle5);
                        navDeepLinkBuilder2.destinations.add(pendingDestination);
                        if (navDeepLinkBuilder2.graph != null) {
                            navDeepLinkBuilder2.verifyDestinations();
                        }
                        i7 = i8;
                    }
                    navDeepLinkBuilder2.createTaskStack().startActivities();
                    activity.finish();
                    return;
                }
            case 7:
                Vj.a((Vj) this.target, (Image) this.extra, view);
                return;
            default:
                com.chartboost.sdk.impl.vl.a((com.chartboost.sdk.impl.vl) this.target, (Function0) this.extra, view);
                return;
        }
    }
}
