/*
 * Continuation that carries a Bitmap field; deliver hands the whole task, bitmap included, to the
 * dispatcher's onDelivered.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapDeliveryTask extends BaseContinuation {
    public Bitmap bitmap;
    public final BitmapDispatcher dispatcher;

    public BitmapDeliveryTask(BitmapDispatcher dispatcher) {
        super(4);
        this.dispatcher = dispatcher;
    }

    @Override
    public final void deliver() {
        this.dispatcher.onDelivered(this);
    }
}
