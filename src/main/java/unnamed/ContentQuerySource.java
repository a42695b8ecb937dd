package unnamed;

import android.database.Cursor;
import android.net.Uri;

/**
 * A font provider's query handle (androidx.core's own is package-private): one fixed-selection query, then
 * close.
 */
public interface ContentQuerySource {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
