/*
 * Exposes one shared IndexedFactory, built with argument 18, as an interface constant.
 */
package unnamed;

public interface Constants3 {
    IndexedFactory factory = new IndexedFactory(18);
}
