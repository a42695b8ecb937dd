/*
 * Receives a boolean result for the work item identified by a WorkGenerationalId.
 */
package unnamed;

import androidx.work.impl.model.WorkGenerationalId;

public interface ResultCallback {
    void onResult(WorkGenerationalId id, boolean result);
}
