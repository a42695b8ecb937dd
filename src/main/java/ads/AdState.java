/*
 * Tracks one placement's load and show cycle through setters that each return the same instance,
 * so calls can be chained. markRequested stamps the request time and clears the loaded and
 * finished flags. markLoaded and markFinished both clear loading. isBlocked reports finished until
 * the next markRequested. The show, shown and close flags are set and read apart from the load
 * flags.
 */
package ads;

import android.os.SystemClock;

/**
 * Load and show state of one placement. A finished cycle blocks the placement until it is
 * requested again.
 */
public final class AdState {
    private long requestTime;
    private boolean loading;
    private boolean loaded;
    private boolean finished;
    private boolean showRequested;
    private boolean shown;
    private boolean closeDispatched;

    public static AdState create() {
        return new AdState();
    }

    /**
     * Leaves loading and the show flags as they are, so callers must set loading themselves.
     */
    public AdState markRequested() {
        requestTime = SystemClock.elapsedRealtime();
        finished = false;
        loaded = false;
        return this;
    }

    public AdState setLoading(boolean loading) {
        this.loading = loading;
        return this;
    }

    public AdState markLoaded() {
        loaded = true;
        loading = false;
        return this;
    }

    public AdState markFinished() {
        finished = true;
        loading = false;
        return this;
    }

    /**
     * Only finished counts here; a loading or loaded state does not block.
     */
    public boolean isBlocked() {
        return finished;
    }

    public AdState setShowRequested(boolean showRequested) {
        this.showRequested = showRequested;
        return this;
    }

    public boolean isShowRequested() {
        return showRequested;
    }

    public AdState setShown(boolean shown) {
        this.shown = shown;
        return this;
    }

    public boolean isShown() {
        return shown;
    }

    public AdState setCloseDispatched(boolean closeDispatched) {
        this.closeDispatched = closeDispatched;
        return this;
    }

    public boolean isCloseDispatched() {
        return closeDispatched;
    }

    /**
     * Milliseconds since the last request, or since boot when none was made.
     */
    public long getElapsedTime() {
        return SystemClock.elapsedRealtime() - requestTime;
    }
}
