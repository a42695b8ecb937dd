package unnamed;

/**
 * Callback that receives one value.
 */
public interface Consumer<T> {
    void accept(T value);
}
