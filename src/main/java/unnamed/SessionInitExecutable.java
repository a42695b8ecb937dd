/*
 * Acts on a BidMachine session init result for the SDK held by owner, with mode picking the
 * action.
 */
package unnamed;

import android.content.Context;

import io.bidmachine.Executable;
import io.bidmachine.NetworkRegistry;
import io.bidmachine.SessionManager;
import io.bidmachine.protobuf.AdNetwork;

import java.util.List;

public final class SessionInitExecutable implements Executable {
    public final int mode;
    public final SdkHolder owner;

    public SessionInitExecutable(SdkHolder owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void execute(Object executable) {
        switch (mode) {
            case 0:
                // Mode 0 passes the current session id from SessionManager, together with the
                // result's response and extra, to the SDK's b method.
                SdkHolder sessionOwner = owner;
                InitResult sessionInit = (InitResult) executable;
                ((io.bidmachine.o) sessionOwner.sdk).b(
                        SessionManager.get().getSessionId(), sessionInit.response, sessionInit.extra);
                break;
            default:
                SdkHolder sessionOwner2 = owner;
                InitResult sessionInit2 = (InitResult) executable;
                // Other modes register every ad network listed in the response with
                // NetworkRegistry, and do nothing when the SDK's context s is null or the list is
                // null.
                Context context = ((io.bidmachine.o) sessionOwner2.sdk).s;
                if (context != null) {
                    List<AdNetwork> adNetworks = sessionInit2.response.getAdNetworksList();
                    if (adNetworks != null) {
                        for (AdNetwork adNetwork : adNetworks) {
                            NetworkRegistry.registerInitNetwork(context, adNetwork);
                        }
                    }
                }
                break;
        }
    }
}
