package unnamed;

import android.content.Context;

import java.io.File;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The state BaseApplication's inlined MultiDex install reads: a VM from version 2.1 on loads
 * secondary dex files itself, older ones get the support library's installation.
 */
public final class MultiDex {
    public static final HashSet<File> installedApks = new HashSet<>();

    public static final boolean vmHasMultidexSupport = isVmMultidexCapable(System.getProperty("java.vm.version"));

    private MultiDex() {
    }

    static boolean isVmMultidexCapable(String versionString) {
        if (versionString == null) {
            return false;
        }
        Matcher matcher = Pattern.compile("(\\d+)\\.(\\d+)(\\.\\d+)?").matcher(versionString);
        if (!matcher.lookingAt()) {
            return false;
        }
        int major = Integer.parseInt(matcher.group(1));
        int minor = Integer.parseInt(matcher.group(2));
        return major > 2 || (major == 2 && minor >= 1);
    }

    public static void doInstallation(Context context, File sourceApk, File dataDir) {
        if (installedApks.add(sourceApk)) {
            androidx.multidex.MultiDex.install(context);
        }
    }
}
