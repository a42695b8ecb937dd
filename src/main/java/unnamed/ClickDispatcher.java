/*
 * Dialog click listener that chooses a static handler by kind and passes it the stored target and
 * data along with the dialog and the button index.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;
import android.webkit.GeolocationPermissions;

public final class ClickDispatcher implements DialogInterface.OnClickListener {
   public final int kind;
   public final Object target;
   public final Comparable data;

   public ClickDispatcher(Object target, Comparable data, int kind) {
      this.kind = kind;
      this.target = target;
      this.data = data;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Kinds 0 and 1 cast target to a geolocation permission callback and data to a String; every
      // other kind casts them to the default handler's types. A target or data of the wrong type
      // throws ClassCastException.
      switch(this.kind) {
      case 0:
         com.inmobi.media.bi.a((GeolocationPermissions.Callback)this.target, (String)this.data, dialog, which);
         break;
      case 1:
         com.inmobi.media.bi.b((GeolocationPermissions.Callback)this.target, (String)this.data, dialog, which);
         break;
      default:
         com.applovin.impl.q0.e((com.applovin.impl.q0)this.target, (Uri)this.data, dialog, which);
      }

   }
}
