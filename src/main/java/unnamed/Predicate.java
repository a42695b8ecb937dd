/*
 * Tests a single untyped input and returns the result of apply.
 */
package unnamed;

public interface Predicate {
	boolean apply(Object input);
}
