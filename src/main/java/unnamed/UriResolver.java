/*
 * Contract for turning a Uri plus ResolveOptions into a result object, failing with IOException.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public interface UriResolver {
    Object resolve(Uri uriToResolve, ResolveOptions options) throws IOException;

}
