package unnamed;

/**
 * A mutable box for one value shared between callbacks.
 */
public class ValueHolder {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
