package unnamed;

import android.content.Context;
import android.util.Log;

import com.syvano.core.provider.CPProvider;

/**
 * Once a promotion of this app was found, removes the records naming this app from another
 * listed package's cross-promotion provider, so the promotion is counted once. A package that is
 * not installed or refuses the call is only logged.
 */
public final class PromotionSyncTask implements Runnable {
    public final Context context;
    public final String targetPackage;
    public final String packageName;
    public final int kind;

    public PromotionSyncTask(Context context, String targetPackage, String packageName, int kind) {
        this.context = context;
        this.targetPackage = targetPackage;
        this.packageName = packageName;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            context.getContentResolver().delete(CPProvider.buildUri(targetPackage), "target_package = ?", new String[] {packageName});
        } catch (Exception e) {
            Log.e("CrossPromotionManager", "An error occurred while updating target application records.", e);
        }
    }
}
