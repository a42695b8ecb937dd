/*
 * Continuation step that runs when handed the previous stage's output. It loads from the stored
 * source through its owner's loader, reports the result under code 15303, and returns that result
 * as the next pending result.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzggt;
import com.google.android.gms.internal.ads.zzhcg;

import java.util.List;

public final class ChainedTaskCallback implements zzhcg {
    public final int id;
    public final TaskOwner owner;
    public final zzggt source;

    public ChainedTaskCallback(TaskOwner taskOwner, zzggt zzggq, int i) {
        this.id = i;
        this.owner = taskOwner;
        this.source = zzggq;
    }

    @Override
    public final PendingResult zza(Object obj) {
        LoadResult result;
        // Both branches ignore obj beyond its cast; id only selects whether the cast expects Void
        // or List.
        switch (id) {
            case 0:
                Void voidR = (Void) obj;
                result = owner.loader.load(source);
                owner.reporter.report(15303, result);
                return result;
            default:
                List list = (List) obj;
                result = owner.loader.load(source);
                owner.reporter.report(15303, result);
                return result;
        }
    }
}
