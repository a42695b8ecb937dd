/*
 * Defers a call that applies a bitmap to an ImageView until run, choosing one of five static
 * helpers by an integer mode fixed at construction.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class BitmapImageTask implements Runnable {

    public final Bitmap bitmap;

    public final ImageView view;

    public final int mode;

    /**
     * Without a mode argument the task uses mode 0, the ImageViewUtils.a path.
     */
    public BitmapImageTask(Bitmap bitmap, ImageView view) {
        this.mode = 0;
        this.view = view;
        this.bitmap = bitmap;
    }

    public BitmapImageTask(Bitmap bitmap, ImageView view, int mode) {
        this.mode = mode;
        this.bitmap = bitmap;
        this.view = view;
    }

    @Override
    public final void run() {
        int i = this.mode;
        ImageView imageView = this.view;
        Bitmap bitmap2 = this.bitmap;
        // Mode 0 calls ImageViewUtils.a, modes 1, 2 and 3 call b.j, b.h and b.e, and any other
        // value, negatives included, calls b.f; each gets the same bitmap and view.
        switch (i) {
            case 0:
                ImageViewUtils.a(bitmap2, imageView);
                return;
            case 1:
                com.mbridge.msdk.config.dynamic.utils.image.b.j(bitmap2, imageView);
                return;
            case 2:
                com.mbridge.msdk.config.dynamic.utils.image.b.h(bitmap2, imageView);
                return;
            case 3:
                com.mbridge.msdk.config.dynamic.utils.image.b.e(bitmap2, imageView);
                return;
            default:
                com.mbridge.msdk.config.dynamic.utils.image.b.f(bitmap2, imageView);
                return;
        }
    }
}
