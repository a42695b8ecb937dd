/*
 * Gives access to the SupportDatabase that this object delegates to.
 */
package unnamed;

public interface DelegateProvider {
    SupportDatabase getDelegate();
}
