package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Passes Google API client connection failures on to the InMobi SDK.
 */
public final class ConnectionFailureLogger implements GoogleApiClient.OnConnectionFailedListener {
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // Every failure result is forwarded as received, and nothing else happens here.
        com.inmobi.media.zb.a(connectionResult);
    }
}
