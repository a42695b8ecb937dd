// Stand-in for a library's one-value consumer interface under the name the tree gives it (its library is not
// identified): TaskRunnable hands values to it; DelegatingCallback and MultiTypeHolder implement it.
package unnamed;

public interface ValueConsumer {
    void accept(Object value);
}
