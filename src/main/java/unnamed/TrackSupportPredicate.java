/*
 * Predicate over formats that passes every format unless channel limiting is on and the format has
 * more than two channels. A format with E-AC-3 JOC, AC-3, AC-4 or E-AC-3 audio still passes when
 * the device runs below API 32 or has no supported spatializer. Otherwise the format passes only
 * if the spatializer is available and enabled and can spatialize it with the provider's audio
 * attributes.
 */
package unnamed;

public final class TrackSupportPredicate
implements ObjectPredicate {
    public final NetworkInfoProvider selector;
    public final TrackParams params;

    @Override
    public final boolean apply(Object object) {
        VideoFormat format = (VideoFormat) object;
        NetworkInfoProvider networkInfoProvider = this.selector;
        // Throws NullPointerException for a null provider even when no check below needs it.
        networkInfoProvider.getClass();
        if (this.params.limitChannelCount) {
            int channelCount = format.channelCount;
            int mimeIndex = -1;
            // A count of -1 means unknown, and such a format passes at once, like mono or stereo.
            if (channelCount != -1 && channelCount > 2) {
                String mimeType = format.sampleMimeType;
                if (mimeType != null) {
                    switch (mimeType) {
                        case "audio/eac3-joc":
                            mimeIndex = 0;
                            break;
                        case "audio/ac3":
                            mimeIndex = 1;
                            break;
                        case "audio/ac4":
                            mimeIndex = 2;
                            break;
                        case "audio/eac3":
                            mimeIndex = 3;
                            break;
                        default:
                            break;
                    }
                    switch (mimeIndex) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            // Below API 32, or without a supported spatializer, these surround
                            // codecs are accepted outright; with one, they face the same
                            // spatialization test as any other multichannel format.
                            if (SdkVersion.sdkInt >= 32) {
                                SpatializerHelper spatializer = networkInfoProvider.spatializer;
                                if (spatializer != null && spatializer.supported) {
                                    break;
                                }
                            }
                            return true;
                        default:
                            break;
                    }
                }
                // Example: 6-channel audio/opus on API 33 passes only if every spatializer check
                // succeeds, and on API 31 it is rejected.
                if (SdkVersion.sdkInt >= 32) {
                    SpatializerHelper spatializer = networkInfoProvider.spatializer;
                    if (spatializer != null && spatializer.supported && spatializer.isAvailable()
                            && networkInfoProvider.spatializer.isEnabled()
                            && networkInfoProvider.spatializer.canSpatialize(networkInfoProvider.audioAttributes, format)) {
                        return true;
                    }
                }
                return false;
            }
        }
        return true;
    }

    public TrackSupportPredicate(NetworkInfoProvider networkInfoProvider, TrackParams trackParams) {
        this.selector = networkInfoProvider;
        this.params = trackParams;
    }
}
