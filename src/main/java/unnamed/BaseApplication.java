/*
 * Application base class that runs startup work while the base context attaches, injects
 * Hilt-provided dependencies in onCreate and sends SharedPreferences lookups through
 * LockingSharedPreferences. attachBaseContext first executes a StartupTask, then installs MultiDex
 * when the VM lacks native support, posts a mode-0 ApplicationTask to the main looper, initializes
 * ContextInitializer and only then attaches the platform context. onCreate injects, then
 * initWithBackup calls initApp, which runs the platform onCreate, publishes the static instance
 * and runs a mode-1 ApplicationTask before the backup agent is initialized. appComponentManager is
 * shared by componentManager, generatedComponent and the injection step.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.syvano.analytics.AnalyticsManager;
import com.syvano.manifest.BGNBroadcastProcessor;
import com.syvano.manifest.backupagent.BGNBackupAgent;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.LinkedBlockingQueue;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.HyperAudio;

public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder, ApplicationHost {
    /**
     * Assigned in initApp, so it stays null until onCreate has reached that point.
     */
    public static BaseApplication instance;
    public final ArrayList _activityLifecycleListeners = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final LinkedBlockingQueue taskQueue = new LinkedBlockingQueue<>();
    public final BootstrapHelper bootstrapHelper = new BootstrapHelper(1);

    /**
     * Built in the constructor around a DelegateWrapper of this application; onCreate reads the
     * injected providers from the component it returns.
     */
    public final ApplicationComponentManager appComponentManager;

    /**
     * Guards onCreate so field injection runs at most once per instance.
     */
    public boolean injected = false;

    public BaseApplication() {
        super();
        new ArrayList<>();
        appComponentManager = new ApplicationComponentManager(new DelegateWrapper(this));
    }

    // Static access to the platform implementation, bypassing the override below.
    public static SharedPreferences getSuperSharedPreferences(BaseApplication application, String name, int mode) {
        return application.callSuperGetSharedPreferences(name, mode);
    }

    /**
     * Everything before super.attachBaseContext works from the context argument, because the base
     * context is not attached yet.
     */
    @Override
    public final void attachBaseContext(Context context) {
        AppUtils.execute(new StartupTask(this, context), false);
        HashSet installedApks = MultiDex.installedApks;
        Log.i("MultiDex", "Installing application");
        // The labelled block lets the no-ApplicationInfo case jump past the install and the
        // "install done" log without being treated as an error.
        multiDexInstall:
        {
            if (MultiDex.vmHasMultidexSupport) {
                Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
            } else {
                try {
                    ApplicationInfo applicationInfo;
                    try {
                        // A context that cannot supply ApplicationInfo is treated as a test
                        // context, so installation is skipped rather than failed.
                        applicationInfo = context.getApplicationInfo();
                    } catch (RuntimeException e) {
                        Log.w("MultiDex",
                                "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                                e);
                        applicationInfo = null;
                    }
                    if (applicationInfo == null) {
                        Log.i("MultiDex",
                                "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                        break multiDexInstall;
                    }
                    // Uses the APK path and data directory from ApplicationInfo; any exception is
                    // logged and rethrown as a RuntimeException carrying only its message, which
                    // aborts startup.
                    MultiDex.doInstallation(context, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
                } catch (Exception e) {
                    Log.e("MultiDex", "MultiDex installation failure", e);
                    throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
                }
                Log.i("MultiDex", "install done");
            }
        }
        final ApplicationTask attachTask = new ApplicationTask(this, 0);
        // Posted rather than run, so the mode-0 task executes on a later pass of the main looper
        // instead of inside attachBaseContext.
        mainHandler.post(attachTask);
        ContextInitializer.init(context);
        super.attachBaseContext(context);
    }

    /**
     * The platform onCreate runs before instance is published, and the mode-1 task runs
     * synchronously on the calling thread with instance already set.
     */
    public final void initApp() {
        super.onCreate();
        instance = this;
        final ApplicationTask initTask = new ApplicationTask(this, 1);
        initTask.run();
    }

    public final void initWithBackup() {
        initApp();
        // The backup agent is initialized only after initApp has finished.
        BGNBackupAgent.init(this);
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        return appComponentManager;
    }

    /**
     * The event name is the property name with "debug_property_changed" appended and no separator,
     * e.g. "premium" gives "premiumdebug_property_changed"; the value goes under "user_choice" and
     * is flushed at once. Only the name "premium" also sends BGNBroadcastProcessor an intent whose
     * data URI depends on the new value.
     */
    public final void setDebugProperty(String name, boolean newValue) {
        EventTracker bldr = AnalyticsManager.createEventBuilder(this, name + "debug_property_changed");
        bldr.addEvent(newValue, "user_choice");
        bldr.flushEvents();

        if ("premium".equals(name)) {
            if (newValue) {
                BGNBroadcastProcessor.instance.onReceive(this, new Intent().setData(Uri.parse("content://246362253")));
            } else {
                BGNBroadcastProcessor.instance.onReceive(this, new Intent().setData(Uri.parse("content://2463472253")));
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return appComponentManager.generatedComponent();
    }

    @Override
    public final SharedPreferences getSharedPreferences(final String name, final int mode) {
        // Fast path: a request without MODE_MULTI_PROCESS for any file other than
        // "<package>_preferences" is wrapped directly around the platform instance. Example:
        // package "p", name "settings", mode 0 takes it; name "p_preferences" or a multi-process
        // mode falls through to the locked load.
        if ((mode & Context.MODE_MULTI_PROCESS) == 0) {
            String packageName = getPackageName();
            String[] preferenceNames = LockingSharedPreferences.IGNORED_KEYS;
            if (!(packageName + "_preferences").equals(name)) {
                return LockingSharedPreferences.wrap(this, name, super.getSharedPreferences(name, mode), false);
            }
        }

        // Multi-process mode and the default preferences file are loaded through a supplier that
        // LockingSharedPreferences.withFileLock calls.
        SharedPreferencesSupplier supplier = new SharedPreferencesSupplier(this, name, mode, 0);
        String[] lockedNames = LockingSharedPreferences.IGNORED_KEYS;
        ProcessHelper.prepare(this);
        // Whatever withFileLock returns is cast to SharedPreferences, so any other result type
        // throws ClassCastException here.
        return (SharedPreferences) LockingSharedPreferences.withFileLock(this, name, new IndexedCallable(1, this, name, supplier));
    }

    @Override
    public void onCreate() {
        // Injection happens before initWithBackup, so appManager and appRepository are already
        // assigned when initApp's task runs.
        if (!injected) {
            injected = true;
            ApplicationInjector injector = (ApplicationInjector) appComponentManager.generatedComponent();
            // The cast requires the runtime subclass to be HyperAudio; any other subclass throws
            // ClassCastException here.
            HyperAudio audio = (HyperAudio) UnsafeCasts.unsafeCast(this);
            AppSingletons component = (AppSingletons) injector;
            audio.appManager = (EqualizerManager) component.equalizerManagerProvider.get();
            audio.appRepository = (AudioPreferences) component.audioPreferencesProvider.get();
        }
        initWithBackup();
    }

    /**
     * Each start override calls stubStartActivity with the intents before delegating to the
     * platform call.
     */
    @Override
    public final void startActivities(Intent[] intents) {
        stubStartActivity(intents);
        super.startActivities(intents);
    }

    @Override
    public final void startActivity(Intent intent) {
        stubStartActivity(intent);
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent, Bundle options) {
        stubStartActivity(intent);
        super.startActivity(intent, options);
    }

    @Override
    public final void startActivities(Intent[] intents, Bundle options) {
        stubStartActivity(intents);
        super.startActivities(intents, options);
    }

    /**
     * Listeners are walked from the last index down, and the size is rechecked on each step so an
     * index past the end of a list that shrank meanwhile is skipped rather than read.
     */
    private void stubStartActivity(Intent... intents) {
        for (Intent intent : intents) {
            if (_activityLifecycleListeners == null) continue;
            final int size = _activityLifecycleListeners.size();
            for (int i = size - 1; i >= 0; i--) {
                if (_activityLifecycleListeners.size() <= i) continue;
                if (_activityLifecycleListeners.get(i) == null) continue;
                TypeChecks.failCast(_activityLifecycleListeners.get(i));
                throw null;
            }
        }
    }

    private SharedPreferences callSuperGetSharedPreferences(String name, int mode) {
        return super.getSharedPreferences(name, mode);
    }
}
