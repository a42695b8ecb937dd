// Stand-in for an Amazon APS SDK internal the tree names MetricsEvent (one metrics event): the SDK is not served;
// only the members the tree uses.
package unnamed;

import org.json.JSONObject;

public class MetricsEvent {
    public int code;
    public String name;
    public final JSONObject params = new JSONObject();
    public Object context;

    public void setName(String name) {
        this.name = name;
    }
}
