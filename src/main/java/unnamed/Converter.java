/*
 * Declares a single-method conversion from one object to another.
 */
package unnamed;

public interface Converter {
    Object convert(final Object p0);
}
