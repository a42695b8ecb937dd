// Stand-in for the Atom analytics SDK's entry point (com.belrivia.atom.sdk.Atom): the SDK's runtime is not in the tree; only the
// members the tree calls. It records nothing.
package com.belrivia.atom.sdk;

import android.content.Context;

import com.belrivia.atom.sdk.database.History;
import com.belrivia.atom.sdk.models.config.Configuration;

public class Atom {
    public static void s(Configuration configuration, Context context, History history) {
    }

    public static void w(AtomStopListener listener, boolean stopped) {
    }

    public static void l(com.belrivia.atom.sdk.models.config.ConfigCohort cohort, Context context, java.util.List<?> items,
            java.util.concurrent.CountDownLatch latch, Configuration configuration) {
        if (latch != null) latch.countDown();
    }

    public interface AtomStopListener {
        void onStopped(boolean stopped);
    }
}
