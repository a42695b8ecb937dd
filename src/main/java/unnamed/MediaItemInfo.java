/*
 * Value object describing a media item by id, local and live configuration, metadata, properties
 * and tracks. equals and hashCode are value-based, EMPTY is the default item, and field keys are
 * provided for Bundle use.
 */
package unnamed;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.Util;

/** Describes a media item. */
public final class MediaItemInfo implements Bundleable {

    /**
     * hashCode calls mediaId.hashCode(), so it needs a non-null id; equals handles a null id
     * through Util.areEqual.
     */
    public final String mediaId;
    /**
     * hashCode treats only this field as nullable; EMPTY sets it to null.
     */
    public final LocalConfiguration localConfiguration;
    public final MediaTimeBundle liveConfiguration;
    public final MediaMetadata mediaMetadata;
    public final ConfigDefaults properties;
    public final UriStringPair tracks;

    /** Creates a media item. */
    public MediaItemInfo(
            String mediaId,
            ConfigDefaults properties,
            LocalConfiguration localConfiguration,
            MediaTimeBundle liveConfiguration,
            MediaMetadata mediaMetadata,
            UriStringPair tracks) {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.properties = properties;
        this.tracks = tracks;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MediaItemInfo)) {
            return false;
        }
        MediaItemInfo other = (MediaItemInfo) obj;
        // properties is compared with equals directly, so it must be non-null; the other fields go
        // through the null-safe Util.areEqual.
        return Util.areEqual(this.mediaId, other.mediaId)
                && this.properties.equals(other.properties)
                && Util.areEqual(this.localConfiguration, other.localConfiguration)
                && Util.areEqual(this.liveConfiguration, other.liveConfiguration)
                && Util.areEqual(this.mediaMetadata, other.mediaMetadata)
                && Util.areEqual(this.tracks, other.tracks);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash over the same six fields equals checks. The order differs, but
        // equal objects still hash alike because each term depends only on field equality.
        int hashCode = this.mediaId.hashCode() * 31;
        LocalConfiguration localConfiguration = this.localConfiguration;
        return ((((hashCode + (localConfiguration == null ? 0 : localConfiguration.hashCode())) * 31
                + this.liveConfiguration.hashCode()) * 31
                + this.properties.hashCode()) * 31
                + this.mediaMetadata.hashCode()) * 31
                + this.tracks.hashCode();
    }

    /** Empty media item. */
    public static final MediaItemInfo EMPTY =
            new MediaItemInfo("", new ConfigDefaults(new ClippingBuilder()), null,
                    new MediaTimeBundle(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L,
                            -3.4028235E38F, -3.4028235E38F),
                    MediaMetadata.EMPTY, UriStringPair.EMPTY);

    /**
     * Keys are small integers written in base 36, so 0 to 4 become "0" to "4".
     */
    public static final String FIELD_MEDIA_ID = Integer.toString(0, 36);
    public static final String FIELD_LOCAL_CONFIGURATION = Integer.toString(1, 36);
    public static final String FIELD_LIVE_CONFIGURATION = Integer.toString(2, 36);
    public static final String FIELD_METADATA = Integer.toString(3, 36);
    public static final String FIELD_REQUEST_METADATA = Integer.toString(4, 36);
    public static final BundleCreator CREATOR = new BundleCreator(21);

}
