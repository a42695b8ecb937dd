package ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.activity.ComponentActivity;

import utils.OptionalValue;

/**
 * Loads and shows interstitial and native ads by placement, a readable name distinct from the ad
 * unit ids.
 */
public interface AdLoader {
    Application getApplication();

    void loadInterstitial(Activity activity, String id);

    void displayInterstitial(ComponentActivity activity, String id, boolean skipTimeout);

    boolean isInterstitialLoaded(Activity activity, String id);

    boolean hasInterstitialCallbacks(String id);

    void setInterstitialCallback(String id, InterstitialCallback callback);

    void removeInterstitialCallback(InterstitialCallback callback);

    void loadNativeAd(Context context, String id, NativeAdCallback callback);

    boolean isNativeLoaded(String id);

    boolean isNativeAdReady(String id);

    void setNativeAdCallback(String id, NativeAdCallback callback);

    /**
     * A pair of the native ad's layout and the view group showing it, or empty when none is loaded.
     */
    OptionalValue getNativeAdView(Context context, String id);

    void releaseAds(String placement);

    void trackAdViewRequest(String type, String placement);

    void trackAdView(String type, String placement);
}
