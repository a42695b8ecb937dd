/*
 * Runs one of many startup or UI side jobs, chosen by an integer action code, with each case
 * handing the stored Context to a platform or library call. The two-argument constructor can pick
 * any action, but the application-based constructor always picks action 2, the version
 * bookkeeping. Action 16 queues a new task with action 17 on a fresh executor, so profile writing
 * happens off the calling thread. Each case returns after its single job, and codes without a case
 * fall through to the default call.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.app.LocaleManager;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.LocaleList;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.AppLocalesStorageHelper;
import androidx.core.os.LocaleListCompat;
import androidx.profileinstaller.ProfileInstaller;

import com.syvano.manifest.backupagent.BGNBackupAgent;
import com.syvano.purchases.BGNPendingSubscriptionWorker;
import com.chartboost.sdk.Chartboost;
import com.iab.omid.library.amazon.Omid;
import com.smaato.sdk.ng.utils.SoundUtils;
import com.smaato.sdk.ng.vpaid.utils.FileUtils;

import io.bidmachine.AdRequest;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

public final class StartupTask implements Runnable {
    public final int action;
    public final Context context;

    /**
     * Always selects action 2; only the context is stored.
     */
    public StartupTask(BaseApplication baseApplication, Context context) {
        this.action = 2;
        this.context = context;
    }

    @Override
    public final void run() {
        int action = this.action;
        Context context = this.context;
        switch (action) {
            case 0:
                AdRequest.d(context);
                return;
            case 1:
                LocaleListCompat appLocales;
                // Runs only on API 33 and later, where LocaleManager exists; older releases return
                // without doing anything.
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // State 1 is COMPONENT_ENABLED_STATE_ENABLED. The component serves as a
                    // marker, so once the block below has enabled it, later runs skip the
                    // migration.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        // Reads the locales through the platform LocaleManager on API 33+, or the ones
                        // requested in-process before it.
                        appLocales = AppCompatDelegate.getApplicationLocales();
                        // Tags saved by AppLocalesStorageHelper are copied into the LocaleManager
                        // only when no app locales are set yet, so a choice the platform already
                        // holds is not overwritten.
                        if (appLocales.isEmpty()) {
                            String localeTags = AppLocalesStorageHelper.readLocales(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                ((LocaleManager) systemService).setApplicationLocales(LocaleList.forLanguageTags(localeTags));
                            }
                        }
                        // Flag 1 is DONT_KILL_APP, so the process keeps running. The component is
                        // enabled only after the copy, so if the copy throws, the marker stays off
                        // and the next run tries again.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                return;
            case 2:
                try {
                    // Any failure here, such as NameNotFoundException from the package lookup, is
                    // swallowed by the catch below, so startup goes on.
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    SharedPreferences sharedPreferences = context.getSharedPreferences("version_preferences", 0);
                    int versionCode = packageInfo.versionCode;
                    long firstInstallTime = packageInfo.firstInstallTime;
                    long lastUpdateTime = packageInfo.lastUpdateTime;
                    if (lastUpdateTime > firstInstallTime && sharedPreferences.contains("version_code")) {
                        sharedPreferences.getInt("version_code", 0);
                    }
                    // Overwrites the stored version code, first install time and last update time
                    // with the current package values. commit() writes synchronously, blocking the
                    // calling thread until the data is saved.
                    sharedPreferences.edit().putInt("version_code", versionCode).putLong("first_install_time", firstInstallTime).putLong("last_update_time", lastUpdateTime).commit();
                    return;
                } catch (Exception e) {
                    return;
                }
            case 3:
                BGNBackupAgent.initAsync(context);
                return;
            case 4:
                // Duration 0 is Toast.LENGTH_SHORT. Cases 4 to 9 each show one fixed debug status
                // message.
                Toast.makeText(context, "Manual premium is enabled for debug mode.", 0).show();
                return;
            case 5:
                Toast.makeText(context, "Manual premium is not enabled for debug mode, check logs.", 0).show();
                return;
            case 6:
                Toast.makeText(context, "Manual premium is disabled for debug mode.", 0).show();
                return;
            case 7:
                Toast.makeText(context, "Ignore purchases is enabled.", 0).show();
                return;
            case 8:
                Toast.makeText(context, "Ignore purchases is not enabled, check logs.", 0).show();
                return;
            case 9:
                Toast.makeText(context, "Ignore purchases is disabled.", 0).show();
                return;
            case 10:
                BGNPendingSubscriptionWorker.scheduleSubscriptionWork(context);
                return;
            case 11:
                // Unlike the literal messages above, cases 11 and 12 take their text from string
                // resources.
                Toast.makeText(context, context.getResources().getText(R.string.com_burakgon_analyticsmodule_failed_to_open_link_in_browser), 0).show();
                return;
            case 12:
                Toast.makeText(context, context.getResources().getText(R.string.com_burakgon_analyticsmodule_failed_to_open_chooser), 0).show();
                return;
            case 13:
                Chartboost.a(context);
                return;
            case 14:
                // Catching Throwable also covers Errors, so a failed activation is only logged. A
                // throwable that is not an Exception is wrapped to fit the logger's Exception
                // parameter. On success, the isActive() result goes into a static field.
                try {
                    Omid.activate(context);
                    com.amazon.device.ads.f.c_3 = Omid.isActive();
                    return;
                } catch (Throwable e) {
                    Logger3.log(1, 1, "OMIDSDK Failed to activate", e instanceof Exception ? (Exception) e : new Exception(e));
                    return;
                }
            case 15:
                FileUtils.b(context);
                return;
            case 16:
                // Core size 0, maximum 1 and an unbounded queue give at most one worker thread,
                // and the 0 ms keep-alive ends that thread once it is idle. Action 17 then runs on
                // that worker.
                new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new StartupTask(context, 17));
                return;
            case 17:
                ProfileInstaller.writeProfile(context);
                return;
            case 18:
                SoundUtils.c(context);
                return;
            default:
                // Reached by any code without a case above, including negative ones and codes
                // above 18.
                com.applovin.impl.d1.c(context);
                return;
        }
    }

    public StartupTask(Context context, int i) {
        this.action = i;
        this.context = context;
    }
}
