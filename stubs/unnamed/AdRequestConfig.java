// Stand-in for an Amazon APS SDK internal the tree names AdRequestConfig (a bid request's settings): the SDK is
// not served; only the field the tree reads.
package unnamed;

public class AdRequestConfig {
    public String url;
}
