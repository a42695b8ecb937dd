// Stand-in for BidMachine's click-through callback, under the name the tree gives it.
package unnamed;

public interface LinkCallback {
    void execute(LinkResult result);
}
