/*
 * Single-method contract mapping an item to an integer index.
 */
package unnamed;

public interface Indexer {
    int indexOf(Object item);
}
