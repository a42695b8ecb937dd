/*
 * Runnable that replays one zzai event on a zzid service in a fixed order: Q0 with the event, then
 * X0 with the event, count, timestamp and flag, and W0 with the event and the fallback event only
 * when the L0 check against zzeb.p0 passes.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzoz;
import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzeb;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzid;

public final class MeasurementTask implements Runnable {
    public final zzid service;
    public final int count;
    public final zzai event;
    public final long timestamp;
    public final boolean flag;
    public final zzai fallbackEvent;

    public MeasurementTask(zzid service, zzai event, int count, long timestamp, boolean flag, zzai fallbackEvent) {
        this.service = service;
        this.event = event;
        this.count = count;
        this.timestamp = timestamp;
        this.flag = flag;
        this.fallbackEvent = fallbackEvent;
    }

    @Override
    public final void run() {
        zzid service = this.service;
        zzai event = this.event;
        service.Q0(event);
        // The fifth argument is always false; the stored flag fills the sixth.
        zzid.X0(service, event, count, timestamp, false, flag);
        zzoz.a();
        // The service's c field is cast to zzfy, so a different type throws ClassCastException.
        if (((zzfy) service.c).h.L0((String) null, zzeb.p0)) {
            zzid.W0(service, event, fallbackEvent);
        }
    }
}
