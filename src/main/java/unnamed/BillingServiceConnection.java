/*
 * Service connection for the in-app billing service. On connect it turns the raw binder into a
 * billing interface by calling asInterface on the service's Stub class through InAppBillingHelper,
 * then stores the result in BillingPurchaseCache.billingService.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.facebook.FacebookSdk;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingServiceConnection implements ServiceConnection {

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // getClass() here only forces a NullPointerException for a null component name;
        // disconnection changes no other state.
        componentName.getClass();
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        componentName.getClass();
        iBinder.getClass();
        AtomicBoolean initialized = BillingPurchaseCache.initialized;
        InAppBillingHelper inAppBillingHelper = InAppBillingHelper.instance;
        Context applicationContext = FacebookSdk.getApplicationContext();
        Object obj = null;
        // If InAppBillingHelper is in the disabled set, or the reflective call throws and the
        // throwable is handed to the registry, obj stays null and null is stored, replacing any
        // earlier service.
        if (!DisabledClassRegistry.disabledClasses.contains(InAppBillingHelper.class)) {
            try {
                obj = InAppBillingHelper.instance.invokeMethod(applicationContext,
                        "com.android.vending.billing.IInAppBillingService$Stub",
                        "asInterface", null, new Object[]{iBinder});
            } catch (Throwable th) {
                DisabledClassRegistry.handleThrowable(InAppBillingHelper.class, th);
            }
        }
        BillingPurchaseCache.billingService = obj;
    }
}
