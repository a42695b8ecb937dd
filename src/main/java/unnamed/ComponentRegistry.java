/*
 * Lets callers ask whether a class is registered and fetch the provider for a module type.
 */
package unnamed;

public interface ComponentRegistry {
    boolean isRegistered(Class tClass);

    ComponentProvider getProvider(Class moduleType);
}
