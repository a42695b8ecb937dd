package unnamed;

/**
 * Receives the result a task computes on another thread.
 */
public class ResultHolder {
    public volatile Object value;
}
