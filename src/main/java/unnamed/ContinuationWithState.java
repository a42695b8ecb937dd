package unnamed;

/**
 * Represents a continuation with a stored state between suspension points.
 */
public final class ContinuationWithState extends ContinuationBase {

    public final CoroutineBody body;

    public Object result;

    /**
     * Only the sign bit is set on resume; the other bits are kept.
     */
    public int resultFlags;

    public TransactionMode stateJob;
    public ContinuationHandle stateContinuation;
    public CoroutineBody stateBody;

    public ContinuationWithState(CoroutineBody body, ContinuationBase completion) {
        super(completion);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored so the body can read the resumed value when it is re-entered.
        this.result = result;

        // Mark the call as a resumption before re-entering the body.
        resultFlags |= Integer.MIN_VALUE;

        return body.invoke(null, this);
    }
}
