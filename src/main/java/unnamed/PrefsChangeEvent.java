package unnamed;

/**
 * A change of one key of a preferences file, handed to the observers of the key and of the file.
 * value is null for a removed key; trace records the call site unless stack traces are skipped.
 */
public final class PrefsChangeEvent {
    public final Object value;
    public final String name;
    public final String key;
    public final Throwable trace;

    public PrefsChangeEvent(Object value, String name, String key, Throwable trace) {
        this.value = value;
        this.name = name;
        this.key = key;
        this.trace = trace;
    }
}
