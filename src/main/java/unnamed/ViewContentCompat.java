/*
 * Static bridges to the receive-content API on View, converting between the app's payload wrapper
 * and the platform ContentInfo.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public abstract class ViewContentCompat {
  @Nullable
  public static String[] getReceiveMimeTypes(@NonNull View view) {
    return view.getReceiveContentMimeTypes();
  }

  @Nullable
  public static ErrorHolder performReceiveContent(@NonNull View view, @NonNull ErrorHolder payload) {
    ContentInfo current = payload.state.toContentInfo();
    Objects.requireNonNull(current);
    ContentInfo result = view.performReceiveContent(current);
    // Null means the view consumed everything; the same instance back means it consumed nothing,
    // so the original payload is returned; otherwise the remainder is wrapped in a new holder.
    if (result == null) {
      return null;
    } else {
      return result == current ? payload : new ErrorHolder(new PlatformContentInfo(result));
    }
  }
}
