package unnamed;

/**
 * Told whether the app was installed from a cross promotion, with the promotion record found.
 */
public interface ReferrerListener {
    void trackCrossPromotion(boolean installed, PromotionRecord referrerInfo);
}
