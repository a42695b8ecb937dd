// Stand-in for Play Billing's to-string value holder under the name the tree gives it (the billing library is a
// stand-in too): a linked list of values.
package unnamed;

public class PublishState {
    public final int kind;
    public PublishState next;
    public Object value;

    public PublishState(int kind) {
        this.kind = kind;
    }
}
