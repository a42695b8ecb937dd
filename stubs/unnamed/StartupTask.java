// TEMPORARY (owned by lead/lambda): the merged-lambda class unnamed.StartupTask is not in this branch's build (its
// other cases wait for BGNPendingSubscriptionWorker and ad-SDK stand-ins); this holds only the constructor
// BaseApplication.attachBaseContext calls and its action 2, the stored version bookkeeping, as in the real case 2.
// Delete it once the real file is in.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

public final class StartupTask implements Runnable {
    public final Context context;

    public StartupTask(BaseApplication baseApplication, Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            SharedPreferences sharedPreferences = context.getSharedPreferences("version_preferences", 0);
            sharedPreferences.edit().putInt("version_code", packageInfo.versionCode).putLong("first_install_time", packageInfo.firstInstallTime).putLong("last_update_time", packageInfo.lastUpdateTime).commit();
        } catch (Exception e) {
        }
    }
}
