/*
 * Timeline wrapper whose behaviour depends on which constructor built it. In mode 0, getPeriod
 * rewrites each period. A period whose window is live is reset from its own fields with empty ad
 * playback info. Any other period is only marked as a placeholder. In mode 1, getWindow stamps the
 * stored config key onto every window it fills. Every other call passes through to the wrapped
 * timeline.
 */
package unnamed;

public final class ForwardingTimeline2 extends TimelineWrapper {

    /**
     * Holds a reused TimelineWindow in mode 0 and a ConfigKey in mode 1, so its runtime type must
     * match mode.
     */
    public final Object window;
    public final int mode;

    public ForwardingTimeline2(MediaTimeline timeline) {
        super(timeline);
        this.mode = 0;
        window = new TimelineWindow();
    }

    public ForwardingTimeline2(MediaTimeline timeline, ConfigKey key) {
        super(timeline);
        this.mode = 1;
        this.window = key;
    }

    @Override
    public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        switch (mode) {
            case 0 -> {
                TimelinePeriod result = this.timeline.getPeriod(periodIndex, period, setIds);
                // Looks up the period's window in the one scratch window, with a default position
                // projection of 0, to test whether it is live.
                if (this.timeline.getWindow(result.windowIndex, (TimelineWindow) window, 0).isLive()) {
                    result.set(period.id, period.uid, period.windowIndex, period.durationUs, period.positionInWindowUs, AdPlaybackInfo.EMPTY, true);
                } else {
                    result.isPlaceholder = true;
                }
                return result;
            }
            default -> {
                return super.getPeriod(periodIndex, period, setIds);
            }
        }
    }

    @Override
    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        switch (mode) {
            case 1 -> {
                super.getWindow(windowIndex, window, defaultPositionProjectionUs);
                // Mode 1 only: the window is filled by the wrapped timeline first, then gets the
                // stored key.
                ConfigKey configKey = (ConfigKey) this.window;
                window.configKey = configKey;
                ConfigProvider provider = window.configKey.provider;
                return window;
            }
            default -> {
                return super.getWindow(windowIndex, window, defaultPositionProjectionUs);
            }
        }
    }
}
