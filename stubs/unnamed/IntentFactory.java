// Stand-in for an unidentified SDK's intent builder (not among the served libraries) under the name the tree gives it: only
// the member the tree calls. The intent it builds names no activity.
package unnamed;

import android.content.Intent;

import java.util.Map;

public class IntentFactory {
    public static Intent buildIntent(String first, String second, Map extras) {
        return new Intent();
    }
}
