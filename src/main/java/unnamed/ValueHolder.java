package unnamed;

/**
 * A mutable box for one value shared between callbacks, or between a caller and a task.
 */
public class ValueHolder {
    public volatile Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
