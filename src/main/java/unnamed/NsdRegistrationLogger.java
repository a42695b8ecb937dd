/*
 * Listens for network service discovery registration results and logs the stored error tag through
 * NsdErrorLogger when registration fails or the name does not match.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

public final class NsdRegistrationLogger implements NsdManager.RegistrationListener {
    public final String errorTag;
    public final String serviceName;

    public NsdRegistrationLogger(String serviceName, String errorTag) {
        this.serviceName = serviceName;
        this.errorTag = errorTag;
    }

    @Override
    public final void onRegistrationFailed(NsdServiceInfo nsdServiceInfo, int i) {
        NsdErrorLogger.logError(this.errorTag);
    }

    @Override
    public final void onServiceRegistered(NsdServiceInfo nsdServiceInfo) {
        // The system may rename a service to resolve a conflict, so a registered name that differs
        // from serviceName is logged the same way as a failure.
        if (!this.serviceName.equals(nsdServiceInfo.getServiceName())) {
            NsdErrorLogger.logError(this.errorTag);
        }
    }

    @Override
    public final void onServiceUnregistered(NsdServiceInfo nsdServiceInfo) {
    }

    @Override
    public final void onUnregistrationFailed(NsdServiceInfo nsdServiceInfo, int i) {
    }
}
