/*
 * Forwards state reads and connection lookups to one delegate whose concrete type is fixed by
 * kind: 0 means a CoroutineBody, any other value a ConnectionStateHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelegatingFlowHolder implements StateReader, ConnectionSource {

    /**
     * Must match the delegate's type; a mismatch throws ClassCastException on the first call.
     */
    public final int kind;
    public final Object delegate;

    public DelegatingFlowHolder(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object readState(String key, Function1 block, ContinuationBase continuation) {
        Object result;
        switch (kind) {
            case 0:
                result = ((CoroutineBody)delegate).readState(key, block, continuation);
                break;
            default:
                result = ((ConnectionStateHolder)delegate).readState(key, block, continuation);
        }

        return result;
    }

    @Override
    public final SQLiteConnection getSharedFlow() {
        // Reads the delegate's connection field directly, so it returns whatever that field holds
        // at call time.
        SQLiteConnection result;
        switch (kind) {
            case 0:
                result = ((CoroutineBody)delegate).connection;
                break;
            default:
                result = ((ConnectionStateHolder)delegate).connection;
        }

        return result;
    }
}
