// Stand-in for an ad SDK internal the tree names ValueResolver (resolves a source's value by key; the SDK is not
// served, so nothing is ever resolved), under the name the tree gives it.
package unnamed;

public final class ValueResolver {
    private ValueResolver() {
    }

    public static Object resolve(ValueSource source, Object key) {
        return null;
    }
}
