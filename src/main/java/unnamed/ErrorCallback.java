/*
 * Callback type that adds to CallbackBase a single method that receives a Throwable.
 */
package unnamed;

public interface ErrorCallback
extends CallbackBase {
    void onError(Throwable throwable);
}
