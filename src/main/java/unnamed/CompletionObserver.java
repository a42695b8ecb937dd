package unnamed;

/**
 * A deferred action that reports its own failure: MiscUtils.completeSafely runs onComplete and
 * hands anything it throws to onError.
 */
public interface CompletionObserver {
    void onComplete();

    void onError(Throwable error);
}
