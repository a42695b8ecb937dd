// Stand-in for BidMachine's URI helpers, under the name the tree gives it.
package unnamed;

import android.net.Uri;

import java.util.Collection;

public final class UriUtils {
    public static Uri parse(String url) {
        return Uri.parse(url);
    }

    public static void copyQueryExcept(Uri.Builder builder, Uri uri, Collection<String> excluded) {
        for (String name : uri.getQueryParameterNames()) {
            if (excluded.contains(name)) {
                continue;
            }
            for (String value : uri.getQueryParameters(name)) {
                builder.appendQueryParameter(name, value);
            }
        }
    }
}
