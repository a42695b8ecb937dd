/*
 * Wraps a SharedPreferences.Editor so that each put, remove or clear goes to the delegate at once
 * and is also recorded in pendingValues under applyLock. commit and apply then handle a pending
 * clear by emptying the owner's snapshot and notifying listeners for each old key. Otherwise they
 * pass every record to a KeyValueAction, and the write itself is left to a CommitCallable. apply
 * runs commit later on the shared executor. tryWriteWithFileLock guards a write with a per-name
 * in-process lock and an OS file lock on the owner's lock file, and scheduleLockReleaseFuture arms
 * a 15-second timer that interrupts a thread stuck waiting for that file lock.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class LockingPrefsEditor implements SharedPreferences.Editor {

    public final SharedPreferences.Editor delegate;

    public final LockingSharedPreferences owner;

    public final String prefsName;

    /**
     * Holds the latest change per key since the last commit or apply. A later put for the same key
     * replaces the earlier one, and a removal is stored with the editor itself as its value so it
     * differs from any real value.
     */
    public final HashMap pendingValues = new HashMap();

    /**
     * Holds the timer that interrupts the thread waiting on the file lock; cancelLockReleaseFuture
     * always leaves it null.
     */
    public ScheduledFuture lockReleaseFuture;

    public final Object applyLock = new Object();

    public final Object commitLock = new Object();

    /**
     * clearRequested is read and changed only under applyLock. applyCalled is volatile because
     * apply sets it under the lock while the executor task clears it without the lock.
     */
    public boolean clearRequested = false;
    public volatile boolean applyCalled = false;

    public LockingPrefsEditor(LockingSharedPreferences owner, String prefsName, SharedPreferences.Editor delegate) {

        this.delegate = delegate;

        this.owner = owner;
        this.prefsName = prefsName;
    }

    @Override // android.content.SharedPreferences.Editor
    public SharedPreferences.Editor putBoolean(String key, boolean value) {

        synchronized (applyLock) {

            delegate.putBoolean(key, value);
            pendingValues.put(key, value);

            return this;
        }
    }

    @Override // android.content.SharedPreferences.Editor
    public SharedPreferences.Editor putFloat(String key, float value) {

        synchronized (applyLock) {

            delegate.putFloat(key, value);
            pendingValues.put(key, value);

            return this;
        }
    }

    @Override // android.content.SharedPreferences.Editor
    public SharedPreferences.Editor putInt(String key, int value) {

        synchronized (applyLock) {

            delegate.putInt(key, value);
            pendingValues.put(key, value);

            return this;
        }
    }

    @Override // android.content.SharedPreferences.Editor
    public SharedPreferences.Editor putLong(String key, long value) {

        synchronized (applyLock) {

            delegate.putLong(key, value);
            pendingValues.put(key, value);

            return this;
        }
    }

    @Override // android.content.SharedPreferences.Editor
    public SharedPreferences.Editor putString(String key, String value) {

        synchronized (applyLock) {

            delegate.putString(key, value);
            pendingValues.put(key, value);

            return this;
        }
    }

    @Override // android.content.SharedPreferences.Editor
    public SharedPreferences.Editor putStringSet(String key, Set values) {

        synchronized (applyLock) {

            delegate.putStringSet(key, values);
            pendingValues.put(key, values);

            return this;
        }
    }

    @Override // android.content.SharedPreferences.Editor
    public SharedPreferences.Editor remove(String key) {

        synchronized (applyLock) {

            delegate.remove(key);
            pendingValues.put(key, this);

            return this;
        }
    }

    @Override // android.content.SharedPreferences.Editor
    public SharedPreferences.Editor clear() {

        synchronized (applyLock) {

            delegate.clear();
            clearRequested = true;

            return this;
        }
    }

    @Override // android.content.SharedPreferences.Editor
    public boolean commit() {

        synchronized (applyLock) {
            if (clearRequested) {
                // Keys are copied before the snapshot is cleared so a listener hears about every
                // key that was present. An exception thrown while notifying ends the notifications
                // early without failing the commit.
                HashSet oldKeys = new HashSet(owner.snapshot.keySet());
                owner.snapshot.clear();
                try {
                    for (Object obj : oldKeys) {
                        if (obj != null) {
                            LockingSharedPreferences.notifyListeners(null, prefsName, (String) obj);
                        }
                    }
                } catch (ConcurrentModificationException ignored) {}
                clearRequested = false;

            } else {

                // Without a clear, each pending entry goes to a KeyValueAction in mode 0; apply
                // uses mode 1 for the same step.
                AppUtils.forEachEntry(pendingValues, new KeyValueAction(this, 0x0));
            }

            // Emptied in both branches, so a second commit or apply on this editor starts with no
            // records.
            pendingValues.clear();
        }

        if (Looper.myLooper() != Looper.getMainLooper()) {
            var commitTask = new CommitCallable(this);

            // Hand the write to the executor only when no apply is pending and we are on the main thread
            if (!applyCalled && Looper.myLooper() == Looper.getMainLooper()) {

                LockingSharedPreferences.getExecutor().submit(commitTask);

                return true;
            }

            // Off the main thread the write runs synchronously on the calling thread, and its
            // result becomes commit's result.
            return (boolean) commitTask.call();
        } else {

            // On the main thread nothing is written to storage and false is returned, even though
            // the snapshot step above has already run.
            Logger3.info("SharedPrefsWrapper", "commit called on main thread in the wrapper, returning...");
            return false;
        }
    }

    @Override // android.content.SharedPreferences.Editor
    public void apply() {

        synchronized (applyLock) {

            // Stays true from here until the executor task below has finished its commit.
            applyCalled = true;

            if (clearRequested) {
                HashSet oldKeys = new HashSet(owner.snapshot.keySet());
                owner.snapshot.clear();
                try {
                    for (Object obj : oldKeys) {
                        if (obj != null) {
                            LockingSharedPreferences.notifyListeners(null, prefsName, (String) obj);
                        }
                    }
                } catch (ConcurrentModificationException ignored) {
                }
                clearRequested = false;
            } else {

                AppUtils.forEachEntry(pendingValues, new KeyValueAction(this, 0x1));
            }

            pendingValues.clear();

            // By the time this task calls commit, pendingValues and clearRequested have been reset
            // above. commit therefore only performs the write, unless new edits arrived in
            // between.
            LockingSharedPreferences.getExecutor().execute(() -> {
                // TaskRunnable2 case 4: commit failures are swallowed; applyCalled is cleared
                // either way.
                try {
                    commit();
                } catch (Exception ignored) {
                }
                applyCalled = false;
            });
        }
    }

    public static boolean tryWriteWithFileLock(LockingPrefsEditor ed, Runnable task) {

        String[] keys = LockingSharedPreferences.IGNORED_KEYS;
        // Callers on the main thread get false at once, because both waits below can block for
        // seconds.
        if (Looper.myLooper() == Looper.getMainLooper()) {

            return false;
        } else {

            String prefsName = ed.prefsName;

            Map map = LockingSharedPreferences.fileLocks;

            Lock lock;
            if (map == null) {
                lock = new ReentrantLock();
            } else {
                // The per-name lock is looked up and created inside the map's monitor, so two
                // threads writing the same preferences name share one ReentrantLock.
                synchronized (map) {
                    lock = (Lock) map.get(prefsName);

                    if (lock == null) {

                        lock = new ReentrantLock();

                        map.put(prefsName, lock);
                    }
                }
            }

            try {
                // Waits up to five seconds for other threads of this process; on timeout the write
                // is not attempted.
                if (!lock.tryLock(5, TimeUnit.SECONDS)) {
                    return false;
                }

                try {
                    if (!ed.owner.fileReady) {
                        ed.owner.createLockFile();
                        if (!ed.owner.fileReady) {
                            return true;
                        }
                    }

                    var file = new File(LockingSharedPreferences.getPrefsDirectory(), ed.owner.lockFileName);

                    // Attempts repeat until 15 s have passed. Starting at elapsedRealtime 2000 the
                    // deadline is 17000, and with a 100 ms pause after each failed attempt that
                    // allows roughly 150 tries.
                    var timeoutMillis = 15000L;
                    var startTime = SystemClock.elapsedRealtime();
                    var endTime = startTime + timeoutMillis;

                    FileLock fileLock = null;

                    while (SystemClock.elapsedRealtime() <= endTime) {

                        try (RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
                             FileChannel channel = randomAccessFile.getChannel()) {

                            // The timer is armed before the blocking channel.lock(), so a wait
                            // longer than 15 seconds gets this thread interrupted. That interrupt
                            // surfaces as an exception handled by the catch below.
                            ed.scheduleLockReleaseFuture(Thread.currentThread());

                            fileLock = channel.lock();

                            ed.cancelLockReleaseFuture(true);
                            if (fileLock != null) {

                                Logger3.info("SharedPrefsWrapper", "Lock acquired for prefs " + ed.prefsName + ", writing to file...");

                                // The task runs while both the in-process lock and the file lock
                                // are held; the finally blocks release them after the return.
                                task.run();

                                return true;
                            }

                            Logger3.info("SharedPrefsWrapper", "Lock not acquired for prefs " + ed.prefsName + ", somebody else has it.");
                        } catch (Throwable th2) {
                            if (AppUtils.debugConfig.enabled) {
                                Logger3.error("SharedPrefsWrapper", "Error while acquiring lock for prefs " + ed.prefsName + '.', th2);
                            }

                            ed.cancelLockReleaseFuture(true);
                        } finally {

                            if (fileLock != null) {

                                try {
                                    fileLock.release();
                                } catch (Throwable th4) {
                                }
                            }
                        }

                        // If the thread was interrupted, for instance by the release timer, this
                        // sleep throws at once and the loop exits with false.
                        try {
                            Thread.sleep(100L);
                        } catch (InterruptedException e) {
                            Logger3.warn("SharedPrefsWrapper", "thread interrupted for prefs " + ed.prefsName + '.');
                            break;
                        }
                    }
                    return false;
                } finally {
                    // Released on every path past a successful tryLock, including the early
                    // returns.
                    lock.unlock();
                }

            } catch (InterruptedException ie) {
                if (AppUtils.debugConfig.enabled) {
                    Log.e("SharedPrefsWrapper", "Failed to lock object for preferences " + ed.prefsName, ie);
                }
                return false;
            }
        }
    }

    public void scheduleLockReleaseFuture(final Thread thread) {

        // Any earlier timer is cancelled first, so the field only ever refers to the newest one.
        cancelLockReleaseFuture(true);

        ScheduledThreadPoolExecutor executor = LockingSharedPreferences.lockReleaseExecutor;

        // briefly takes the executor's monitor, waiting for any current holder
        synchronized (executor) {
        }

        // After 15 seconds the task interrupts the thread passed in, then clears the field without
        // interrupting itself.
        lockReleaseFuture = executor.schedule(() -> {
            // DispatchRunnable case 9: interrupting the lock-holding thread frees the lock, and the
            // scheduled release is then cancelled.
            Log.w("SharedPrefsWrapper",
                    "scheduleLockReleaseFuture: Executing to interrupt the lock thread. Pref name: " + prefsName);
            thread.interrupt();
            cancelLockReleaseFuture(false);
        }, 15L, TimeUnit.SECONDS);

        Log.d("SharedPrefsWrapper", "scheduleLockReleaseFuture: Scheduled to lock the file for preferences " + prefsName);
    }

    /**
     * necessary is passed as mayInterruptIfRunning. When no future is set, the resulting exception
     * is ignored, and the field ends null either way.
     */
    public void cancelLockReleaseFuture(boolean necessary) {
        try {
            lockReleaseFuture.cancel(necessary);
            Log.d("SharedPrefsWrapper", "cancelLockReleaseFuture: Lock release future canceled for prefs: " + prefsName);
        } catch (Exception unused) {
        } finally {
            lockReleaseFuture = null;
        }
    }
}
