/*
 * Runnable base for purchase-manager tasks, each identified by a non-negative id that also drives
 * equals and hashCode. run counts attempts. A call made while started is set only resets the
 * flags. The fourth and later attempts finish without executing. Earlier attempts set started,
 * record the start time, call execute and log any Exception when debugging is on, then signal
 * completion and unregister. Completion sets finished, clears started and wakes threads waiting on
 * the instance's monitor. toString names the task by its id and, in debug mode, adds stack traces.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.Collections;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A purchases task identified by a non-negative id; it gives up once it has been run more than three times.
 */
public abstract class Executable2 implements Runnable {
    /**
     * Shared by all instances and wrapped as synchronized, so unregister calls from different
     * threads can remove ids concurrently.
     */
    public static final Set activeIds = Collections.synchronizedSet(new HashSet());
    private static final AtomicInteger unknownId = new AtomicInteger(-1);

    public final int taskId;
    public final Throwable creationStack;
    /**
     * Elapsed-realtime start of the current attempt; reset puts it back to 0.
     */
    public final AtomicLong startTime = new AtomicLong(0);
    public final AtomicLong lastRunTime = new AtomicLong(0);
    public final AtomicBoolean finished = new AtomicBoolean(false);
    public final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Counts accepted attempts and is never reset in this class. After three executions, every
     * later run is refused.
     */
    public int runCount = 0;
    /**
     * The thread currently inside run, or null; toString reads it to capture a live stack trace.
     */
    public final AtomicReference runningThread = new AtomicReference(null);

    /**
     * Creates a new instance by assigning the specified id to it.
     *
     * @param id the id of the task.
     */
    public Executable2(int id) {
        // In debug mode, the stored Throwable wraps one made here, so its stack records where the
        // task was created; otherwise the field is null.
        Throwable creationStack = null;

        if (AppUtils.INSTANCE.debugEnabled) {
            creationStack = new Throwable();
        }
        if (AppUtils.INSTANCE.debugEnabled) {
            this.creationStack = new Throwable(creationStack);
        } else {
            this.creationStack = null;
        }
        this.taskId = id;
        // A negative id ends the constructor through Preconditions2. If that call returns, throw
        // null still aborts it with a NullPointerException.
        if (id < 0) {
            Preconditions2.illegalState("Id must be equal or greater than 0.");
            throw null;
        }
    }

    /**
     * Marks the task finished through reset, then wakes every thread waiting on this instance.
     */
    public final void signalDone() {
        reset();
        synchronized (this) {
            notifyAll();
            return;
        }
    }

    /**
     * Safe to repeat: finished ends up true, started false and startTime 0. notifyAll needs this
     * object's monitor, hence the synchronized block.
     */
    public final void reset() {
        finished.compareAndSet(false, true);
        started.set(false);
        startTime.set(0);
        synchronized (this) {
            notifyAll();
            return;
        }
    }

    public void onStart() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality uses the id alone, so two different subclasses with the same id are equal. This
        // matches hashCode returning the id.
        if (obj == null || !(obj instanceof Executable2)) {
            return false;
        }
        return this.taskId == ((Executable2) obj).taskId;
    }

    public final void unregister() {
        if (this.taskId >= 0) {
            // The int is boxed to Integer, so Set.remove(Object) removes the matching id.
            activeIds.remove(this.taskId);
        }
        lastRunTime.set(0);
    }

    /**
     * When the object is reclaimed, any id it still holds in the shared set is dropped.
     */
    @Override
    public final void finalize() throws Throwable {
        unregister();
        super.finalize();
    }

    @Override
    public final int hashCode() {
        return this.taskId;
    }

    @Override
    public final void run() {
        // The thread is recorded first so that toString can show its stack while execute is
        // running.
        runningThread.set(Thread.currentThread());
        try {
            // A call that finds started already true counts no attempt; it only resets the flags,
            // which also clears started for the execution in progress.
            if (started.get()) {
                reset();
            } else {
                // Trace: calls one to three execute; on the fourth call runCount becomes 4 and the
                // task completes without calling execute.
                runCount += 1;
                finished.set(false);
                if (runCount > 3) {
                    signalDone();
                    unregister();
                    reset();
                } else {
                    started.set(true);
                    startTime.set(SystemClock.elapsedRealtime());
                    // Only Exception is caught. An Error still propagates, but only after the
                    // finally block has signalled completion and unregistered.
                    try {
                        execute();
                    } catch (Exception e) {
                        if (AppUtils.INSTANCE.debugEnabled) {
                            Logger3.logError("BGNPurchasesManager", "Error while executing code.", AppUtils.describe(e));
                        }
                    } finally {
                        signalDone();
                        unregister();
                    }
                }
            }
        } finally {
            // The slot is cleared only if no other call into run has since stored a different
            // thread there.
            if (runningThread.get() == Thread.currentThread()) {
                runningThread.set(null);
            }
        }
    }

    @Override
    public final String toString() {
        String str;
        // Ids 0 to 10 map to fixed task names; any other id prints as normal_task.
        switch (taskId) {
            case 0:
                str = "sku_details";
                break;
            case 1:
                str = "query_purchases";
                break;
            case 2:
                str = "fetch_skus";
                break;
            case 3:
                str = "buy";
                break;
            case 4:
                str = "query_purchase_history";
                break;
            case 5:
                str = "track_subscriptions";
                break;
            case 6:
                str = "initialize";
                break;
            case 7:
                str = "reinitialize";
                break;
            case 8:
                str = "ensure_subscription_state";
                break;
            case 9:
                str = "ensure_free_premium_ended";
                break;
            case 10:
                str = "ensure_billing_client";
                break;
            default:
                str = "normal_task";
                break;
        }
        StringBuilder sb = new StringBuilder().append("Executable{name=").append(str).append(",").append("threadStack=");
        // A live stack is captured only in debug mode and only while a thread is inside run.
        // Otherwise StringBuilder appends the text "null".
        if (AppUtils.INSTANCE.debugEnabled) {
            Thread thread = (Thread) this.runningThread.get();
            if (thread != null) {
                Throwable throwable = new Throwable();
                throwable.setStackTrace(thread.getStackTrace());
                str = Log.getStackTraceString(throwable);
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        return sb.append(str).append(",").append("creationStack=").append(Log.getStackTraceString(creationStack)).append('}').toString();
    }

    /**
     * The task body. It is called at most once per accepted attempt and at most three times over
     * the instance's life.
     */
    public abstract void execute();
}
