/*
 * Attaches one throwable as suppressed by another, using the platform method when the SDK level
 * allows it and the superclass fallback otherwise.
 */
package unnamed;

public class ThrowableSuppressionHandler extends ThrowableHandlerBase {
    public ThrowableSuppressionHandler() {
        super(0);
    }

    @Override
    public final void addSuppressed(Throwable th, Throwable th2) {
        // Both arguments must be non-null, or these calls throw NullPointerException.
        th.getClass();
        th2.getClass();
        // An unknown SDK level (null) counts as new enough, and Throwable.addSuppressed exists
        // from Android API 19 on.
        if (BuildInfo.sdkLevel == null || BuildInfo.sdkLevel.intValue() >= 19) {
            th.addSuppressed(th2);
        } else {
            super.addSuppressed(th, th2);
        }
    }

    public ThrowableSuppressionHandler(int i) {
        super(0);
    }
}
