package unnamed;

/**
 * A mutable value shared between a caller and a task.
 */
public final class ValueHolder {
    public volatile Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
