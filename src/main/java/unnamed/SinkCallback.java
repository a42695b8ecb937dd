/*
 * Passes a stored listener to an object supplied later, calling one of two methods on it that type
 * selects.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeb;
import com.google.android.gms.internal.ads.zzjf;
import com.google.android.gms.internal.ads.zznr;
import com.google.android.gms.internal.ads.zznt;
import com.google.android.gms.internal.ads.zzv;

public final class SinkCallback implements zzeb {

    /**
     * 0 selects l, and any other value selects j.
     */
    public final int type;
    public final zzv listener;

    public SinkCallback(zznr sinkSource, zzv listener, zzjf resourceManager, int type) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public final void zza_7(Object obj) {
        // The argument is cast to zznt, so an object of any other type throws ClassCastException.
        switch (this.type) {
            case 0:
                ((zznt) obj).l(this.listener);
                break;
            default:
                ((zznt) obj).j(this.listener);
                break;
        }
    }
}
