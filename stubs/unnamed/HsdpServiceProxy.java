// Stand-in for the proxy of a Google service-binding SDK's bound service (logs "HsdpClientImpl") under the name the tree gives
// it: not served; only the member the tree calls. It shows nothing.
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

public class HsdpServiceProxy implements HsdpService {
    public void show(String packageName, String showName, String showType, Bundle extras, HsdpCallback callback)
            throws RemoteException {
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
