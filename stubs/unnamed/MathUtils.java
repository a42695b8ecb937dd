// Stand-in for an ad SDK helper under the name the tree gives it (the ironSource AdQuality bridge reads a bid's HTML
// template and event parameter through it; the SDK is not served).
package unnamed;

public final class MathUtils {
    public static String getBidHtmlTemplate(BidAdData bidAdData) {
        return bidAdData.bidHtmlTemplate;
    }

    public static String getEventServerParameter(BidAdData bidAdData) {
        return bidAdData.eventServerParameter;
    }
}
