/*
 * Supplies an untyped value on demand through getValue.
 */
package unnamed;

public interface ValueProvider {
	Object getValue();
}
