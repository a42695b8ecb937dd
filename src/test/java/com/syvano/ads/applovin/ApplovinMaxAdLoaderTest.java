/*
 * Runs the ad loader under Robolectric. It builds the loader with unit ids for interstitial and
 * native ads only, starts a load, and moves the paused main looper forward so the loader's
 * callbacks fire. It then checks that exactly one failure callback arrived with the text "No Fill"
 * and that nothing is loaded afterwards. The last test drives the shared AdsHelper through a
 * rewarded load and a show, counting how often its listener fires.
 */
package com.syvano.ads.applovin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.InterstitialCallback;
import ads.NativeAdCallback;
import ads.NativeAdLayout;
import unnamed.AdListener;
import unnamed.AdsHelper;

/**
 * With the ad networks as stand-ins, every load ends with no fill and the loaders' own failure
 * paths run.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplovinMaxAdLoaderTest {

    /**
     * Only the interstitial and native types get unit ids; the other two maps are empty, and the
     * last argument ignores the ad it is given.
     */
    private ApplovinMaxAdLoader newLoader(Application application) {
        Map<AdType, String> adUnitIds = new EnumMap<>(AdType.class);
        adUnitIds.put(AdType.INTERSTITIAL, "interstitial-unit");
        adUnitIds.put(AdType.NATIVE, "native-unit");
        return new ApplovinMaxAdLoader(application, "key", new ApplovinSdkInitializer(application),
                NativeAdLayout::new, Collections.emptyMap(), adUnitIds, Collections.emptyMap(), ad -> { });
    }

    @Test
    public void interstitialLoadEndsWithNoFill() {
        Application application = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ApplovinMaxAdLoader loader = newLoader(application);
        List<String> events = new ArrayList<>();
        loader.setInterstitialCallback("EQ_Test", new InterstitialCallback() {
            @Override public void onAdLoaded(String id) { events.add("loaded"); }
            @Override public void onAdFailedToLoad(String error) { events.add("failed: " + error); }
            @Override public void onAdShown() { events.add("shown"); }
            @Override public void onAdFailedToShow(String error) { events.add("show failed"); }
            @Override public void onAdClosed() { events.add("closed"); }
        });

        loader.loadInterstitial(activity, "EQ_Test");
        // Under Robolectric's paused looper, posted and delayed callbacks run only when the test
        // idles. Advancing five seconds of clock lets any callback due within that time fire
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // The list must hold exactly this one entry, so a second callback, such as a retry that
        // later reports loaded, would fail the test.
        assertEquals(Collections.singletonList("failed: No Fill"), events);
        assertFalse(loader.isInterstitialLoaded(activity, "EQ_Test"));
    }

    @Test
    public void nativeLoadEndsWithNoFillAndNoView() {
        Application application = RuntimeEnvironment.getApplication();
        ApplovinMaxAdLoader loader = newLoader(application);
        List<String> events = new ArrayList<>();
        loader.loadNativeAd(application, "EQ_Native", new NativeAdCallback() {
            @Override public void onAdLoaded(Object ad) { events.add("loaded"); }
            @Override public void onAdFailedToLoad(String error) { events.add("failed: " + error); }
            @Override public void onAdClicked() { events.add("clicked"); }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(Collections.singletonList("failed: No Fill"), events);
        // The native path also leaves no view behind: the returned wrapper's value is null.
        assertEquals(null, loader.getNativeAdView(application, "EQ_Native").value);
    }

    @Test
    public void adsHelperLoadAndShowFinishWithoutAnAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsHelper ads = AdsHelper.getInstance();
        // Before any load the shared helper reports not ready, which the counts below start from.
        assertFalse(ads.isReady());
        int[] finished = {0};
        // A one-element array lets the lambda increment a counter that the enclosing method can
        // read, since captured locals must be effectively final.
        AdListener listener = () -> finished[0]++;

        ads.loadRewarded(activity, "EQ_Rewarded_Test", listener);
        shadowOf(Looper.getMainLooper()).idle();
        // A load that yields no ad still ends by calling the listener once.
        assertEquals(1, finished[0]);
        assertFalse(ads.isLoaded("EQ_Rewarded_Test"));

        ads.show(activity, "EQ_Rewarded_Test", listener);
        shadowOf(Looper.getMainLooper()).idle();
        // Showing with nothing loaded also calls the listener, so the count goes from 1 to 2; no
        // reward is granted.
        assertEquals(2, finished[0]);
        assertFalse(ads.isRewarded("EQ_Rewarded_Test"));
        assertTrue(ads.getAdView(activity).value == null);
        ads.destroy();
    }
}
