package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.revenuecat.purchases.CacheFetchPolicy;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.PurchaseCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PremiumPurchaseTest {

    @After
    public void unpaid() {
        Purchases.getSharedInstance().setPaidForTest(null);
    }

    @Test
    public void purchaseFailsUnpaidAndOnlyTheTestHookEntitles() {
        Purchases purchases = Purchases.getSharedInstance();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PurchasesError[] error = {null};
        purchases.purchase(activity, new Package("long_sku"), new PurchaseCallback() {
            @Override public void onCompleted(CustomerInfo customerInfo) { }
            @Override public void onError(PurchasesError e, boolean userCancelled) { error[0] = e; }
        });
        purchases.getCustomerInfo(CacheFetchPolicy.FETCH_CURRENT, PremiumEntitlementManager.INSTANCE);
        assertTrue(error[0] != null);
        assertFalse(PremiumEntitlementManager.isEntitled);
        assertEquals(8, PremiumEntitlementManager.status);
        assertFalse(BillingManager.INSTANCE.isFullSubscribed());

        purchases.setPaidForTest("Premium");
        purchases.getCustomerInfo(CacheFetchPolicy.FETCH_CURRENT, PremiumEntitlementManager.INSTANCE);
        assertTrue(PremiumEntitlementManager.isEntitled);
        assertEquals(2, PremiumEntitlementManager.status);
        assertTrue(BillingManager.INSTANCE.isFullSubscribed());
    }
}
