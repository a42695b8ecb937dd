/*
 * Static view and display helpers. They find the Activity behind a view, measure the screen in dp
 * for ad sizing, read an asset as text, and convert between pixels and dp using the current
 * display density.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public abstract class ViewUtils5
{
    /**
     * Follows the ContextWrapper chain from the view's context until it finds an Activity. Returns
     * null when the chain ends at a context that is not a wrapper.
     */
    public static Activity getActivity(View view)
    {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }
    
    /**
     * Uses the real display size of the view's activity when one is found, and otherwise the
     * display metrics from the window service. Both values are converted to dp, and the
     * orientation decides which one comes first.
     */
    public static AdSize getScreenSize(View view) {
        final int orientation = com.amazon.device.ads.a.d.getResources().getConfiguration().orientation;
        final Activity activity = (view != null) ? getActivity(view) : null;
        int width;
        int height;
        if (activity != null) {
            final Point point = new Point();
            activity.getWindowManager().getDefaultDisplay().getRealSize(point);
            width = point.x;
            height = point.y;
        }
        else {
            final DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager)com.amazon.device.ads.a.d.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
            width = displayMetrics.widthPixels;
            height = displayMetrics.heightPixels;
        }
        final int pixelsToDp = pixelsToDp(width);
        final int pixelsToDp2 = pixelsToDp(height);
        // Orientation 1 is portrait, where width goes first; in every other orientation the two
        // values are swapped.
        if (orientation == 1) {
            return new AdSize(pixelsToDp, pixelsToDp2, 8);
        }
        return new AdSize(pixelsToDp2, pixelsToDp, 8);
    }
    
    /**
     * Trims each line and ends each with a newline, so an asset with lines "a" and "b" gives
     * "a\nb\n". Returns an empty string when the context or its assets are null, and rethrows any
     * failure unchecked.
     */
    public static String readAssetText(final String s) {
        try {
            final StringBuilder sb = new StringBuilder();
            final Context context = com.amazon.device.ads.a.d;
            if (context != null && context.getAssets() != null) {
                final InputStream open = com.amazon.device.ads.a.d.getAssets().open(s);
                final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open));
                while (true) {
                    final String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    sb.append(line.trim());
                    sb.append("\n");
                }
                bufferedReader.close();
                open.close();
            }
            return sb.toString();
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Divides by density and adds 0.5 before truncating, which rounds to nearest for non-negative
     * input. At density 2.75, 1080 px gives 392.7 + 0.5, so 393. On a RuntimeException the failure
     * is reported and 0 is returned.
     */
    public static int pixelsToDp(final int n) {
        try {
            return (int)(n / (float)com.amazon.device.ads.a.d.getResources().getDisplayMetrics().density + 0.5f);
        }
        catch (final RuntimeException ex) {
            ErrorReporter.report(1, 1, "Fail to convert device pixel into device independent pixel", ex);
        }
        return 0;
    }
    
    /**
     * Mirror of pixelsToDp: at density 2.75, 320 dp gives 880 + 0.5, truncated to 880. Failures
     * return 0.
     */
    public static int dpToPixels(final int n) {
        try {
            return (int)(n * com.amazon.device.ads.a.d.getResources().getDisplayMetrics().density + 0.5f);
        }
        catch (final RuntimeException ex) {
            ErrorReporter.report(1, 1, "Fail to convert size into device pixel", ex);
        }
        return 0;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and the original throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
