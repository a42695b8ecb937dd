/*
 * An immutable pair of a Uri and an optional title taken from a Builder, with equals and hashCode
 * that compare both fields and treat null safely. EMPTY holds whatever a fresh Builder starts
 * with.
 */
package unnamed;

import androidx.media3.common.util.Util;
import android.net.Uri;

/**
 * Represents a pair of uri and title.
 */
public final class UriStringPair implements Bundleable {

  public static final UriStringPair EMPTY = new UriStringPair(new Builder());

  /** The {@link Uri}. */
  public final Uri uri;

  /** The optional title associated with the {@link Uri}. */
  public final String title;

  public UriStringPair(Builder builder) {
    this.uri = (Uri) builder.uri;
    this.title = (String) builder.title;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof UriStringPair)) {
      return false;
    }
    UriStringPair other = (UriStringPair) obj;
    return Util.areEqual(uri, other.uri) && Util.areEqual(title, other.title);
  }

  @Override
  public int hashCode() {
    int result = uri == null ? 0 : uri.hashCode();
    // A null field counts as 0, so two pairs that are equal always share a hash.
    result = 31 * result + (title == null ? 0 : title.hashCode());
    return result;
  }

  /**
   * Base 36 keeps the keys short: 0, 1 and 2 become "0", "1" and "2".
   */
  public static final String FIELD_0 = Integer.toString(0, Character.MAX_RADIX);
  public static final String FIELD_1 = Integer.toString(1, Character.MAX_RADIX);
  public static final String FIELD_2 = Integer.toString(2, Character.MAX_RADIX);

  public static final Casts CREATOR = new Casts(24);
}
