// Stand-in for a Google service-binding helper of an SDK (logs "ServiceConnMgrImpl"/"HsdpClientImpl"): not served;
// only the members the tree uses.
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class ServiceConnectionImpl implements ServiceConnection {
    public final Object manager;

    public ServiceConnectionImpl(Object manager, int kind) {
        this.manager = manager;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
