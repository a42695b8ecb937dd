// Stand-in for a Google service-binding helper of an SDK (logs "ServiceConnMgrImpl"/"HsdpClientImpl"): not served;
// only the members the tree uses.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class ServiceConnectionManager {
    public Context context;
    public Intent serviceIntent;
    public IInterface service;
    public boolean binding;
    public final ArrayList pendingTasks = new ArrayList();
    public ServiceConnectionImpl connection;
    public BinderConverter binderConverter;
    public final CopyOnWriteArrayList<HsdpClient> listeners = new CopyOnWriteArrayList<>();
    public IBinder.DeathRecipient deathRecipient;

    public interface BinderConverter {
        Object asInterface(IBinder binder);
    }
}
