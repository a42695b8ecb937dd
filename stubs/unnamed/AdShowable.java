// Stand-in for an ad SDK's showable ad: the SDK is not served; only the member the tree calls.
package unnamed;

import android.app.Activity;

public interface AdShowable {
    void show(Activity activity);
}
