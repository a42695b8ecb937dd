/*
 * Plain holder that pairs an Android Handler with a target object, plus a mutable enabled flag
 * that starts false.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.internal.ads.zzabt;

public final class HandlerHolder {

    public final Handler handler;
    public final zzabt target;
    public boolean enabled;

    public HandlerHolder(Handler handler, zzabt target) {
        this.handler = handler;
        this.target = target;
    }
}
