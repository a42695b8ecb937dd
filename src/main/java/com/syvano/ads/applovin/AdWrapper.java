package com.syvano.ads.applovin;

import android.os.SystemClock;

import com.applovin.mediation.MaxAd;

import java.util.ArrayList;

/**
 * An ad and its status. A shared wrapper holds the one MAX full-screen ad; each placement's
 * wrapper is attached to it and keeps its own status and loaded MaxAd.
 */
class AdWrapper {
    /**
     * A new load waits until this long after the shared ad was hidden.
     */
    private static final long LOAD_DELAY_AFTER_HIDE_MS = 1000L;

    static final AdWrapper EMPTY = new AdWrapper(null);

    private Object ad;
    private AdWrapper shared;
    private AdStatus status;
    private MaxAd maxAd;
    private boolean consumed;
    private long hiddenTime;
    private final ArrayList<Runnable> onHidden = new ArrayList<>();

    AdWrapper(Object ad, boolean consumed) {
        this.ad = ad;
        this.consumed = consumed;
    }

    AdWrapper(AdWrapper shared) {
        this.shared = shared;
    }

    AdWrapper attachTo(AdWrapper shared) {
        this.shared = shared;
        return this;
    }

    Object getAd() {
        return ad != null || shared == null ? ad : shared.getAd();
    }

    void setAd(Object ad) {
        this.ad = ad;
    }

    MaxAd getMaxAd() {
        return maxAd;
    }

    void setMaxAd(MaxAd maxAd) {
        this.maxAd = maxAd;
    }

    void setStatus(AdStatus status) {
        this.status = status;
    }

    boolean isLoading() {
        return status == AdStatus.LOADING;
    }

    boolean isLoaded() {
        return status == AdStatus.LOADED;
    }

    boolean isShowing() {
        return status == AdStatus.SHOWING;
    }

    /**
     * The ad, only while it is loaded.
     */
    Object getLoadedAd() {
        return isLoaded() ? getAd() : null;
    }

    /**
     * A shown ad is used up; the next load makes a new one.
     */
    boolean isConsumed() {
        return consumed;
    }

    void markShown() {
        status = AdStatus.SHOWING;
        consumed = true;
    }

    void markHidden() {
        status = null;
        hiddenTime = SystemClock.elapsedRealtime();
        ArrayList<Runnable> runnables = new ArrayList<>(onHidden);
        onHidden.clear();
        for (Runnable runnable : runnables) {
            runnable.run();
        }
    }

    void runOnHidden(Runnable runnable) {
        onHidden.add(runnable);
    }

    long getLoadDelay() {
        long sinceHidden = SystemClock.elapsedRealtime() - (shared != null ? shared.hiddenTime : hiddenTime);
        return hiddenTime == 0L && (shared == null || shared.hiddenTime == 0L) ? 0L : Math.max(0L, LOAD_DELAY_AFTER_HIDE_MS - sinceHidden);
    }

    /**
     * Drops this wrapper's own ad, MaxAd and status; a shared ad stays with its shared wrapper.
     */
    void release() {
        ad = null;
        maxAd = null;
        status = null;
    }
}
