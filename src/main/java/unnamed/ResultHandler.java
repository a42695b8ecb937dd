/*
 * Callback pair with one method for an accepted outcome and one for a rejected one.
 */
package unnamed;

public interface ResultHandler {
    void onAccept();

    void onReject();
}
