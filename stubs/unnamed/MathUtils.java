// TEMPORARY (owned by util): only the two members the ironSource AdQuality bridge calls, while util's
// unnamed.MathUtils is not in this branch. Merge these into util's MathUtils and delete this file.
package unnamed;

public final class MathUtils {
    public static String getBidHtmlTemplate(BidAdData bidAdData) {
        return bidAdData.bidHtmlTemplate;
    }

    public static String getEventServerParameter(BidAdData bidAdData) {
        return bidAdData.eventServerParameter;
    }
}
