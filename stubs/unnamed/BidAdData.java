// Stand-in for the Amazon APS bid response the ironSource AdQuality bridge reads (fields and getter its
// functions call). No bid is ever received, so its values stay empty.
package unnamed;

public class BidAdData {
    public String bidIdentifier;
    public String hostnameIdentifier;
    public boolean videoFlag;
    public Object primaryValue;
    public Object secondaryValue;
    public String bidHtmlTemplate;
    public String eventServerParameter;
    public String adInfo;

    public String getAdInfo() {
        return adInfo;
    }
}
