/*
 * Works out whether data collection is on for one named instance and keeps the preferences file it
 * read from. A value stored in that file takes precedence, then a boolean in the app's manifest
 * metadata, and otherwise true.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import androidx.core.content.ContextCompat;

public final class DataCollectionConfig {
    public final Context context;
    public final boolean dataCollectionEnabled;
    public final SharedPreferences preferences;

    public DataCollectionConfig(Context context2, String str) {
        // On API 24 and up the context is swapped for a device-protected storage context, so the
        // preferences file is opened from that storage.
        if (Build.VERSION.SDK_INT >= 24) {
            if (Build.VERSION.SDK_INT >= 24) {
                context2 = ContextCompat.createDeviceProtectedStorageContext(context2);
            } else {
                context2 = null;
            }
        }
        this.context = context2;
        // The file name is the fixed prefix followed by str, so each str gets its own file.
        this.preferences = context2.getSharedPreferences("com.google.firebase.common.prefs:".concat(str), 0);
        boolean enabled = true;
        if (this.preferences.contains("firebase_data_collection_default_enabled")) {
            enabled = this.preferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                // This is reached only when no value is stored; the app's own package info is
                // requested with flags 128 and its metadata bundle is read.
                PackageManager packageManager = context2.getPackageManager();
                if (packageManager != null) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context2.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle baseBundle = applicationInfo.metaData;
                        if (baseBundle != null && baseBundle.containsKey("firebase_data_collection_default_enabled")) {
                            enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // keep the default
            }
        }
        // If the package is not found, or neither source holds the key, enabled stays true.
        this.dataCollectionEnabled = enabled;
    }
}
