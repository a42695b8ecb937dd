/*
 * Kotlin function type that takes three arguments and returns a result.
 */
package unnamed;

public interface TriFunction extends kotlin.Function {
    Object invoke(final Object p0, final Object p1, final Object p2);
}
