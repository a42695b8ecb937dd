// Stand-in for a BidMachine SDK internal (its tracking-URL macro expansion): the SDK is not served; only the member
// the tree calls. It expands no macros and gives the URL back as it is.
package unnamed;

import android.os.Bundle;

public class UrlMacros {
    public static String expand(Bundle params, String url) {
        return url;
    }
}
