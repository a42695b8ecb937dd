/*
 * Wraps a SharedPreferences delegate so that contains and every typed getter run under a
 * per-instance ReentrantLock. Static maps keyed by the delegate instance make wrap hand out one
 * wrapper per delegate. Construction takes a copy of the delegate's entries, registers the
 * wrapper, queues one task on the shared executor and runs another under the lock. The static
 * withFileLock guards an action with an in-process lock per name plus an exclusive lock on a file,
 * and falls back to running the action without them. notifyListeners hands a PrefsChangeEvent to
 * observer sets looked up by key and by file name.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.Collections;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Wrapper class for {@link SharedPreferences} implementations, which adds exclusive lock based on
 * a {@link java.nio.channels.FileLock} to synchronize it across process boundary.
 *
 */
@SuppressWarnings("all")
public final class LockingSharedPreferences implements SharedPreferences {

    private static final String TAG = "SharedPrefsWrapper";
    // Preference files that are not wrapped.
    public static final String[] IGNORED_KEYS = { "multidex.version" };

    public static final Bundle mPlaceHolder = new Bundle();

    /**
     * Maps each delegate to its file name, filled by the constructor and cleared in finalize.
     */
    public final static Map<SharedPreferences, String> nameByPrefs = StringUtils2.newMap();
    /**
     * Lets wrap return the existing wrapper for a delegate instead of building a second one;
     * entries are added by the constructor and removed in finalize.
     */
    public final static Map<SharedPreferences, LockingSharedPreferences> wrapperByPrefs =
        StringUtils2.newMap();
    /**
     * One ReentrantLock per name, created lazily in withFileLock under this map's monitor so
     * concurrent callers for the same name share a lock.
     */
    public final static Map<String, Lock> fileLocks = StringUtils2.newMap();
    /**
     * Observer sets looked up by preference key in notifyListeners.
     */
    public final static Map<String, Set<Consumer>> keyObservers =
        StringUtils2.newMap();
    /**
     * Observer sets looked up by preference file name in notifyListeners.
     */
    public final static Map<String, Set<Consumer>> fileObservers =
        StringUtils2.newMap();
    public static final Map<String, SharedPreferences> openedPrefs =
            Collections.synchronizedMap(new HashMap<String, SharedPreferences>(0));

    public static final Map<SharedPreferences, String> openedNames =
            Collections.synchronizedMap(new HashMap<SharedPreferences, String>(0));

    /**
     * Guards contains and the getters through callLocked, which waits without limit, and the
     * PrefsTask runs through runLocked, which gives up after 5 seconds.
     */
    public final ReentrantLock lock = new ReentrantLock();

    /**
     * Shared by all wrappers; it runs the constructor's background task and the delayed task that
     * createLockFile schedules 2 seconds out.
     */
    public final static NamedExecutor executor =
        new NamedExecutor(new NamedThreadFactory("SharedPrefsWrapper"));

    /**
     * The monitor is held only for the return, and the same final instance comes back every time.
     */
    public final static NamedExecutor getExecutor() {
        synchronized (executor) {
            return executor;
        }
    }

    public final static NamedExecutor lockReleaseExecutor =
        new NamedExecutor(new NamedThreadFactory("SharedPrefsWrapper-lockrelease"));

    /**
     * Read under directoryLock; while it is null, createLockFile schedules a later task instead of
     * creating a file.
     */
    public static File prefsDirectory;
    /**
     * Caches the default preferences from the first non-null context passed to getDefaultPrefs.
     */
    public static SharedPreferences appPrefs;
    public final static AtomicBoolean initialized = new AtomicBoolean(false);


    /**
     * When true, dispatchToListeners attaches no Throwable to the log line or event, which saves
     * capturing a stack on every change.
     */
    public final static AtomicBoolean skipStackTrace = new AtomicBoolean(false);
    public final static AtomicBoolean lockingEnabled = new AtomicBoolean(true);
    /**
     * Guards reads of prefsDirectory and the exists-then-create step in createLockFile.
     */
    public final static Object directoryLock = new Object();
    public SharedPreferences delegate;
    public LockingPrefsEditor editor;
    /**
     * A shallow copy of delegate.getAll() taken at construction, so later writes to the delegate
     * do not change it.
     */
    public HashMap<String, Object> snapshot;
    /**
     * Built from name and the ".exlock" suffix; createLockFile creates this file under the prefs
     * directory.
     */
    public final String lockFileName;
    /**
     * Volatile because createLockFile writes it on an executor thread; it is true once the lock
     * file existed or was created.
     */
    public volatile boolean fileReady = false;
    public final String name;
    /**
     * Volatile. wrap sets it once when a later call asks for scheduling, so later scheduled calls
     * queue nothing more.
     */
    public volatile boolean scheduled;

    /**
     * Order matters here: the snapshot and both map entries are in place before the two tasks
     * start. While those tasks are pending, a wrap on the same delegate returns this wrapper.
     * PrefsTask 0 is skipped silently if the lock is not free within 5 seconds.
     */
    public LockingSharedPreferences(final SharedPreferences delegate, final String name, boolean scheduled) {
        this.delegate = delegate;
        this.snapshot = new HashMap<String, Object>(delegate.getAll());
        this.name = name;
        this.lockFileName = StringUtils2.concat(name, ".exlock");
        this.scheduled = scheduled;

        wrapperByPrefs.put(this.delegate, this);
        nameByPrefs.put(this.delegate, name);


        // Runs on the executor rather than inline; code 1 is also the task createLockFile
        // schedules when the directory is not yet known.
        final Runnable runnable = new PrefsTask(this, 1);
        executor.execute(runnable);


        runLocked(new PrefsTask(this, 0));
    }

    /**
     * Runs the action while holding the named lock and, if the lock file exists, an exclusive
     * lock on that file. Falls back to running the action directly.
     */
    public static Object withFileLock(final Context context, final String name,
                                      final FileLockAction action) {
        // When file locking is skipped, the action runs once at the bottom with no locks.
        if (!AppUtils.skipFileLocking()) {
            // The per-name lock is taken before the file lock because a FileLock belongs to the
            // whole JVM: a second thread locking the same file would get
            // OverlappingFileLockException instead of waiting.
            Lock lock;
            // With no shared map, a fresh lock is used, and it excludes no other caller.
            if (fileLocks == null) {
                lock = new ReentrantLock();
            } else {
                synchronized (fileLocks) {
                    // Get-or-create under the map's monitor, so two callers with the same name end
                    // up holding one lock.
                    if ((lock = fileLocks.get(name)) == null) {
                        fileLocks.put(name, lock = new ReentrantLock());
                    }
                }
            }

            try {
                // Waits at most 5 seconds; on timeout the locked block is skipped and the action
                // runs at the bottom without either lock.
                if (lock.tryLock(5L, TimeUnit.SECONDS)) {
                    try {
                        final File lockFile = new File(context.getFilesDir(),
                            "locksdir/" + name + ".exlock");

                        // Only an existing file is locked; if it is missing, the in-process lock
                        // is released on leaving this block and the action then runs below without
                        // either lock.
                        if (lockFile.exists()) {
                            FileLock fileLock = null;
                            boolean performed = false;
                            try {
                                final Object result;
                                try (final RandomAccessFile accessFile =
                                         new RandomAccessFile(lockFile, "rw");
                                     final FileChannel channel = accessFile.getChannel()) {

                                    // Blocks until this process holds an exclusive lock on the
                                    // whole file, which excludes other processes using the same
                                    // file.
                                    fileLock = channel.lock();

                                    // Set just before perform so the catch can tell a locking
                                    // failure from a failure inside the action; either way perform
                                    // runs at most once per call.
                                    performed = true;
                                    result = action.perform();
                                }
                                // Leaving the resource block closes the channel and the file; the
                                // finally then calls release, and any error from that call is
                                // ignored.
                                return result;
                            } catch (Exception exception) {
                                // A failure before perform starts is at most logged, and perform
                                // then runs below without locks; a later failure is rethrown.
                                if (AppUtils.config.debug) {
                                    Log.e(TAG,
                                        "Failed to lock file: " + lockFile.getName(),
                                        AppUtils.isDebuggable(context) ? exception : null);
                                }
                                if (performed) {
                                    throw LockingSharedPreferences.<RuntimeException>sneakyThrow(exception);
                                }
                            } finally {
                                if (fileLock != null) {
                                    try {
                                        fileLock.release();
                                    } catch (Throwable ignored) {
                                    }
                                }
                            }
                        }
                    } finally {
                        lock.unlock();
                    }
                }
            } catch (InterruptedException e) {
                // An interrupt while waiting is only logged when debug is on, and the action still
                // runs unlocked below.
                if (AppUtils.config.debug) {
                    Log.e(TAG, "Failed to acquire write lock for preferences " + name + ".");
                }
            }
        }
        return action.perform();
    }

    /**
     * For the IGNORED_KEYS name the caller gets the raw preferences: a wrapper passed in runs
     * PrefsTask 2 and is unwrapped to its delegate. Otherwise one wrapper per delegate instance is
     * returned, created on first use.
     */
    public static SharedPreferences wrap(final BaseApplication application,
                                  final String name, final SharedPreferences delegate, boolean isScheduled) {
        if (IGNORED_KEYS[0].equals(name)) {
            if (delegate instanceof LockingSharedPreferences) {
                final LockingSharedPreferences prefs =
                    (LockingSharedPreferences) delegate;
                prefs.runLocked(new PrefsTask(prefs, 2));
                return prefs.delegate;
            }
            return delegate;
        }
        // The lookup is by delegate instance, so a different SharedPreferences object for the same
        // name gets its own wrapper.
        final LockingSharedPreferences wrapper = wrapperByPrefs.get(delegate);

        if (wrapper != null) {
            if (isScheduled && !wrapper.scheduled == true) {
                // Set before queuing, not on the executor, so a later scheduled call finds it
                // already true and queues nothing.
                wrapper.scheduled = true;
                getExecutor().execute(() -> {
                    // DispatchRunnable case 10: the lock file first, then the listener task.
                    wrapper.createLockFile();
                    if (wrapper.scheduled) {
                        getExecutor().execute(new TaskRunnable6(17, wrapper, application, Collections.emptyMap()));
                    }
                });
            }
            return wrapper;
        }

        // The constructor registers the new wrapper in wrapperByPrefs, so the next wrap on this
        // delegate returns it.
        return new LockingSharedPreferences(delegate, name, isScheduled);
    }

    public static void notifyListeners(final Object object,
                                final String name, final String key) {

        // Key observers are served before file observers; a consumer present in both sets receives
        // the event twice.
        dispatchToListeners(keyObservers.get(key), name, key, object);
        dispatchToListeners(fileObservers.get(name), name, key, object);
    }

    /**
     * Dispatch the given information about the key to
     * all of its listeners.
     */
    public static void dispatchToListeners(final Set<Consumer> s, final String name, final String key, final Object value) {
        // With no observer set, nothing is logged and nothing is dispatched.
        if (s != null) {
            final Throwable t;

            if (skipStackTrace.get()) {
                t = null;
            } else {
                // A new Throwable captures the caller's stack; it goes into the log line and the
                // event, which shows where the change came from.
                t = new Throwable();
            }
            Log.d(TAG, "Detected key: " + key + ", value: " + value, t);

            final PrefsChangeEvent event =
                new PrefsChangeEvent(value, name, key, t);
            try {
                // The loop iterates the live set. A concurrent modification ends it, so the
                // remaining consumers miss this event, and an exception from a consumer also stops
                // the loop and propagates.
                for (final Consumer consumer : s) {
                    if (consumer != null) {
                        consumer.accept(event);
                    }
                }
            } catch (final ConcurrentModificationException ignorable) {
                // Stop dispatching if the listener set is modified during iteration.
            }
        }
    }

    /**
     * The default preferences are cached once a non-null context arrives. Before that, a null
     * context yields a new InMemoryPreferences on every call, and none of these is cached.
     */
    public static SharedPreferences getDefaultPrefs(Context ctx) {
        if (appPrefs != null) {
            return appPrefs;
        }
        if (ctx != null) {
            appPrefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        } else
            return new InMemoryPreferences();
        return appPrefs;
    }

    /**
     * @return The directory holding the lock files, or null if it is not set yet.
     */
    public static File getPrefsDirectory() {
        synchronized (directoryLock) {
            return prefsDirectory;
        }
    }

    /**
     * On the main thread this method returns without creating a file or scheduling anything.
     */
    public final void createLockFile() {
        // Lock files are only created off the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            final File it = getPrefsDirectory();

            // With no directory yet, PrefsTask 1 is scheduled on the executor to run 2 seconds
            // later instead of creating the file now.
            if (it == null) {

                final Runnable command = new PrefsTask(this, 1);

                getExecutor().schedule(command, (long) 2, TimeUnit.SECONDS);
            } else {
                final Object object = directoryLock;
                // Holding directoryLock makes the exists-then-create step exclusive among
                // wrappers; the nested getPrefsDirectory call re-enters the same monitor, which
                // Java allows.
                synchronized (object) {
                    if (this.name != null) {
                        final File f = new File(getPrefsDirectory(), this.lockFileName);
                        try {
                            // False only when the file was absent and createNewFile returned
                            // false; an IOException is logged and leaves fileReady unchanged.
                            this.fileReady = (!f.exists() && !f.createNewFile() ? false : true);
                        } catch (final IOException e) {
                            Logger3.error(
                                TAG, "Error while creating file.", e);
                        }
                    }
                }
            }
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean contains(final String key) {
        // callLocked blocks until the instance lock is free, unlike runLocked's 5-second limit.
        return (Boolean) callLocked(new KeyContainsCheck(this, key));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final SharedPreferences.Editor edit() {
        // The editor is created once and cached, so later calls return the same
        // LockingPrefsEditor; PrefsTask 2 runs first, but only if the lock is free within 5
        // seconds.
        if (this.editor == null) {
            runLocked(new PrefsTask(this, 2));
            /**
             * The actual instance of {@link Editor}
             * to perform edition operations.
             */
            final Editor actualEditor = this.delegate.edit();
            this.editor = new LockingPrefsEditor(this, this.name, actualEditor);
        }
        return this.editor;
    }



    @Override
    public final void finalize() throws Throwable {
        final ReentrantLock lock = this.lock;

        boolean locked;
        try {
            // tryLock does not wait. If another thread holds the lock, both entries are still
            // removed below, just without holding it.
            locked = lock.tryLock();
        } catch (final Exception e) {
            // If tryLock throws, the map entries stay in place and only the superclass finalizer
            // runs.
            super.finalize();
            return;
        }
        final SharedPreferences delegate = this.delegate;
        final Map<SharedPreferences, String> nameByPrefs =
            LockingSharedPreferences.nameByPrefs;
        final Map<SharedPreferences, LockingSharedPreferences> wrapperByPrefs =
            LockingSharedPreferences.wrapperByPrefs;

        if (locked) {
            try {
                try {
                    wrapperByPrefs.remove(delegate);
                    nameByPrefs.remove(this.delegate);
                } finally {
                    lock.unlock();
                }
            } catch (Exception ignored) { }
        } else {
            try {
                wrapperByPrefs.remove(delegate);
                nameByPrefs.remove(this.delegate);
            } catch (Exception ignored) { }
        }
        super.finalize();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Map<String, ?> getAll() {
        return (Map<String, ?>) this.callLocked(new GetAllCall(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean getBoolean(final String key, final boolean defValue) {
        return (Boolean) this.callLocked(new GetBooleanCall(this, key, defValue));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final float getFloat(final String key, final float defValue) {
        return (Float) this.callLocked(new GetFloatCall(this, key, defValue));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int getInt(final String key, final int defValue) {
        return (Integer) this.callLocked(new GetIntCall(this, key, defValue));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final long getLong(final String key, final long defValue) {
        return (Long) this.callLocked(new LongConfigLoader(this, key, defValue));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getString(final String key, final String defValue) {
        // The same call type serves strings and string sets; the last argument, 0 here and 1
        // below, picks which.
        return (String) callLocked(new GetStringCall(this, key, defValue, 0));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Set<String> getStringSet(final String key, final Set<String> defValues) {
        return (Set<String>) callLocked(new GetStringCall(this, key, defValues, 1));
    }

    /**
     * lock() waits without a timeout and is not interruptible. The lock is reentrant, so a
     * callable that calls another getter on this wrapper does not deadlock, and the finally always
     * unlocks.
     */
    public final Object callLocked(final Callable callable) {
        final ReentrantLock lock = this.lock;

        lock.lock();
        try {
            return callable.call();
        } catch (Exception e) {
            // Rethrow checked exceptions from the call unchanged.
            throw LockingSharedPreferences.<RuntimeException>sneakyThrow(e);
        } finally {
            lock.unlock();
        }
    }

    /**
     * The cast to T is erased, so the original exception object is rethrown unchanged, and because
     * T is inferred as RuntimeException no throws clause is needed; the return type only lets
     * callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A timeout, an interrupt, or any exception from the runnable is swallowed; the caller gets no
     * sign that r did not run or failed.
     */
    public final void runLocked(final Runnable r) {

        final ReentrantLock lock = this.lock;
        try {
            if (lock.tryLock(5L, TimeUnit.SECONDS)) {
                try {
                    r.run();
                    return;
                } finally {
                    lock.unlock();
                }
            }
            return;
        } catch (final Exception ignored) {
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void registerOnSharedPreferenceChangeListener(final OnSharedPreferenceChangeListener listener) {
        // PrefsTask 2 runs under the lock first; the registration on the delegate itself happens
        // outside the lock.
        runLocked(new PrefsTask(this, 2));
        this.delegate.registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void unregisterOnSharedPreferenceChangeListener(final OnSharedPreferenceChangeListener listener) {
        runLocked(new PrefsTask(this, 2));
        this.delegate.unregisterOnSharedPreferenceChangeListener(listener);
    }

}
