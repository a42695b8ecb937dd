/*
 * Runs one of two actions on the connection held in the owner's c field: kind 0 builds a component
 * name for the AppMeasurementService class in the app's context and passes it with the connection
 * to zzjs.Q0; any other kind clears the connection's f field and then calls M0.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzjr;
import com.google.android.gms.measurement.internal.zzjs;

public final class MeasurementServiceTask implements Runnable {

    public final int kind;
    public final zzjr owner;

    public MeasurementServiceTask(final zzjr owner, final int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void run() {

        switch (kind) {
            case 0: {
                final zzjs connection = owner.c;
                Context context = ((zzfy) connection.c).b;
                ((zzfy) connection.c).getClass();
                zzjs.Q0(
                        connection,
                        new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                break;
            }
            default: {
                final zzjs connection = owner.c;
                // Cleared before M0 runs, so M0 sees f as null.
                connection.f = null;
                connection.M0();
                break;
            }
        }
    }
}
