// Stand-in for a BidMachine SDK internal the tree names CompanionListener (hears of a VAST companion view): the SDK
// is not served; the methods MultiCallbackAdapter2 implements.
package unnamed;

public interface CompanionListener {
    void onCompanionError(CompanionView companionView, ErrorInfo errorInfo);

    void onExpandRequested(CompanionView companionView, String url, ActionCallback actionCallback);

    void onVideoRequested(CompanionView companionView, String url, ActionCallback actionCallback);

    void onMessage(CompanionView companionView, String message);

    void onExpired(CompanionView companionView, ErrorInfo errorInfo);

    void onShowError(CompanionView companionView, ErrorInfo errorInfo);

    void onOpenRequested(CompanionView companionView, String url, ActionCallback actionCallback);

    void onLoaded(CompanionView companionView);

    void onCompanionState(CompanionView companionView, CompanionState companionState);

    void onClosed(CompanionView companionView);

    void onDismissed(CompanionView companionView);
}
