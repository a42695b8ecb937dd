// Stand-in for Amazon APS's latency metric names under the name the tree gives it: the SDK is not served.
package unnamed;

public enum LatencyMetric {
    SIS_LATENCY_REGISTER_EVENT,
    SIS_LATENCY_UPDATE_EVENT
}
