package unnamed;

/**
 * Receives the result a task computes on another thread.
 */
public final class ResultHolder {
    public volatile Object value;
}
