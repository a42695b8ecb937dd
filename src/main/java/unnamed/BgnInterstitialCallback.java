/*
 * Relays AppLovin MAX interstitial callbacks along one of two paths picked by mode. With mode 0
 * each event goes, through loader.getListener, to the listener of every placement name in the
 * loader's interstitialPending set (load results) or showPlacements set (display and close). With
 * any other mode the callback keeps per-ad-unit records in the loader instead: the ad holders in
 * interstitialAds, load timing, the AdState flags, and a per-unit event set filled by
 * dispatchEvent. The ad unit is found on each use by looking this object up in loader.listeners,
 * so an unregistered callback works under the empty-string unit.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;

public final class BgnInterstitialCallback extends ListenerWrapper {
     /**
      * 0 takes the placement fan-out path in every callback; any other value takes the per-ad-unit
      * path.
      */
     public final int mode;
     public final AdLoader2 loader;
     /**
      * Read and reset to -1 only by onAdDisplayFailed, which writes the AppLovin preference before
      * reporting the failure when it finds -23.
      */
     public int pendingCode = -1;
     public final AdListenerAdapter retryTask = new AdListenerAdapter(this, 0);

     public BgnInterstitialCallback(AdLoader2 loader, int mode) {
          this.mode = mode;
          this.loader = loader;
     }

     public String getAdUnitId() {
          // No unit is cached: each call repeats the lookup, and a null result becomes "", so
          // records for an unregistered callback are kept under the "" key.
          String adUnit = (String) AdLoaderUtils.lookupKey(this, loader.listeners);
          return adUnit == null ? "" : adUnit;
     }

     public final void onAdLoaded(MaxAd ad) {
          int mode = this.mode;
          AdLoader2 loader = this.loader;
          switch (mode) {
               case 0:
                    {
                         HashSet pending;
                         // The set is copied and then cleared before any listener runs, so each
                         // queued placement is told of this load once, and a placement that a
                         // listener queues again during the loop waits for the next load result.
                         Collection placements = new HashSet<>(pending = loader.interstitialPending);
                         pending.clear();
                         // The catch sits outside the loop, so a ConcurrentModificationException
                         // thrown from one listener silently ends delivery to the placements after
                         // it.
                         try {
                              for (Object placement : placements) {
                                   // Null entries in the set are skipped instead of being passed
                                   // to getListener.
                                   if (placement != null) {
                                        loader.getListener((String) placement).onAdLoaded(ad);
                                   }
                              }
                         } catch (ConcurrentModificationException e) {}
                         return;
                    }
               default:
                    {
                         Long zero = 0L;
                         String adUnit = getAdUnitId();
                         AdHolder holder = loader.getOrCreateAdHolder(adUnit, loader.interstitialAds);
                         loader.onAdRemoved("interstitial", adUnit);
                         String networkName = ad.getNetworkName();
                         Log.i("BGNAdLoader", "Interstitial onAdLoaded with ID: " + getAdUnitId() + ", network name: " + networkName);
                         HashMap failTimes = loader.failTimes;
                         // The stamp is stored before the check, so the failTimes half of the
                         // condition is met by it and logging depends on lastLoadTimes holding a
                         // non-zero start for this unit.
                         failTimes.put(adUnit, SystemClock.elapsedRealtime());
                         HashMap lastLoadTimes = loader.lastLoadTimes;
                         if (lastLoadTimes.containsKey(adUnit)
                                   && ((Long) AdLoaderUtils.getOrDefault(lastLoadTimes, adUnit, zero)).longValue() != 0L
                                   && failTimes.containsKey(adUnit)
                                   && ((Long) AdLoaderUtils.getOrDefault(failTimes, adUnit, zero)).longValue() != 0L) {
                              // Example: a start of 10000 ms and a stamp of 13500 ms give (13500 -
                              // 10000) / 1000 = 3; integer division drops the 500 ms remainder.
                              long seconds = ((Long) AdLoaderUtils.getOrDefault(failTimes, adUnit, zero)
                                        - (Long) AdLoaderUtils.getOrDefault(lastLoadTimes, adUnit, zero)) / 1000L;
                              EventTracker tracker = com.syvano.analytics.g.g(loader.application, "ad_load_time");
                              tracker.addEvent(seconds, "duration");
                              tracker.flushEvents();
                              // Removing the start means a later load with no new start entry logs
                              // no second duration.
                              lastLoadTimes.remove(adUnit);
                         }
                         holder.setState(3);
                         holder.setAd(ad);
                         loader.getAdState(getAdUnitId()).timestamp = 0L;
                         dispatchEvent(new CallbackEvent(adUnit, 1));
                         return;
                    }
          }
     }

     @Override
     public final void onAdLoadFailed(String errorCode) {
          int mode = this.mode;
          AdLoader2 loader = this.loader;
          switch (mode) {
               case 0:
                    {
                         HashSet pending;
                         // Same copy-then-clear pattern as onAdLoaded, so a failure is reported
                         // once per queued placement.
                         Collection placements = new HashSet<>(pending = loader.interstitialPending);
                         pending.clear();
                         try {
                              for (Object placement : placements) {
                                   if (placement != null) {
                                        loader.getListener((String) placement).onAdLoadFailed(errorCode);
                                   }
                              }
                         } catch (ConcurrentModificationException e) {}
                         return;
                    }
               default:
                    {
                         HashMap interstitialAds = loader.interstitialAds;
                         AdLoader2.clearAd(getAdUnitId(), interstitialAds);
                         // The last FailureNotifier argument is 0 here and 1 in onAdDisplayFailed,
                         // the only difference between the two failure reports.
                         AdLoader2.notifyListeners(loader, getAdUnitId(), new FailureNotifier(this, errorCode, 0));
                         return;
                    }
          }
     }

     @Override
     public final void onAdDisplayFailed(String errorCode) {
          int mode = this.mode;
          AdLoader2 loader = this.loader;
          switch (mode) {
               case 0:
                    {
                         HashSet showPlacements = loader.showPlacements;
                         // The current holder is closed just as in onAdClosed, so a failed show
                         // and a normal close both end in onClosed on it.
                         AdHolder adHolder = loader.currentInterstitial;
                         if (adHolder != null) {
                              adHolder.onClosed();
                         }
                         Collection placements = new HashSet<>(showPlacements);
                         showPlacements.clear();
                         try {
                              for (Object placement : placements) {
                                   if (placement != null) {
                                        loader.getListener((String) placement).onAdDisplayFailed(errorCode);
                                   }
                              }
                         } catch (ConcurrentModificationException e) {}
                         return;
                    }
               default:
                    {
                         int code = this.pendingCode;
                         // Resetting before the check consumes the code, so one stored -23 causes
                         // at most one preference write.
                         this.pendingCode = -1;
                         // Code -23 turns off AppLovin's block on loading while another fullscreen ad is showing.
                         if (code == -23) {
                              loader.application.getSharedPreferences("com.applovin.sdk.1", 0).edit()
                                        .putBoolean("com.applovin.sdk.D4RB.fullscreen_ads_block_publisher_load_if_another_showing",
                                        false).apply();
                         }
                         HashMap interstitialAds = loader.interstitialAds;
                         AdLoader2.clearAd(getAdUnitId(), interstitialAds);
                         AdLoader2.notifyListeners(loader, getAdUnitId(), new FailureNotifier(this, errorCode, 1));
                         return;
                    }
          }
     }

     @Override
     public final void onAdDisplayed() {
          int mode = this.mode;
          AdLoader2 loader = this.loader;
          switch (mode) {
               case 0:
                    {
                         AdHolder adHolder = loader.currentInterstitial;
                         if (adHolder != null) {
                              adHolder.onShown();
                         }
                         Collection showPlacements = loader.showPlacements;
                         // Unlike the other events, show placements are iterated over a copy and not
                         // cleared, so onAdClosed and onAdDisplayFailed still reach them.
                         if (showPlacements != null) {
                              try {
                                   for (Object placement : new HashSet<>(showPlacements)) {
                                        if (placement != null) {
                                             loader.getListener((String) placement).onAdDisplayed();
                                        }
                                   }
                              } catch (ConcurrentModificationException e) {}
                         }
                         return;
                    }
               default:
                    {
                         HashMap interstitialAds = loader.interstitialAds;
                         // The holder's ad is cast to MaxInterstitialAd; when it is null nothing
                         // is added to shownAds.
                         MaxInterstitialAd ad = (MaxInterstitialAd) loader.getOrCreateAdHolder(getAdUnitId(), interstitialAds).getAd();
                         if (ad != null) {
                              loader.shownAds.add(AdLoaderUtils.adIdentity(ad));
                         }
                         Log.i("BGNAdLoader", "Interstitial onAdShown, id: ".concat(getAdUnitId()));
                         // Unlike the load event, CallbackEvent(2) is built without the ad unit,
                         // though dispatchEvent still files it under this unit's set.
                         dispatchEvent(new CallbackEvent(2));
                         loader.onAdShownEvent("interstitial", getAdUnitId());
                         AdState state = loader.getAdState(getAdUnitId());
                         state.showing = true;
                         state.shown = true;
                         return;
                    }
          }
     }

     /**
      * Files an event in loader.callbackSets under this callback's unit, creating a LinkedHashSet
      * the first time a unit is seen so events keep arrival order. When callbackSets is null the
      * set made here is never stored in the loader, so the event does not reach it.
      */
     public void dispatchEvent(AdEvent event) {
          HashMap callbackSets = loader.callbackSets;
          String adUnit = getAdUnitId();
          Object events;
          if (callbackSets == null) {
               events = new LinkedHashSet<>();
          } else {
               events = callbackSets.get(adUnit);
               if (events == null) {
                    events = new LinkedHashSet<>();
                    callbackSets.put(adUnit, events);
               }
          }
          AdLoaderUtils.addToCollection((Collection) events, event);
     }

     @Override
     public final void onAdClosed() {
          int mode = this.mode;
          AdLoader2 loader = this.loader;
          switch (mode) {
               case 0:
                    {
                         HashSet showPlacements = loader.showPlacements;
                         AdHolder adHolder = loader.currentInterstitial;
                         if (adHolder != null) {
                              adHolder.onClosed();
                         }
                         Log.d("BGNAdLoader", "onAdClosed: Called for interstitial. Copying and clearing show placements.");
                         Collection placements = new HashSet<>(showPlacements);
                         showPlacements.clear();
                         try {
                              for (Object placement : placements) {
                                   if (placement != null) {
                                        loader.getListener((String) placement).onAdClosed();
                                   }
                              }
                         } catch (ConcurrentModificationException e) {}
                         return;
                    }
               default:
                    {
                         String adUnit = getAdUnitId();
                         HashMap interstitialAds = loader.interstitialAds;
                         // releaseAd is handed the ad still on the holder before clearAd is called
                         // for the same unit.
                         loader.releaseAd(adUnit, (MaxInterstitialAd) loader.getOrCreateAdHolder(getAdUnitId(), interstitialAds).getAd());
                         HashMap currentAds = loader.interstitialAds;
                         AdLoader2.clearAd(getAdUnitId(), currentAds);
                         // The first close sets hidden right after reset, so a repeated close
                         // while hidden is still set skips the log, the CallbackEvent(3) and the
                         // clearing of pending events, and only resets the state again.
                         if (!loader.getAdState(getAdUnitId()).hidden) {
                              Log.i("BGNAdLoader", "Interstitial onAdHidden, id: ".concat(getAdUnitId()));
                              AdState state = loader.getAdState(getAdUnitId());
                              state.reset();
                              state.hidden = true;
                              dispatchEvent(new CallbackEvent(3));
                              // The unit's pending events are dropped only on this first close,
                              // after the hidden event is filed.
                              loader.getPendingEvents(getAdUnitId()).clear();
                         } else {
                              loader.getAdState(getAdUnitId()).reset();
                         }
                         return;
                    }
          }
     }
}
