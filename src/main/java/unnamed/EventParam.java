/*
 * Pairs a fixed key with a mutable value; setValue replaces the value in place, so every holder of
 * this object sees the new one.
 */
package unnamed;

/**
 * One key-value pair of an analytics event.
 */
public final class EventParam {
    private final String key;
    private Object value;

    public EventParam(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
