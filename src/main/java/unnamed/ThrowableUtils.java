/*
 * Helpers for attaching a suppressed exception to another and rendering a stack trace as text.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Objects;

public class ThrowableUtils {

    public static void addSuppressedIfDifferent(final Throwable exception, final Throwable suppressedException) {
        Objects.requireNonNull(exception);
        Objects.requireNonNull(suppressedException);
        // Throwable rejects suppressing itself with IllegalArgumentException, so the identical
        // case is skipped.
        if (exception != suppressedException) {
            kotlin.internal.PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(exception, suppressedException);
        }
    }

    public static String stackTraceToString(final Throwable throwable) {
        Objects.requireNonNull(throwable);
        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        // Flushing before reading makes sure the whole trace has reached the StringWriter.
        pw.flush();
        return sw.toString();
    }
}
