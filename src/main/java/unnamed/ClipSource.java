package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Source of a clip's description, content and URIs.
 */
public interface ClipSource {

    /**
     * Each getter returns one part of the same clip. clear is the only declared mutator.
     */
    ClipDescription getDescription();

    Object getContent();

    Uri getLinkUri();

    void clear();

    Uri getContentUri();
}
