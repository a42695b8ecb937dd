package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Makes the folder that holds the preferences files' lock files, before a file is opened.
 */
public final class ProcessHelper {
    private ProcessHelper() {
    }

    public static void prepare(Context context) {
        new File(context.getFilesDir(), "locksdir").mkdirs();
    }
}
