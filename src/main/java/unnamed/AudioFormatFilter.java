/*
 * Implements a predicate that decides whether an audio format passes the selector. A format can be
 * refused only when the capabilities' flag A is set, the selector's flag i is not true, and the
 * format has more than two channels. Such a format passes if it has one of four listed mime types
 * and no spatializer check applies. It also passes if, on API 32 or later, every check on the
 * selector's spatializer object returns true.
 */
package unnamed;

import android.os.Build;

import com.google.android.gms.internal.ads.zzaaq;
import com.google.android.gms.internal.ads.zzabc;
import com.google.android.gms.internal.ads.zzacr;
import com.google.android.gms.internal.ads.zzgul;
import com.google.android.gms.internal.ads.zzv;

public final class AudioFormatFilter implements zzgul {

    public final zzabc selector;
    public final zzaaq capabilities;

    @Override
    public final boolean zza(Object value) {
        zzv format = (zzv) value;
        if (this.capabilities.A) {
            Boolean enabled = this.selector.i;
            if (enabled == null || !enabled) {
                int channelCount = format.H;
                // -1 marks an unknown channel count and passes like any count of two or fewer; for
                // example, 6 channels goes on to the mime and spatializer checks.
                if (channelCount != -1 && channelCount > 2) {
                    String mimeType = format.o;
                    checkSpatializer: {
                        if (mimeType != null) {
                            // Only the four listed types break out of this switch into the
                            // API-level test; any other type, and a null type, skip straight to
                            // the spatializer check below.
                            switch (mimeType) {
                                case "audio/eac3-joc":
                                case "audio/ac3":
                                case "audio/ac4":
                                case "audio/eac3":
                                    break;
                                default:
                                    break checkSpatializer;
                            }

                            // Below API 32 the listed types are accepted at once. On 32 and later
                            // they are accepted when the spatializer object is absent or its flag
                            // b is off, and otherwise fall through to the full check.
                            if (Build.VERSION.SDK_INT < 32) {
                                return true;
                            }
                            zzacr spatializer = this.selector.g;
                            if (spatializer == null || !spatializer.b) {
                                return true;
                            }
                        }
                    }

                    // Every call on g must return true for a pass; below API 32 this block is
                    // skipped and the format is refused.
                    if (Build.VERSION.SDK_INT >= 32) {
                        zzacr spatializer = this.selector.g;
                        if (spatializer != null && spatializer.b && spatializer.a() && this.selector.g.b()
                                && this.selector.g.c(this.selector.h, format)) {
                            return true;
                        }
                    }

                    return false;
                }
            }
        }

        return true;
    }

    public AudioFormatFilter(zzabc selector, zzaaq capabilities) {
        this.selector = selector;
        this.capabilities = capabilities;
    }
}
