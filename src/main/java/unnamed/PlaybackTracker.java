/*
 * Watches a player on each checkPlayback call and posts an event once the tracked values have
 * stayed the same for intervalMs. Tracking applies only while zzh() is 2, zzk() is true and zzi()
 * is 0. Otherwise, b(1) is called on the event sink if the previous pass had set reported, and
 * reported is cleared. While tracking, any change in item, window, period, position or buffered
 * amount re-arms the timer through b(1) and h(1, intervalMs). An unchanged state that lasts the
 * full interval posts a zzfe of code 1 to playbackInfo.c.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.zzbf;
import com.google.android.gms.internal.ads.zzea;
import com.google.android.gms.internal.ads.zzfd;
import com.google.android.gms.internal.ads.zzfe;
import com.google.android.gms.internal.ads.zzfm;

import java.util.Objects;

public final class PlaybackTracker {
    public final zzfd playbackInfo;
    public final int intervalMs;
    public long lastBufferedMs;
    public long lastPositionMs;
    public Object lastItem;
    public int lastWindowIndex;
    public int lastPeriodIndex;
    public boolean reported;
    public long lastReportTime;

    public PlaybackTracker(zzfd playbackInfo, int intervalMs) {
        this.playbackInfo = playbackInfo;
        this.intervalMs = intervalMs;
    }

    public final void checkPlayback() {
        zzfd playbackInfo = this.playbackInfo;
        Config player = playbackInfo.a;
        zzea playerEventSink = playbackInfo.e;
        if (player.zzh() != 2 || !player.zzk() || player.zzi() != 0) {
            if (this.reported) {
                playerEventSink.b(1);
            }
            this.reported = false;
            return;
        }
        zzbf timeline = player.zzq();
        Object currentItem = timeline.g() ? null : timeline.f(player.getCurrentIndex());
        int w = player.getWindowIndex();
        int x = player.getPeriodIndex();
        long t = player.getPositionMs();
        // max is the position minus getOffsetMs, floored at 0, and max2 is the buffered position
        // minus max, also floored. For example, position 12000, offset 2000 and buffered 15000
        // give max 10000 and max2 5000.
        long max = Math.max(0L, t - player.getOffsetMs());
        long max2 = Math.max(0L, player.getBufferedPositionMs() - max);
        // When there is a current item but the window index is -1, timeline.o is called with the
        // item and playbackInfo.d, and t is reduced by zzfm.t(0). w stays -1.
        if (currentItem != null && w == -1) {
            timeline.o(currentItem, playbackInfo.d);
            t -= zzfm.t(0L);
            w = -1;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Re-arm the timer whenever any tracked value changed; otherwise report once the interval has passed.
        if (!this.reported || !Objects.equals(currentItem, this.lastItem) || w != this.lastWindowIndex || x != this.lastPeriodIndex || t != this.lastPositionMs || max2 != this.lastBufferedMs) {
            this.reported = true;
            this.lastReportTime = elapsedRealtime;
            this.lastItem = currentItem;
            this.lastWindowIndex = w;
            this.lastPeriodIndex = x;
            this.lastPositionMs = t;
            this.lastBufferedMs = max2;
            playerEventSink.b(1);
            playerEventSink.h(1, this.intervalMs);
        } else if (elapsedRealtime - this.lastReportTime >= ((long) this.intervalMs)) {
            playbackInfo.c.g(new zzfe(1, this.intervalMs));
        }
    }
}
