/*
 * Turns the install referrer broadcast into analytics properties when run: each key-value pair
 * parsed from the intent is recorded against the held context, with the value passed first and the
 * key second.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.syvano.analytics.AnalyticsManager;

import java.util.Map;

/**
 * Kind 3: records each parameter of the install referrer broadcast as an analytics user property
 * (ReferrerReceiver).
 */
public final class ReferrerTask implements Runnable {
    private final int kind;
    private final Context context;
    private final Intent intent;

    public ReferrerTask(int kind, Context context, Intent intent) {
        this.kind = kind;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void run() {
        // The parsed map sets the number of calls, so an empty map records nothing.
        for (Map.Entry<String, String> param : AnalyticsManager.parseReferrerParams(intent).entrySet())
            AnalyticsManager.trackWithContext(context, param.getValue(), param.getKey());
    }
}
