// Stand-in for a BidMachine SDK internal (a sample queue of its bundled player): the SDK is not served; only the members the tree uses.
package unnamed;

public class AdSlotTwo {
    public Session session;
    public Object dispatcher;
    public Object format;

    public void reset(boolean resetUpstreamFormat) {
    }

    public interface Session {
        void detach(Object dispatcher);
    }
}
