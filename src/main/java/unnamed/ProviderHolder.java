/*
 * Base type whose subclasses supply a ServiceProvider on request.
 */
package unnamed;

public abstract class ProviderHolder {
    public abstract ServiceProvider getProvider();
}
