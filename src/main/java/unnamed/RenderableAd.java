/*
 * Interface combining Lifecycled and Disposable with placement and callback accessors.
 */
package unnamed;

public interface RenderableAd extends Lifecycled, Disposable {

    JsonConfigHolder getPlacement();

    CallbackSet getCallbacks();
}
