// Stand-in for BidMachine's click-through intent builder, under the name the tree gives it.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class LinkIntents {
    public static Intent create(Context context, String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }
}
