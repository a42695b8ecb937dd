// Stand-in for Tink's engine-factory callback (no public class in the served tink-android) under the name the
// tree gives it. Only the member the tree overrides.
package unnamed;

import java.security.GeneralSecurityException;

public interface EngineSupplier {
    Object create() throws GeneralSecurityException;
}
