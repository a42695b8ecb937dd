// Stand-in for the bound service interface of a Google service-binding SDK (logs "HsdpClientImpl") under the name the tree
// gives it: not served; no members are used.
package unnamed;

import android.os.IInterface;

public interface HsdpService extends IInterface {
}
