// Stand-in for Amazon APS's metric envelope under the name the tree gives it: the SDK is not served.
package unnamed;

public class MetricEnvelope {
    public Event event;

    public interface Event {
        boolean includeDeviceInfo();

        String getKey();

        Object getValue();
    }
}
