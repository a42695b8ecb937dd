/*
 * Runs one of two jobs, chosen by mode, when called. Mode 0 produces an int id from the
 * next_job_scheduler_id entry of a WorkManager WorkDatabase, with limit as the upper bound. Any
 * other mode loads a Lottie composition, with limit used as the raw resource id.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final int mode;
    public final Object source;
    public final int limit;

    public CallableTask(Object source, int limit, int mode) {
        this.mode = mode;
        this.source = source;
        this.limit = limit;
    }

    @Override
    public final Object call() {
        return switch (this.mode) {
            case 0 -> {
                Preference next_job_scheduler_id;
                WorkDatabase workDatabase = (WorkDatabase) ((WorkDatabaseHolder) this.source).database;
                Long l = workDatabase.u().p("next_job_scheduler_id");
                // A null entry counts as 0, and the value after it wraps to 0 at Integer.MAX_VALUE
                // instead of overflowing.
                int i = l != null ? (int)(long)l : 0;
                int nextId = i == Integer.MAX_VALUE ? 0 : i + 1;
                Preference preference = new Preference("next_job_scheduler_id", (long) nextId);
                int n = this.limit;
                workDatabase.u().r(preference);
                // An id outside 0..limit is replaced by 0, and 1 is passed as the next value. With
                // limit 100 and entry 101, r gets 102 and then 1, and 0 is returned; with entry 5,
                // r gets 6 and 5 is returned.
                if (i < 0 || i > n) {
                    i = 0;
                    next_job_scheduler_id = new Preference("next_job_scheduler_id", 1L);
                    workDatabase.u().r(next_job_scheduler_id);
                }
                yield i;
            }
            default -> {
                CompositionResult compositionResult;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.source;
                int rawRes = this.limit;
                // When the view's k flag is set, the load gets a cache key built from the context
                // and resource id; otherwise the key is null.
                if (lottieAnimationView.k) {
                    Context context = lottieAnimationView.getContext();
                    String cacheKey = CompositionFactory.cacheKey(context, rawRes);
                    compositionResult = CompositionFactory.loadComposition(context, rawRes, cacheKey);
                } else {
                    compositionResult = CompositionFactory.loadComposition(lottieAnimationView.getContext(), rawRes, null);
                }
                yield compositionResult;
            }
        };
    }
}
