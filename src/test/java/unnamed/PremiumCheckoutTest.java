package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.PeriodType;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.ListenerConversionsKt;

import java.util.Collections;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The premium screen's checkout chain (PremiumClickListener's PurchaseRequest and callbacks) against the RevenueCat stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PremiumCheckoutTest {

    @After
    public void unpaid() {
        Purchases.getSharedInstance().setPaidForTest(null);
        PremiumEntitlementManager.INSTANCE.onReceived(new CustomerInfo(Collections.emptyMap()));
    }

    @Test
    public void checkoutBuysNothingUnpaidAndASuccessEntitles() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] ran = {0};
        PurchaseRequest request = new PurchaseRequest(activity, "long_sku", new ExecutionContext(8),
                new PurchaseSuccessCallback(0, () -> { ran[0]++; return Unit.INSTANCE; }), new PurchaseFailureCallback(14));

        // The stand-in offers no current offering: nothing is bought.
        ListenerConversionsKt.getOfferingsWith(Purchases.getSharedInstance(),
                new OfferingsErrorCallback(1, ErrorReceiver.DEFAULT), new OfferingsReceivedCallback(request, 1));
        // With the plan offered, the stand-in's store refuses the purchase.
        request.invoke(new Offerings(new Offering(Collections.singletonList(new Package("long_sku", "", "")))));
        ShadowLooper.idleMainLooper();
        assertEquals(0, ran[0]);
        assertFalse(PremiumEntitlementManager.isEntitled);

        // A purchase that went through refreshes the entitlement before the screen's action runs.
        EntitlementInfo premium = new EntitlementInfo("Premium", "long_sku", true, PeriodType.NORMAL, null, null, null, false);
        new PurchaseSuccessCallback(0, () -> { ran[0] += PremiumEntitlementManager.isEntitled ? 1 : 100; return Unit.INSTANCE; })
                .invoke(new CustomerInfo(Collections.singletonMap("Premium", premium)));
        assertEquals(1, ran[0]);
        assertTrue(PremiumEntitlementManager.isEntitled);
        assertEquals(2, PremiumEntitlementManager.status);
    }
}
