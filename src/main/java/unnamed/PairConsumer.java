/*
 * Receives two untyped values at once through accept2 and returns nothing.
 */
package unnamed;

public interface PairConsumer {
	void accept2(Object first, Object second);
}
