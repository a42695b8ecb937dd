package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.work.Operation;

/**
 * The state of one work operation; TaskRunnable4 type 13 marks it success or failure.
 */
public final class OperationState {
    public final MutableLiveData<Operation.State> state = new MutableLiveData<>(Operation.IN_PROGRESS);

    public void markState(Operation.State newState) {
        state.postValue(newState);
    }
}
