/*
 * Wraps one of two deferred actions behind Runnable, and the constructor used picks which one
 * runs. The resize constructor sets kind 0 and relays a resize with two ints and a Bundle to the
 * relay's callback. The service constructor sets kind 1 and starts the service in the foreground
 * with a notification, going through a helper chosen by API level.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * Either starts a service in the foreground or forwards an activity resize,
 * depending on the constructor used.
 */
public final class ForegroundNotifyTask implements Runnable {
    /**
     * Set only by the constructors: 0 for the resize relay and 1 for the foreground start. run
     * uses it to decide how to cast owner and payload.
     */
    public final int kind;
    public final Object owner;
    public final int startId;
    public final int extra;
    /**
     * Holds a Notification for kind 1 and a Bundle for kind 0, and run casts it to match the kind.
     */
    public final Parcelable payload;

    public ForegroundNotifyTask(SystemForegroundService owner,
                                int startId, Notification payload, int extra) {
        kind = 1;
        this.owner = owner;
        this.startId = startId;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final int startId = this.startId;
        final Parcelable payload = this.payload;
        final Object owner = this.owner;
        final int extra = this.extra;
        switch (kind) {
            case 0:
                ((ResizeCallbackRelay) owner).callback.onActivityResized(startId, extra, (Bundle) payload);
                break;
            case 1:
            // The default label shares the foreground path, but the constructors only ever set 0
            // or 1.
            default:
                final Service service = (SystemForegroundService) owner;
                final Notification notification = (Notification) payload;
                // API 31 and later use one helper and API 29 to 30 use another. Older releases
                // call the two-argument startForeground, which does not use extra.
                if (Build.VERSION.SDK_INT >= 31) {
                    ServiceStarterApi31.startForeground(service, startId, notification, extra);
                } else if (Build.VERSION.SDK_INT >= 29) {
                    ServiceStarterApi29.startForeground(service, startId, notification, extra);
                } else {
                    service.startForeground(startId, notification);
                }
                break;
        }
    }

    /**
     * The argument order differs from the service constructor: here extra comes before payload.
     */
    public ForegroundNotifyTask(ResizeCallbackRelay owner, int startId, int extra, Bundle payload) {
        kind = 0;
        this.owner = owner;
        this.startId = startId;
        this.extra = extra;
        this.payload = payload;
    }
}
