/*
 * Extends Constants3 with a getVersion accessor that returns a string.
 */
package unnamed;

public interface NamedVersioned extends Constants3 {
    String getVersion();
}
