/*
 * Adapts three stored objects to the zzdu callback: given a writer, it passes the source's a
 * field, the encoder and the sink to the writer's l method after a leading 0.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdu;
import com.google.android.gms.internal.ads.zzxf;
import com.google.android.gms.internal.ads.zzxk;
import com.google.android.gms.internal.ads.zzxo;
import com.google.android.gms.internal.ads.zzxy;
import com.google.android.gms.internal.ads.zzxz;

public final class LoadEventInvoker implements zzdu {
    public final Object source;
    public final Object encoder;
    public final Object sink;
    public LoadEventInvoker(Object source, Object encoder, Object sink) {
        this.source = source;
        this.encoder = encoder;
        this.sink = sink;
    }
    @Override
    public void zza_7(Object writer) {
        // These casts throw ClassCastException if the constructor received objects of other types.
        zzxo payload = ((zzxy)this.source).a;
        ((zzxz)writer).l(0, payload, (zzxf)this.encoder, (zzxk)this.sink);
    }
}
