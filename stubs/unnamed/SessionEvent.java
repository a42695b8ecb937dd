// Stand-in for a listener event of the media SDK the tree's DispatchTask2 default case comes from, under the name the tree gives it.
package unnamed;

public final class SessionEvent {
    public SessionEvent(int kind) {
    }
}
