package unnamed;

/**
 * The failure for a registered entry of a type that is not supported.
 */
public final class TypeChecks {
    private TypeChecks() {
    }

    public static void failCast(Object entry) {
        throw new ClassCastException("Unsupported type: " + entry.getClass().getName());
    }
}
