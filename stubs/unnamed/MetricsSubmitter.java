// Stand-in for Amazon APS's metrics submitter under the name the tree gives it: the SDK is not served; it holds no
// pending metrics.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MetricsSubmitter {
    public final List<MetricsRecord> pendingMetrics = new ArrayList<>();
}
