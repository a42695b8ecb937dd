// Stand-in for BidMachine's IAB close-button listener under the name the tree gives it.
package unnamed;

public interface CloseListener {
    void onShown();

    void onCloseClicked();

    default void onCountdownFinished() {
    }
}
