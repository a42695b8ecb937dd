/*
 * Immutable value describing one media item: a URI, an id normalized through MimeTypeUtils, stream
 * keys, an optional custom cache key, subtitle configurations and a start position. Equality and
 * hashing cover those stored values, so configs built from equal inputs compare equal and hash
 * alike.
 */
package unnamed;

import androidx.media3.common.util.Util;
import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.List;

public final class MediaItemConfig {

    public final String id;

    public final Uri uri;

    public final List streamKeys;

    @Nullable public final String customCacheKey;

    public final CodecList subtitleConfigurations;

    public final long startPositionUs;

    static {
        CommonUtils.toFieldKeys(0, 1, 2, 3, 4);
        Util.intToStringMaxRadix(5);
        Util.intToStringMaxRadix(6);
        Util.intToStringMaxRadix(7);
    }

    public MediaItemConfig(

            final Uri uri,
            final String id,
            final Constants2 drmConfiguration,
            final List streamKeys,
            @Nullable final String customCacheKey,
            final CodecList subtitleConfigurations,
            final long startPositionUs) {
        this.uri = uri;
        // Stored after normalizeMimeType, so equals and hashCode compare the normalized form, not
        // the value passed in.
        this.id = MimeTypeUtils.normalizeMimeType(id);
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        this.subtitleConfigurations = subtitleConfigurations;
        final AdResponse2 localConfigurationsBuilder = CodecList.builder();
        for (int i = 0; i < subtitleConfigurations.size(); i++) {
            final SubtitleConfiguration localConfiguration =
                    ((SubtitleConfiguration) subtitleConfigurations.get(i));
            localConfiguration.getClass();
            localConfigurationsBuilder.add(
                    new SubtitleConfiguration());
        }
        localConfigurationsBuilder.build();
        this.startPositionUs = startPositionUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof MediaItemConfig) {
            final MediaItemConfig other = (MediaItemConfig) obj;
            // uri is compared with equals, so a null uri throws NullPointerException; id and
            // customCacheKey are compared null-safely, and the start positions are compared as
            // boxed Long values.
            return this.uri.equals(other.uri)
                    && Util.areEqual(this.id, other.id)
                    && Util.areEqual(null, null)
                    && this.streamKeys.equals(other.streamKeys)
                    && Util.areEqual(this.customCacheKey, other.customCacheKey)
                    && this.subtitleConfigurations.equals(other.subtitleConfigurations)
                    && Long.valueOf(this.startPositionUs).equals(other.startPositionUs);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order equals checks them, each step multiplying by 31; a null
        // id or cache key contributes 0.
        int result = this.uri.hashCode();
        result = 31 * result + (this.id == null ? 0 : this.id.hashCode());
        // Two absent fields hash to 0.
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + this.streamKeys.hashCode();
        result = 31 * result + (this.customCacheKey != null ? this.customCacheKey.hashCode() : 0);
        result = 31 * result + this.subtitleConfigurations.hashCode();
        // Absent field hashes to 0.
        result = 31 * result;
        // The cast keeps only the low 32 bits: 4294967297 (2^32 + 1) contributes 1, the same as a
        // start position of 1.
        result = 31 * result + (int) (this.startPositionUs);
        return result;
    }
}
