/*
 * A one-shot pre-draw listener that decodes an image file to the ImageView's measured size and
 * shows it, since measurements are ready by the time pre-draw runs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.smaato.sdk.ng.vpaid.utils.BitmapDecoder;

import java.io.File;

public final class BitmapPreDrawLoader implements ViewTreeObserver.OnPreDrawListener {
    public final ImageView imageView;
    public final BitmapDecoder bitmapDecoder;
    public final String path;

    public BitmapPreDrawLoader(ImageView imageView, String path, BitmapDecoder bitmapDecoder) {
        this.imageView = imageView;
        this.bitmapDecoder = bitmapDecoder;
        this.path = path;
    }

    @Override
    public final boolean onPreDraw() {
        // Removing itself first makes the decode happen only once, even across later pre-draw
        // passes.
        this.imageView.getViewTreeObserver().removeOnPreDrawListener(this);
        int measuredHeight = this.imageView.getMeasuredHeight();
        int measuredWidth = this.imageView.getMeasuredWidth();
        Bitmap bitmap = this.bitmapDecoder.decodeFile(new File(this.path), measuredWidth, measuredHeight);
        // A null decode result leaves whatever image the view already shows.
        if (bitmap != null) {
            this.imageView.setImageBitmap(bitmap);
        }
        // Returning true lets the pending frame draw.
        return true;
    }
}
