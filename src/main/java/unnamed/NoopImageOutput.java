/*
 * Implements ImageOutput with empty methods, so disabling and every delivered bitmap are ignored.
 */
package unnamed;

import androidx.media3.exoplayer.image.ImageOutput;
import android.graphics.Bitmap;


public final class NoopImageOutput implements ImageOutput {
    @Override
    public final void onDisabled() {
    }
    
    @Override
    public final void onImageAvailable(final long n, final Bitmap bitmap) {
    }
}
