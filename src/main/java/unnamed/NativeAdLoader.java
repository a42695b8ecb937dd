/*
 * Tracks one native ad load for a manager, AdLoader2, and reacts to load, failure and expiry
 * events. The ad's id is the key under which the manager's tempStore holds this object. Each
 * outcome finishes that id's ad state on the manager and records an outcome callback in the
 * manager's pending set for the id. A successful load also stores the ad in a holder with a
 * timestamp, and a failure removes the stored entries and schedules a failure dispatch carrying
 * the error text.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;

public final class NativeAdLoader extends ResultHolder {
   public final AdLoader2 manager;
   public final NativeAdListener listener;

   public NativeAdLoader(AdLoader2 manager) {
      this.manager = manager;
      this.listener = new NativeAdListener(this);
   }

   @Override
   public final void onAdExpired() {
      this.manager.getAdState(this.getAdId()).finish();
      this.addCallback(new ExpiredCallback(0));
   }

   @Override
   public final void onAdLoadFailed(String error) {
      String adId = this.getAdId();
      Log.e("AcmeAdLoader", "Native ad failed to load: ".concat(error));
      AdLoader2 manager = this.manager;
      AdLoader2.clearEntry(adId, manager.nativeAds);
      manager.timestamps.remove(adId);
      manager.getAdState(this.getAdId()).finish();
      AdLoader2.scheduleFailDispatch(manager, this.getAdId(), new DispatchTask2(21, this, error));
   }

   @Override
   public final void onAdDisplayed() {
   }

   public final void addCallback(Consumer callback) {
      AdLoader2 manager = this.manager;
      // If this loader is not in tempStore, there is no id, and the callback is not recorded
      // anywhere.
      String adId = (String)AppUtils.findKey(this, manager.tempStore);
      if (adId != null) {
         HashMap callbacks = manager.nativeCallbacks;
         Object pending;
         if (callbacks == null) {
            pending = new LinkedHashSet();
         } else {
            pending = callbacks.get(adId);
            if (pending == null) {
               pending = new LinkedHashSet();
               callbacks.put(adId, pending);
            }
         }

         AppUtils.addTo((Collection)pending, callback);
      }
   }

   /**
    * Returns an empty string instead of null when unregistered, so logging and lookups never
    * receive null.
    */
   public final String getAdId() {
      String key = (String)AppUtils.findKey(this, this.manager.tempStore);
      String adId = key;
      if (key == null) {
         adId = "";
      }

      return adId;
   }

   public final void onAdLoaded(MaxAd ad) {
      String adId = this.getAdId();
      String networkName = ad.getNetworkName();
      Log.i("AcmeAdLoader", "Native onAdLoaded with ID: " + this.getAdId() + ", network name: " + networkName);
      AdLoader2 manager = this.manager;
      manager.onAdRemoved("native", adId);
      // An ad with no id is not stored, but its state is still finished and a callback still added
      // below.
      if (!TextUtils.isEmpty(adId)) {
         AdLoaderState holder = manager.getOrCreateAdHolder(adId, manager.nativeAds);
         holder.bindAd(ad);
         holder.trackAd(ad);
         holder.setState(3);
         // elapsedRealtime is monotonic, so later age checks are not affected by changes to the
         // wall clock.
         manager.timestamps.put(adId, SystemClock.elapsedRealtime());
      }

      manager.getAdState(this.getAdId()).finish();
      this.addCallback(new LoadedCallback(ad, 4));
      manager.getNativeCallbacks(this.getAdId()).clear();
   }
}
