/*
 * Tracks GAM ads per format and records which BidMachine network ad units currently use each ad.
 * The constructor keeps only formats whose config has entries, sorted with PriorityComparator.
 * tryRequestFormat queues a LoadTask while fewer than maxCount ads of that format are held.
 * listLock guards loadedAds and mapLock guards the unit map. removeAd and findAdByPlacement take
 * listLock first and then mapLock, and no method takes the two locks in the opposite order.
 */
package unnamed;

import android.content.Context;

import io.bidmachine.AdsFormat;
import io.bidmachine.NetworkAdUnit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class GamAdLoader {
    public final AdLoaderParams params;
    public final ArrayList loadedAds;
    public final String networkName;
    /**
     * Weak keys let an ad unit drop out of the map once nothing else references it.
     */
    public final WeakHashMap unitToAd;
    public final HashMap formatConfigs;
    public final Logger2 logger = new Logger2("GAMLoader");
    public final Context context;
    public final Object listLock;
    public final Object mapLock;
    public final String placement;
    public final PendingAdQueue formatQueue;
    public final long timeoutMs;

    public GamAdLoader(Context context, AdLoaderParams adParams, HashMap configMap, String placement, long timeoutMs) {
        this.context = context;
        this.params = adParams;
        this.networkName = "GAM";
        this.formatConfigs = new HashMap();
        this.placement = placement;
        this.timeoutMs = timeoutMs;
        this.formatQueue = new PendingAdQueue();
        this.loadedAds = new ArrayList();
        this.unitToAd = new WeakHashMap();
        this.listLock = new Object();
        this.mapLock = new Object();
        for (AdsFormat adsFormat :  AdsFormat.values()) {
            FormatConfig formatConfig = (FormatConfig) configMap.get(adsFormat);
            // Formats that are missing from configMap or have no entries are skipped, so
            // tryRequestFormat returns false for them. The entries list is sorted in place, which
            // also reorders the caller's FormatConfig.
            if (formatConfig != null && !formatConfig.entries.isEmpty()) {
                Collections.sort(formatConfig.entries, new PriorityComparator(7));
                this.formatConfigs.put(formatConfig.format, formatConfig);
            }
        }
    }

    public final LoadedAd findAdByPlacement(String id) {
        LoadedAd ad;
        synchronized (this.listLock) {
            Iterator it = this.loadedAds.iterator();
            do {
                if (!it.hasNext()) {
                    return null;
                }
                ad = (LoadedAd) it.next();
            } while (!ad.info.id.equals(id) || containsAd(ad));
            return ad;
        }
    }

    public final LoadedAd findAdForUnit(NetworkAdUnit adUnit) {
        LoadedAd ad;
        synchronized (this.mapLock) {
            // Null when the unit has no ad, or when its entry has been dropped.
            ad = (LoadedAd) this.unitToAd.get(adUnit);
        }
        return ad;
    }

    public final boolean containsAd(LoadedAd ad) {
        boolean containsValue;
        synchronized (this.mapLock) {
            // containsValue scans every entry, so its cost grows with the number of mapped units.
            containsValue = this.unitToAd.containsValue(ad);
        }
        return containsValue;
    }

    public final boolean tryRequestFormat(AdsFormat adsFormat) {
        FormatConfig formatConfig = (FormatConfig) this.formatConfigs.get(adsFormat);
        if (formatConfig == null) {
            return false;
        }
        int i;
        synchronized (this.listLock) {
            i = 0;
            Iterator it = this.loadedAds.iterator();
            while (it.hasNext()) {
                // Counts the held ads of this format. For example, with maxCount 3, two held ads
                // enqueue a task and return true, while three held ads return false.
                if (((LoadedAd) it.next()).format == formatConfig.format) {
                    i++;
                }
            }
        }
        if (i < formatConfig.maxCount) {
            // The queue is keyed by the requested format, while the count and the task use the
            // config's own format field.
            PendingAdQueue.enqueue(this.formatQueue, adsFormat, new LoadTask(this, formatConfig));
            return true;
        }
        return false;
    }

    public final void removeAd(LoadedAd ad) {
        synchronized (this.listLock) {
            // The removal is logged only if the ad was in the list, but the ad's unit mappings are
            // cleared either way.
            if (this.loadedAds.remove(ad)) {
                ErrorLogger.log(this.logger, new RemoveAdTask(ad, 0));
            }
            removeUnitsFor(ad);
        }
    }

    public final void putAd(NetworkAdUnit adUnit, LoadedAd ad) {
        synchronized (this.mapLock) {
            Logger2 log = this.logger;
            // The mapping is logged before it is stored, and an existing mapping for the same unit
            // is overwritten.
            MultiCallbackAdapter logTask = new MultiCallbackAdapter(6, adUnit, ad);
            ErrorLogger.log(log, logTask);
            this.unitToAd.put(adUnit, ad);
        }
    }

    public final void removeUnitsFor(LoadedAd ad) {
        synchronized (this.mapLock) {
            // Keys are collected first and removed afterwards, because removing entries while
            // iterating the entry set would break the iteration.
            ArrayList arrayList = new ArrayList();
            for (Map.Entry entry : (Set<Map.Entry>) this.unitToAd.entrySet()) {
                if (((LoadedAd) entry.getValue()).equals(ad)) {
                    arrayList.add((NetworkAdUnit) entry.getKey());
                }
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                removeUnit((NetworkAdUnit) it.next());
            }
        }
    }

    public final void removeUnit(NetworkAdUnit adUnit) {
        synchronized (this.mapLock) {
            ErrorLogger.log(this.logger, new UnregisterUnitTask(adUnit, 0));
            this.unitToAd.remove(adUnit);
        }
    }
}
