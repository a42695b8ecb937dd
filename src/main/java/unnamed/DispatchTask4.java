/*
 * Defers one lifecycle callback on a placement target. run passes the source's first and second
 * values, the event argument and the completion callback to onStarted for kind 0, to onCompleted
 * for kind 1, and to onCanceled for any other kind.
 */
package unnamed;

/**
 * Forwards an event to the owner, choosing the callback by kind.
 */
public final class DispatchTask4 implements Runnable {
    public final AdPlacementTaskV2 source;
    public final EventInfo arg;
    public final AdPlacementTargetV2 owner;
    public final int kind;
    public final AdCompletionCallbackV2 config;

    public DispatchTask4(AdPlacementTaskV2 source, AdPlacementTargetV2 owner, EventInfo arg, AdCompletionCallbackV2 config, int kind) {
        this.kind = kind;
        this.source = source;
        this.owner = owner;
        this.arg = arg;
        this.config = config;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                owner.onStarted(source.first, source.second, arg, config);
                break;
            case 1:
                owner.onCompleted(source.first, source.second, arg, config);
                break;
            // Any kind other than 0 or 1, including negative values, ends in the cancel callback.
            default:
                owner.onCanceled(source.first, source.second, arg, config);
                break;
        }
    }
}
