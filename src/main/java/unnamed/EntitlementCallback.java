package unnamed;

import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.PurchasesError;

/**
 * Callback with separate methods for an error, a plain success and an entitlement result.
 */
public interface EntitlementCallback {
   void onError(PurchasesError error);

   void onSuccess();

   void onEntitlement(EntitlementInfo entitlementInfo);
}
