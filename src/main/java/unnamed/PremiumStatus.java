package unnamed;

import android.util.Log;

/**
 * Temporary, owned by premium: only the members SubscriptionState calls. Answers unpaid.
 */
public final class PremiumStatus {
    private PremiumStatus() {
    }

    public static boolean hasPremium() {
        return false;
    }

    public static void reportUnknownState() {
        Log.w("PremiumStatus", "Subscription state is unknown.");
    }
}
