/*
 * A HelperBase built from a HelperSource that adds no behavior of its own.
 */
package unnamed;

public final class RuntimeHelper extends HelperBase {
    public RuntimeHelper(HelperSource source) {
        super(source);
    }
}
