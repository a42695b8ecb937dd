/*
 * Captures a consent value, a timestamp, a source, an event id, a notify flag and the previous
 * consent, and applies them to a measurement frontend object when run. run calls the frontend's
 * methods in a fixed order.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzoz;
import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzeb;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzid;

public final class DelayedMeasurementTask implements Runnable {
    public final zzid frontend;
    public final zzai consent;
    public final long timestamp;
    public final int source;
    public final long eventId;
    public final boolean notifyListeners;
    public final zzai previousConsent;
    
    public DelayedMeasurementTask(final zzid frontend, final zzai consent, final long timestamp, final int source, final long eventId, final boolean notifyListeners, final zzai previousConsent) {
        this.frontend = frontend;
        this.consent = consent;
        this.timestamp = timestamp;
        this.source = source;
        this.eventId = eventId;
        this.notifyListeners = notifyListeners;
        this.previousConsent = previousConsent;
    }
    
    @Override
    public final void run() {
        final zzid frontend = this.frontend;
        final zzai consent = this.consent;
        // Q0 gets the new consent and M0 gets the timestamp before the static X0 call, which
        // receives the consent, source, event id, true and the notify flag.
        frontend.Q0(consent);
        frontend.M0(this.timestamp, false);
        zzid.X0(frontend, this.consent, this.source, this.eventId, true, this.notifyListeners);
        zzoz.a();
        // W0, which receives both the new and the previous consent, runs only when the L0 check
        // with p0 returns true.
        if (((zzfy) frontend.c).h.L0(null, zzeb.p0)) {
            zzid.W0(frontend, consent, this.previousConsent);
        }
    }
}
