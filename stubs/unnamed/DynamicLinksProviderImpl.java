// Stand-in for Firebase Dynamic Links (FirebaseDynamicLinksImpl) under the name the tree gives it: the SDK is not served; its API finds no link, so a lookup
// completes with none.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DynamicLinksProviderImpl extends DynamicLinksProvider {
    public Object analytics;
    public final Api api = new Api();

    public static final class Api {
        public Task doWrite(GetLinkCall call) {
            return Tasks.forResult(null);
        }
    }
}
