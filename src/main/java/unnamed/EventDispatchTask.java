/*
 * Runnable that reports one player analytics event, picked by a task kind fixed when it is built.
 * Each constructor stores the holder and sets a kind. run() reaches the player's analytics
 * dispatcher through the holder's secondary object. It then sends the event id for that kind, with
 * a listener callback and an event time.
 */
package unnamed;

import androidx.media3.common.util.Util;

public final class EventDispatchTask implements Runnable {
    public final int taskType;
    public final DispatchHolder target;

    /**
     * Kind 5: run() sends event 1017, timed at the current event time.
     */
    public EventDispatchTask(DispatchHolder target, DrmInitData2 initData, FrameProcessor frameProcessor) {
        this.taskType = 5;
        this.target = target;
    }

    /**
     * The kind comes straight from ctr. For example, ctr 3 sends event 1030. Any value outside 0
     * to 5, such as 7, falls to the default branch and sends 1019.
     */
    public EventDispatchTask(DispatchHolder holder, Object target, int ctr) {
        this.taskType = ctr;
        this.target = holder;
    }

    /**
     * Kind 0: run() sends event 1016 at the current event time.
     */
    public EventDispatchTask(DispatchHolder target, String params, long timeMs, @SuppressWarnings("UnusedParameters") long contextSize) {
        this.taskType = 0;
        this.target = target;
    }

    /**
     * Kind 2: run() sends event 1021, timed at the playing period.
     */
    public EventDispatchTask(DispatchHolder target, long timeMs, int bufferedDurationUs) {
        this.taskType = 2;
        this.target = target;
    }

    /**
     * Kind 1: run() sends event 1018, timed at the playing period.
     */
    public EventDispatchTask(DispatchHolder target, int timeMs, long bufferedDurationUs) {
        this.taskType = 1;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every branch casts target.secondary to ServiceHolder, so any other object there makes
        // run() throw ClassCastException.
        switch (taskType) {
            case 0 -> {
                ServiceHolder serviceHolder = (ServiceHolder) target.secondary;
                int sdkVersion = Util.SDK_INT;
                AnalyticsDispatcher analytics = serviceHolder.player.analytics;
                analytics.sendEvent(analytics.currentEventTime(), 1016, new ListenerCall(29));
            }
            case 1 -> {
                ServiceHolder serviceHolder = (ServiceHolder) target.secondary;
                int sdkVersion = Util.SDK_INT;
                AnalyticsDispatcher analytics = serviceHolder.player.analytics;
                // Kinds 1 and 2 stamp the event with the time of the period tracker's playing
                // period, not the current event time.
                analytics.sendEvent(analytics.eventTimeFor((MediaPeriodKey) analytics.periodTracker.playingPeriod), 1018, new ListenerInvocation(9));
            }
            case 2 -> {
                ServiceHolder serviceHolder = (ServiceHolder) target.secondary;
                int sdkVersion = Util.SDK_INT;
                AnalyticsDispatcher analytics = serviceHolder.player.analytics;
                analytics.sendEvent(analytics.eventTimeFor((MediaPeriodKey) analytics.periodTracker.playingPeriod), 1021, new ListenerInvocation(22));
            }
            case 3 -> {
                ServiceHolder serviceHolder = (ServiceHolder) target.secondary;
                int sdkVersion = Util.SDK_INT;
                AnalyticsDispatcher analytics = serviceHolder.player.analytics;
                analytics.sendEvent(analytics.currentEventTime(), 1030, new ListenerAction(11));
            }
            case 4 -> {
                ServiceHolder serviceHolder = (ServiceHolder) target.secondary;
                int sdkVersion = Util.SDK_INT;
                PlayerImpl player = serviceHolder.player;
                int flags = PlayerImpl.flags;
                AnalyticsDispatcher analytics = player.analytics;
                analytics.sendEvent(analytics.currentEventTime(), 1015, new ListenerCall(18));
            }
            case 5 -> {
                ServiceHolder serviceHolder = (ServiceHolder) target.secondary;
                int sdkVersion = Util.SDK_INT;
                PlayerImpl player = serviceHolder.player;
                int flags = PlayerImpl.flags;
                AnalyticsDispatcher analytics = player.analytics;
                analytics.sendEvent(analytics.currentEventTime(), 1017, new ListenerCall(5));
            }
            default -> {
                ServiceHolder serviceHolder = (ServiceHolder) target.secondary;
                int sdkVersion = Util.SDK_INT;
                AnalyticsDispatcher analytics = serviceHolder.player.analytics;
                analytics.sendEvent(analytics.currentEventTime(), 1019, new ListenerInvocation(6));
            }
        }
    }
}
