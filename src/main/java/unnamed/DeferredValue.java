/*
 * Job handle with a result that can be awaited through a continuation, read once complete,
 * selected, or cancelled with a reason.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface DeferredValue extends JobHandle {
    DfaPointBasedExpressions KEY = DfaPointBasedExpressions.INSTANCE;

    void cancelWithReason(final CancellationException reason);

    Object awaitValue(final ContinuationHandle continuation);

    Object getCompletedValue();

    Object selectValue(final ContinuationBase continuationBase);
}
