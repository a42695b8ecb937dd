/*
 * Holds a name, version, token and scope set in public final fields; the caller's Set is kept by
 * reference, not copied.
 */
package unnamed;

import java.util.Set;

public final class AccessGrant {
    public final String name;
    public final int version;
    public final String token;
    public final Set scopes;

    public AccessGrant(String name, int version, String token, Set scopes) {
        this.version = version;
        this.name = name;
        this.token = token;
        this.scopes = scopes;
    }
}
