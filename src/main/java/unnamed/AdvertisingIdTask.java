/*
 * Runnable that does one of two jobs on a zzbcg target, picked by kind. Kind 0 lazily creates and
 * starts an AdvertisingIdClient, storing it in f only when f is still null and g is true. Any
 * other kind passes the target's a to zzbjg.a.
 */
package unnamed;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.internal.ads.zzbcg;
import com.google.android.gms.internal.ads.zzbjg;

import java.io.IOException;

public final class AdvertisingIdTask implements Runnable {
    public final int kind;
    public final zzbcg target;

    public AdvertisingIdTask(zzbcg target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                zzbcg target = this.target;
                target.getClass();
                try {
                    // The null check turns repeat runs into no-ops once a client has been stored.
                    if (target.f == null && target.g) {
                        AdvertisingIdClient advertisingIdClient = new AdvertisingIdClient(target.a);
                        // start() binds to Google Play services synchronously, and the client is
                        // assigned to f only after it returns without throwing.
                        advertisingIdClient.start();
                        target.f = advertisingIdClient;
                        return;
                    }
                    return;
                } catch (GooglePlayServicesNotAvailableException | IOException | GooglePlayServicesRepairableException e) {
                    // On any of these three failures f is left null, so a later kind-0 run can try
                    // again.
                    target.f = null;
                    return;
                }
            default:
                zzbjg.a(this.target.a);
                return;
        }
    }
}
