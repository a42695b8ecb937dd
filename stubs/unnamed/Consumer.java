// TEMPORARY (owned by util): the smallest unnamed.Consumer the debug button item needs, while util's Consumer is
// not in this branch. Delete it once util's is in.
package unnamed;

public interface Consumer {
    void accept(Object value);
}
