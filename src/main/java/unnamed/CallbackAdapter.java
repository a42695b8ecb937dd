/*
 * Provides a single Consumer whose kind, fixed at construction, picks which unrelated action
 * accept performs with target and the passed value. The kinds open a screen from a fragment,
 * forward an accepted permission, and close open fullscreen ads. Others show the ad SDK's
 * mediation debugger, report a native ad click, or react to a preference change. The rest deliver
 * lifecycle callbacks to activities, fragments and dialog fragments, or log a bundle's contents
 * recursively. Any kind outside 0 to 8 is handled as the dialog-fragment callback, so target must
 * then be a BaseDialogFragment3.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.syvano.ads.applovin.ApplovinMaxAdLoader;
import com.syvano.core.BGNBaseActivity;

import ads.NativeAdCallback;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.about.AboutFragment;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.about.GamePresetSelectActivity;

public final class CallbackAdapter implements Consumer {
    public final Object target;
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: {
                AboutFragment aboutFragment = ((AboutFragment) target);
                aboutFragment.startActivity(new Intent(aboutFragment.getContext(), GamePresetSelectActivity.class));
                break;
            }
            case 1: {
                Initializer initializer = ((Initializer) target);
                // value must be an Activity; any other type fails the cast with
                // ClassCastException.
                initializer.onPermissionAccepted((Activity)value);
                break;
            }
            case 2: {
                ApplovinMaxAdLoader bgnAdLoader2 = ((ApplovinMaxAdLoader) target);
                // The value picks the ad type: 0 for interstitial, 1 for rewarded, and any other
                // number does nothing. A null value throws when it is unboxed.
                int integer = ((Integer) value);
                switch (integer) {
                    case 0: {
                        // getClass() here only forces a NullPointerException on a null loader
                        // before the call.
                        bgnAdLoader2.getClass();
                        // Sends a close through the shared listener when the interstitial is
                        // showing, and flags the next load to discard the shared ad.
                        bgnAdLoader2.dispatchCloseEventOnInterstitialIfOpen();
                        break;
                    }
                    case 1: {
                        bgnAdLoader2.getClass();
                        bgnAdLoader2.dispatchCloseEventOnRewardedIfOpen();
                        break;
                    }
                }
                break;
            }
            case 3: {
                Application application = ((Application) target);
                AppLovinSdk.getInstance(application).showMediationDebugger();
                break;
            }
            case 4: {
                ((NativeAdCallback) value).onAdClicked();
                break;
            }
            case 5: {
                SharedPreferences to = ((SharedPreferences) target);
                PrefsChangeEvent pc = (PrefsChangeEvent) value;
                // The test uses contains, not equals, so any key that holds this name as a
                // substring matches. It acts only when the new value is Boolean TRUE, not on false
                // or null.
                if (pc.key.contains("fullscreen_ads_block_publisher_load_if_another_showing")) {
                    if (Boolean.TRUE.equals(pc.value)) {
                        // Posts the follow-up 1000 ms later, carrying both the preferences and the
                        // change event.
                        AppUtils.postDelayed(1000L, new DispatchRunnable(4, to, pc));

                    }
                }
                break;
            }
            case 6:
                BGNBaseActivity activity = ((BGNBaseActivity) target);
                LifecycleCallback callback = (LifecycleCallback) value;
                int x = BGNBaseActivity.DEFAULT_STATE;
                callback.onActivity(activity);
                break;
            case 7: {
                BaseFragment3 fragment = ((BaseFragment3) target);
                LifecycleCallback callback2 = (LifecycleCallback) value;
                callback2.onFragment(fragment);
                break;
            }
            case 8: {
                Bundle recursion = ((Bundle) target);
                String key = (String) value;

                // A nested bundle is handled by passing each of its keys to a new kind-8 adapter
                // over that inner bundle, so logging reaches any depth of nesting.
                Object o = recursion.get(key);
                if (o instanceof Bundle) {
                    Logger3.debug("BGNDynamicLinkHandler", "Logging inner bundle from key: " + key);

                    Bundle inner = (Bundle) o;
                    AppUtils.forEach(inner.keySet(), new CallbackAdapter(inner, 8));
                } else if (o != null) {
                    Logger3.debug("BGNDynamicLinkHandler", "Key: " + key + ", value: " + o);
                } else {
                    Logger3.debug("BGNDynamicLinkHandler", "Key: " + key + ", value: " + null);
                }
                break;
            }
            // Every kind outside 0 to 8 lands here.
            default:
                BaseDialogFragment3 dialogFragment = ((BaseDialogFragment3) target);
                LifecycleCallback callback7 = (LifecycleCallback) value;
                callback7.onFragment(dialogFragment);
                break;
        }
    }
}
