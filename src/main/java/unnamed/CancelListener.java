/*
 * Callback interface with a single method, invoked when an operation is canceled.
 */
package unnamed;

public interface CancelListener {
    void onCanceled();
}
