// Stand-in for Tink's engine wrapper bound to an algorithm (no public class in the served tink-android) under the
// name the tree gives it. Only the member the tree calls.
package unnamed;

import java.security.Provider;

public interface ProviderEngine {
    Object getInstance(Provider provider) throws Exception;
}
