/*
 * Forwards navigation events to the wrapped zzbkf by posting a RetryTask on the zzcgj.a executor,
 * so the callback itself returns at once.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzbkf;
import com.google.android.gms.internal.ads.zzcgj;

public final class NavigationEventForwarder extends NavigationCallback {
    public final zzbkf webView;

    public NavigationEventForwarder(zzbkf webView) {
        this.webView = webView;
    }

    @Override
    public final void onNavigationEvent(int i, Bundle bundle) {
        zzbkf webView = this.webView;
        webView.getClass();
        FlagDefinition flag = zzbjg.H5;
        // Nothing is posted unless the H5 flag value read through zzba.zzc() is true and webView.d
        // is non-null. The event code i passes unchanged into the task, with 6 as its third
        // argument.
        if (((Boolean) zzba.zzc().a(flag)).booleanValue() && webView.d != null) {
            zzcgj.a.execute(new RetryTask(webView, i, 6));
        }
    }
}
