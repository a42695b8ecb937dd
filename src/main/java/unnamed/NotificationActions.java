/*
 * Holds a notification's request code and content intent, plus a dismissed flag that starts false
 * and can be changed later.
 */
package unnamed;

import android.app.PendingIntent;

public final class NotificationActions {
    public final PendingIntent contentIntent;
    public final int requestCode;
    public boolean dismissed = false;

    public NotificationActions(int i, long whenMs, long displayTimeMs, PendingIntent downIntent, PendingIntent contentIntent, PendingIntent deleteIntent, PendingIntent body) {
        this.requestCode = i;
        this.contentIntent = contentIntent;
    }
}
