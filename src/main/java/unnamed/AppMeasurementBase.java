/*
 * Abstract base that keeps a non-null zzkz service and hands that service's m field to the
 * ElementaryStreamReader superclass.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzkz;

/**
 * Base class that holds a measurement service instance.
 */
public abstract class AppMeasurementBase extends ElementaryStreamReader {
    public final zzkz service;

    public AppMeasurementBase(zzkz service) {
        super(service.m);
        Preconditions.checkNotNull(service);
        this.service = service;
    }
}
