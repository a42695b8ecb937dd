/*
 * Keeps the device's last known NetworkCapabilities and reports them: registerNetworkCallback
 * installs a default-network callback on API 24 and above, zza runs a NetworkProbe on the supplied
 * executor and returns its future, and c writes the stored capabilities plus a transport code into
 * a caller's map. lastCapabilities is the shared state, and every read of it in c holds this
 * object's lock; a and b add nothing to the map.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.view.View;

import com.google.android.gms.internal.ads.zzggg;
import com.google.android.gms.internal.ads.zzgqe;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class NetworkStateTracker implements zzgqe, zzggg {
    public final Context context;
    /**
     * Null at construction; c reports null and code -1 until it is set.
     */
    public NetworkCapabilities lastCapabilities;
    public final ExecutorService executor;

    public NetworkStateTracker(Context context, ExecutorService executor) {
        lastCapabilities = null;
        this.context = context;
        this.executor = executor;
    }

    @Override
    public final void a(HashMap map, Context context, View view) {
    }

    @Override
    public final void b(HashMap map) {
    }

    @Override
    public final void c(HashMap map) {
        NetworkCapabilities networkcapabilities;
        synchronized (this) {
            networkcapabilities = lastCapabilities;
        }
        // The raw capabilities object goes in under "ntc", null included.
        map.put("ntc", networkcapabilities);
        long i;
        synchronized (this) {
            NetworkCapabilities networkcapabilities1 = lastCapabilities;
            if (networkcapabilities1 != null) {
                // Transport ids follow NetworkCapabilities: VPN (4) is checked first, so a VPN
                // over Wi-Fi reports 2; Wi-Fi (1) gives 1, cellular (0) gives 0, and any other
                // transport or no capabilities gives -1.
                if (networkcapabilities1.hasTransport(4)) {
                    i = 2L;
                } else if (lastCapabilities.hasTransport(1)) {
                    i = 1L;
                } else if (lastCapabilities.hasTransport(0)) {
                    i = 0L;
                } else {
                    i = -1L;
                }
            } else {
                i = -1L;
            }
        }
        map.put("nt", Long.valueOf(i));
    }

    public final void registerNetworkCallback() {
        // Below API 24 nothing is registered. A missing connectivity service becomes a
        // NullPointerException through throw null; that and any other failure are swallowed, so
        // registration can fail without notice.
        if (Build.VERSION.SDK_INT >= 24) {
            Object obj = new NetworkCallbackImpl(this, 6);
            try {
                Object obj1 = context.getSystemService("connectivity");
                if (obj1 != null) {
                    ((ConnectivityManager) obj1).registerDefaultNetworkCallback(((android.net.ConnectivityManager.NetworkCallback) (obj)));
                    return;
                } else {
                    throw null;
                }
            } catch (Throwable e) {
                return;
            }
        } else {
            return;
        }
    }

    @Override
    public final ListenableFuture zza() {
        // Below API 24 no probe runs and ImmediateFuture.EMPTY is returned.
        if (Build.VERSION.SDK_INT < 24) {
            return ImmediateFuture.EMPTY;
        } else {
            Object obj = new NetworkProbe(this, 27);
            // Executors.callable with a null result makes the future yield null once the probe has
            // run on the executor.
            obj = new ListenableFutureTask(Executors.callable(((Runnable) (obj)), null));
            executor.execute(((Runnable) (obj)));
            return ((ListenableFuture) (obj));
        }
    }
}
