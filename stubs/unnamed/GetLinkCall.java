// Stand-in for Firebase Dynamic Links (the link lookup call) under the name the tree gives it: the SDK is not served; it carries the analytics connector and the link.
package unnamed;

public final class GetLinkCall {
    public final Object analytics;
    public final String link;

    public GetLinkCall(Object analytics, String link) {
        this.analytics = analytics;
        this.link = link;
    }
}
