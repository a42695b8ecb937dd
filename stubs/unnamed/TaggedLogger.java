// Stand-in for an ad SDK internal (its tagged logger, e.g. the "MraidLog" one in MediaUtil): the SDK is not served.
package unnamed;

public class TaggedLogger {
    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }
}
