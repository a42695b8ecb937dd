// Stand-in for Amazon APS's metrics record under the name the tree gives it: the SDK is not served; only the field the
// tree reads.
package unnamed;

public class MetricsRecord {
    public String metricsUrl;
}
