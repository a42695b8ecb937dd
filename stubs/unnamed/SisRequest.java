// Stand-in for Amazon APS's SIS request under the name the tree gives it: the SDK is not served; no call
// is made and there is no response.
package unnamed;

public class SisRequest {
    public final String url;
    public Object deviceData;
    public Object params;
    public boolean isSecure;
    public String responseBody;
    public Object requestConfig;
    public int responseCode;

    public SisRequest(String url) {
        this.url = url;
    }

    public void execute(int timeoutMs) {
    }

    public void execute() {
    }
}
