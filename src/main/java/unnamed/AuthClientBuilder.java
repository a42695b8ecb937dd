/*
 * Builds the Api.Client for a Google Play services API that takes no options: buildClient casts
 * the options object to NoOptions and passes the context, looper, client settings and both
 * connection listeners to a new zzw.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth_api_phone.zzw;

public final class AuthClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptionsObject, ConnectionCallbacks connectedListener, OnConnectionFailedListener connectionFailedListener) {
        // A ClassCastException is thrown if options of any other type are passed in; the cast
        // value itself is never used afterwards.
        Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) apiOptionsObject;
        return new zzw(context, looper, clientSettings, connectedListener, connectionFailedListener);
    }
}
