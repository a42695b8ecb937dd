/*
 * Runnable whose behaviour depends on a mode fixed at construction. Mode 0 moves the thread to
 * background priority and calls runTask, letting exceptions propagate. Any other mode calls
 * runSafely and logs and reports any Throwable instead of letting it escape.
 */
package unnamed;

import android.util.Log;

public abstract class SafeRunnable implements Runnable {
    public final int mode;

    public SafeRunnable(int i) {
        this.mode = i;
    }

    public abstract void runTask();

    public abstract void runSafely();

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // 10 is Process.THREAD_PRIORITY_BACKGROUND. It applies to the current thread and
                // remains in effect after run returns.
                android.os.Process.setThreadPriority(10);
                runTask();
                return;
            default:
                try {
                    runSafely();
                } catch (Throwable th) {
                    SdkLogger.log(5, "Internal exception caught and handled by SafeRunnable.\n" + Log.getStackTraceString(th));
                    Log.getStackTraceString(th);
                    SavedStateHandleFactory.report("SafeRunnableException", "Internal exception caught and handled by SafeRunnable.", th);
                    return;
                }
        }
    }
}
