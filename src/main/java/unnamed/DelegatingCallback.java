/*
 * Single object that acts as a listener for many unrelated interfaces. Each callback casts the
 * stored target to the type it expects and forwards the call, usually to a static helper that
 * takes the target as its first argument. The kind number, fixed at construction alongside target,
 * picks the branch in the methods that serve several uses: onRated, apply, execute,
 * onCloseButtonVisible, onComplete and get. All other methods ignore kind. A DelegatingCallback
 * must therefore be built with a target of the class its callback casts to, or that callback
 * throws ClassCastException.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.view.Display;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.adapter.MaxAdapter;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ironsource.B;
import com.ironsource.C;
import com.ironsource.E;
import com.ironsource.I;
import com.mbridge.msdk.config.component.vc.VCCpt;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.ng.NextGen;
import com.smaato.sdk.ng.TopicManager;
import com.smaato.sdk.ng.api.RequestManager;
import com.smaato.sdk.ng.db.OnDatabaseResetListener;
import com.smaato.sdk.ng.interstitial.viewModel.VastInterstitialViewModel;
import com.smaato.sdk.ng.models.AdRequest;
import com.smaato.sdk.ng.models.AdRequestFactory;
import com.smaato.sdk.ng.prefs.SessionImpressionPrefs;
import com.smaato.sdk.ng.provider.TopicProvider;
import com.smaato.sdk.ng.rewarded.viewModel.VastRewardedViewModel;
import com.smaato.sdk.ng.vpaid.CloseButtonListener;
import com.unity3d.services.core.webview.WebView;
import com.belrivia.atom.sdk.network.http.Request;

import io.bidmachine.nativead.view.MediaView;
import io.bidmachine.nativead.view.VideoPlayerActivity;
import io.bidmachine.protobuf.sdk.LifecycleMetric;
import io.bidmachine.protobuf.sdk.OverlapMetric;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.SuggestionsModel;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.moreapps.MoreOfOurAppsFragment;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.suggestions.SuggestionsFragment;

public final class DelegatingCallback implements InsetsListener, ValueConsumer, Request.RequestBody, AdRequestFactory.Callback, ValueFunction, OnDatabaseResetListener, NextGen.InitialisationListener, RatingListener, SeiConsumer, TopicProvider.Callback, CriticalSection, com.mbridge.msdk.config.activity.backdispatcher.b, CloseButtonListener, OnCompleteListener, ValueSupplier, com.mbridge.msdk.config.component.info.provider.listener.a, CancelListener, com.applovin.impl.sdk.c.b, MaxAdapter.OnCompletionListener, E, com.ironsource.gg {
    /**
     * Receives every forwarded call; its runtime class must match the cast made by whichever
     * callback is invoked.
     */
    public final Object target;
    /**
     * Branch selector. Each multi-use method checks only its own values and sends everything else
     * to its default branch; for example, onRated treats 2 as the suggestions page and any other
     * value as the more-apps page.
     */
    public final int kind;
    public DelegatingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // After forwarding the rating, the first rating card is dropped from the list.
    @Override
    public void onRated(float p1) {
        int listener = kind;
        Object listener2 = target;
        // Shared by both branches. It stays null when no item of the searched view type exists,
        // and then the list and adapter are left untouched.
        Object match = null;
        switch(listener){
            case 2:{
                SuggestionsFragment listener3 = (SuggestionsFragment)listener2;
                if (listener3 != null) {
                    Context requireContext = listener3.requireContext();
                    // The rating is handed off before the list changes, with a source label that
                    // names the page. A null target skips both the rating and the list update.
                    RatingHelper.handleRating(requireContext, p1, "card_in_suggestions_page", new DispatchFunction(listener3,24));
                    ArrayList list = listener3.items;
                    for (Object next : list) {
                        // Only the first item with view type 3 is removed, even if several exist.
                        if (((SuggestionsModel)next).getViewType() == 3) {
                            match = next;
                            break;
                        }
                    }
                    SuggestionsModel listener4 = (SuggestionsModel)match;
                    if (listener4 != null) {
                        list.remove(listener4);
                        ViewDataBinding listener5 = listener3.binding;
                        // The item has already been removed from the backing list; the adapter is
                        // resubmitted only when it is a SuggestionsAdapter.
                        if (((FragmentSuggestionsBinding)listener5).recyclerView.getAdapter() instanceof SuggestionsAdapter) {
                            ViewDataBinding listener6 = listener3.binding;
                            RecyclerView.Adapter listener7 = ((FragmentSuggestionsBinding)listener6).recyclerView.getAdapter();
                            ((SuggestionsAdapter)listener7).submitList(list);
                        }
                    }
                }
                return;
            }
            default:{
                MoreOfOurAppsFragment listener8 = (MoreOfOurAppsFragment)listener2;
                if (listener8 != null) {
                    Context requireContext3 = listener8.requireContext();
                    RatingHelper.handleRating(requireContext3, p1, "card_in_more_of_our_apps_page", new DispatchFunction(listener8,12));
                    ArrayList list3 = listener8.itemList;
                    for (Object next2 : list3) {
                        if (((AppItem)next2).viewType == 2) {
                            match = next2;
                            break;
                        }
                    }
                    AppItem listener9 = (AppItem)match;
                    if (listener9 != null) {
                        list3.remove(listener9);
                        ViewDataBinding listener10 = listener8.binding;
                        if (((FragmentMoreOfOurAppsBinding)listener10).recyclerView.getAdapter() instanceof SuggestionsAdapter2) {
                            ViewDataBinding listener11 = listener8.binding;
                            RecyclerView.Adapter listener12 = ((FragmentMoreOfOurAppsBinding)listener11).recyclerView.getAdapter();
                            ((SuggestionsAdapter2)listener12).submitList(list3);
                            ViewDataBinding listener13 = listener8.binding;
                            RecyclerView.Adapter listener14 = ((FragmentMoreOfOurAppsBinding)listener13).recyclerView.getAdapter();
                            if (listener14 != null) {
                                // Unlike the suggestions branch, this branch follows submitList
                                // with a full rebind, so every row is redrawn after the removal.
                                listener14.notifyDataSetChanged();
                            }
                        }
                    }
                }
                return;
            }
        }
    }
    
    // Samples starting before the seek position are kept but not written out.
    @Override
    public void accept(Object listener) {
        SubtitleSampleWriter listener2 = (SubtitleSampleWriter)target;
        DataSelector listener3 = (DataSelector)listener;
        SubtitleSample listener5 = new SubtitleSample(listener3.startTimeUs, CueEncoder.encode(listener3.cues, listener3.durationUs));
        listener2.samples.add(listener5);
        long listener6 = listener2.seekTimeUs;
        // When seekTimeUs holds the sentinel -9223372036854775807L, every sample is written.
        // Otherwise, with a seek at 5,000,000 us, a sample starting at 4,000,000 is only stored,
        // while one starting at 5,000,000 is written because the test is strictly less than.
        if (listener6 != -9223372036854775807L) {
            long listener7 = listener3.startTimeUs;
            if (listener7 < listener6) {
                return;
            }
        }
        listener2.writeSample(listener5);
    }
    
    @Override
    public Object apply(Object listener) {
        int listener2 = kind;
        Object listener4 = target;
        switch(listener2){
            // Kind 23 sends the y4 argument to the ad-load helper; every other kind treats target
            // as an e7 instance.
            case 23:{
                return com.applovin.impl.sdk.ad.b.a((AdLoadContext)listener4, (com.applovin.impl.y4)listener);
            }
            default:{
                return com.applovin.impl.e7.d1((com.applovin.impl.e7)listener4, (com.applovin.impl.y4)listener);
            }
        }
    }
    
    @Override
    public B a(C listener, I listener2) {
        return com.ironsource.fc.l((com.ironsource.fc)target, listener, listener2);
    }
    
    @Override
    public WindowInsets2 onApplyWindowInsets(View listener, WindowInsets2 listener2) {
        return WebView.a((WebView)target, listener, listener2);
    }
    
    @Override
    public Object execute() {
        int listener = kind;
        Object listener3 = target;
        switch(listener){
            case 12:{
                // Clears the dropped-event log and stamps the metrics upload time.
                EventStore listener4 = (EventStore)((StoreHolder)listener3).eventStore;
                SQLiteDatabase listener5 = listener4.getDatabase();
                // Both statements share one transaction. If either throws,
                // setTransactionSuccessful is skipped and endTransaction in the finally block
                // rolls back, so the delete never lands without the timestamp update.
                listener5.beginTransaction();
                try {
                    String listener6 = "DELETE FROM log_event_dropped";
                    SQLiteStatement listener11 = listener5.compileStatement(listener6);
                    listener11.execute();
                    listener5.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + listener4.clock.getTime()).execute();
                    listener5.setTransactionSuccessful();
                }
                finally {
                    listener5.endTransaction();
                }
                return null;
            }
            default:{
                ContextScheduler listener7 = (ContextScheduler)listener3;
                // Any kind other than 12 lands here. The targets are first fetched inside the
                // store's transaction, then each one is scheduled outside it with the arguments 1
                // and false.
                for (TransportTarget listener8 : (Iterable<TransportTarget>)((EventStore)listener7.store).inTransaction(new Assertions(9))) {
                    ((RendererHolderTwo)listener7.scheduler).schedule(listener8, 1, false);
                }
                return null;
            }
        }
    }
    
    @Override
    public void consume(long listener, ParsableBytes listener2) {
        Constants2.consume(listener, listener2, (SampleOutput[])((IntentWrapper)target).outputs);
    }
    
    @Override
    public void onCancel() {
        ((androidx.fragment.app.z)target).a();
    }
    
    @Override
    public void onCloseButtonVisible() {
        int listener = kind;
        Object listener2 = target;
        switch(listener){
            case 14:{
                // Kind 14 means an interstitial view model; any other kind is cast to the rewarded
                // one.
                VastInterstitialViewModel.k((VastInterstitialViewModel)listener2);
                return;
            }
            default:{
                VastRewardedViewModel.j((VastRewardedViewModel)listener2);
            }
        }
    }
    
    @Override
    public void onComplete(Task listener) {
        int listener2 = kind;
        Object listener3 = target;
        switch(listener2){
            case 18:{
                // Kind 18 completes the stored Intent. Neither branch reads the Task argument.
                MathUtils.completeIntent((Intent)listener3);
                return;
            }
            default:{
                TaskHolder listener4 = (TaskHolder)listener3;
                // Resolves the holder's completion with a null result when the task finishes,
                // whether it succeeded or failed.
                listener4.completion.trySetResult(null);
            }
        }
    }
    
    @Override
    public void onCompletion(MaxAdapter.InitializationStatus listener, String listener2) {
        com.applovin.impl.mediation.e.b((com.applovin.impl.j4)target, listener, listener2);
    }
    
    @Override
    public void onDatabaseReset() {
        ((SessionImpressionPrefs)target).nukePrefs();
    }
    
    @Override
    public void onInitialisationFinished(boolean listener) {
        SmaatoSdk.a((SmaatoSdk.SmaatoSdkInitialisationListener)target, listener);
    }
    
    @Override
    public void onRequestCreated(AdRequest listener) {
        // Like the other single-purpose callbacks around it, this passes target and the argument
        // unchanged to one static method and ignores kind.
        RequestManager.a((RequestManager)target, listener);
    }
    
    @Override
    public void onResult(List listener) {
        TopicManager.a((TopicManager)target, listener);
    }
    
    @Override
    public void a(com.applovin.impl.sdk.c.a listener) {
        com.applovin.impl.sdk.d.b((com.applovin.impl.sdk.d)target, listener);
    }
    
    @Override
    public void a(Function0 listener) {
        com.ironsource.hg.c((com.ironsource.s9)target, listener);
    }
    
    @Override
    public void a(Map listener) {
        com.mbridge.msdk.config.component.info.provider.a.a((com.mbridge.msdk.config.component.info.provider.a)target, listener);
    }
    
    @Override
    public void a() {
        VCCpt.g((VCCpt)target);
    }
    
    // The vsync offset is 80% of the vsync duration derived from the refresh rate.
    public void updateRefreshRate(Display listener) {
        // Target is cast before the null check, so a wrong target class fails even when no display
        // is given.
        FrameReleaseHelper listener2 = (FrameReleaseHelper)target;
        if (listener != null) {
            // The duration is 1E09 divided by the refresh rate, truncated to long. At 60 Hz, 1E09
            // / 60 is 16,666,666.67, stored as 16,666,666; the offset is then 16,666,666 * 80 /
            // 100 = 13,333,332 ns by integer division.
            listener2.vsyncOffsetNs = (listener2.vsyncDurationNs = (long)(1E09 / listener.getRefreshRate())) * 80L / 100L;
            return;
        }
        NavGraphUtil.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        // Both fields get the sentinel -9223372036854775807L, so readers can tell that no rate is
        // known.
        listener2.vsyncDurationNs = -9223372036854775807L;
        listener2.vsyncOffsetNs = -9223372036854775807L;
    }
    
    @Override
    public void writeTo(OutputStream listener) {
        // Target must be a byte array; it and the stream are passed to Request.a.
        Request.a((byte[])target, listener);
    }
    
    @Override
    public Object get() {
        int listener = kind;
        Object listener2 = target;
        switch(listener){
            case 0:{
                // Kinds 0 and 1 build messages that name an unsupported enum constant through
                // name(); any other kind reports the player activity's position field c.
                return "Unsupported OverlapScope - " + ((OverlapMetric.OverlapScope)listener2).name();
            }
            case 1:{
                return "Unsupported LifecycleState - " + ((LifecycleMetric.LifecycleState)listener2).name();
            }
            default:{
                VideoPlayerActivity listener3 = (VideoPlayerActivity)listener2;
                MediaView mediaView = VideoPlayerActivity.f;
                return "VideoPlayerActivity started, position: " + listener3.c;
            }
        }
    }
}
