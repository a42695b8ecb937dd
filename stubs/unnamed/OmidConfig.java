// Stand-in for an OMID/VAST tracking internal of an ad SDK (its OMID partner): the SDK is not served; only the members the tree uses.
package unnamed;

import com.iab.omid.library.appodeal.adsession.Partner;

public final class OmidConfig {
    public static Partner partner;
}
