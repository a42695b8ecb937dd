package unnamed;

import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.PurchasesError;

/**
 * Callback with separate methods for an error, the end of an update and an entitlement result.
 */
public interface EntitlementCallback {
   void onError(PurchasesError error);

   void onFinished();

   void onEntitlement(EntitlementInfo entitlementInfo);
}
