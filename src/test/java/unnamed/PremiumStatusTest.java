package unnamed;

import static org.junit.Assert.assertEquals;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.PeriodType;

import java.util.Collections;
import java.util.Date;

import org.junit.Test;

public class PremiumStatusTest {

    private static int statusOf(boolean active, long expiresInMs) {
        long now = System.currentTimeMillis();
        EntitlementInfo info = new EntitlementInfo("Premium", "long_sku", active, PeriodType.NORMAL,
                new Date(now + expiresInMs), null, new Date(now - 86_400_000L), false);
        PremiumEntitlementManager.updateStatus(new CustomerInfo(Collections.singletonMap("Premium", info)));
        return PremiumEntitlementManager.status;
    }

    @Test
    public void accountHoldAndGracePeriodAreToldApart() {
        // Billing issue while still active: account hold (3). Lapsed within the window: grace period (4).
        assertEquals(3, statusOf(true, 86_400_000L));
        assertEquals(4, statusOf(false, -86_400_000L));
    }
}
