/*
 * Scores one video track of a track group for selection. The constructor derives every ranking
 * attribute once from the track's format, the selection parameters and the format-support bits,
 * and stores each in a final field. compareCandidates chains those fields in a fixed priority.
 * getSelectionReason returns the support level 0, 1 or 2. canReplace accepts another candidate
 * only when the mime types match and both the hardware-accelerated and tunneled flags are equal.
 */
package unnamed;

import androidx.media3.exoplayer.source.TrackGroupArray;

public final class VideoDecoderCandidate extends TrackGroupSelection {
    public final SelectionParameters params;
    public final boolean formatSupported;
    public final int bitrate;
    public final boolean isDefaultVariant;
    public final boolean isHardwareAccelerated;
    public final boolean isTunneled;
    public final int pixelCount;
    public final boolean isHighFrameRate;
    public final int mimeTypeIndex;
    public final int hardwareFlags;
    public final boolean withinLimits;
    public final boolean nonNegative;
    public final int supportLevel;
    public final boolean forceMatch;
    public final int codecType;

    public VideoDecoderCandidate(int windowIndex, TrackGroupArray group, int trackIndex, SelectionParameters params, int formatSupport, int mediaTrackType, boolean enableAdaptation) {
        super(windowIndex, group, trackIndex);
        this.params = params;
        boolean preferHdr = params.preferHighFrameRate;
        CodecList result = params.codecs;
        // These support bits count toward level 2: the value is 24 when preferHighFrameRate is
        // set, and 16 otherwise.
        int desirableMask = preferHdr ? 24 : 16;
        // forceMatch is always false, so canReplace always compares mime types.
        this.forceMatch = false;
        boolean meetsLimits;
        // withinLimits holds only when adaptation is enabled and each of width, height, frame rate
        // and bitrate is either unknown (-1) or at most its maximum. For example, a width of 1920
        // against a maxWidth of 1280 fails.
        if (enableAdaptation) {
            TrackFormat format = this.format;
            int width = format.width;
            if (width == -1 || width <= params.maxWidth) {
                int height = format.height;
                if (height == -1 || height <= params.maxHeight) {
                    float framerate = format.frameRate;
                    if (framerate == -1.0F || framerate <= params.maxFrameRate) {
                        int bitrate = format.bitrate;
                        if (bitrate == -1 || bitrate <= params.maxBitrate) {
                            meetsLimits = true;
                        } else {
                            meetsLimits = false;
                        }
                    } else {
                        meetsLimits = false;
                    }
                } else {
                    meetsLimits = false;
                }
            } else {
                meetsLimits = false;
            }
        } else {
            meetsLimits = false;
        }
        this.withinLimits = meetsLimits;
        boolean meetsMinimums;
        // nonNegative applies the same pattern with a lower bound of 0. With adaptation off it is
        // false.
        if (enableAdaptation) {
            TrackFormat format = this.format;
            int width = format.width;
            if (width == -1 || width >= 0) {
                int height = format.height;
                if (height == -1 || height >= 0) {
                    float framerate = format.frameRate;
                    if (framerate == -1.0F || framerate >= 0.0F) {
                        int bitrate = format.bitrate;
                        if (bitrate == -1 || bitrate >= 0) {
                            meetsMinimums = true;
                        } else {
                            meetsMinimums = false;
                        }
                    } else {
                        meetsMinimums = false;
                    }
                } else {
                    meetsMinimums = false;
                }
            } else {
                meetsMinimums = false;
            }
        } else {
            meetsMinimums = false;
        }
        this.nonNegative = meetsMinimums;
        this.formatSupported = MiscUtils.isWireGroupEndLenient(formatSupport, false);
        TrackFormat fmt = this.format;
        float frameRate = fmt.frameRate;
        // A frame rate counts as high from 10 upward, and an unknown rate of -1 never does.
        this.isHighFrameRate = frameRate != -1.0F && frameRate >= 10.0F;
        this.bitrate = this.format.bitrate;
        // Pixel count is -1 when either dimension is unknown; for example, 1280x720 gives 921600.
        this.pixelCount = this.format.width != -1 && this.format.height != -1
                ? this.format.width * this.format.height
                : -1;
        int flags = this.format.flags;
        this.hardwareFlags = flags != 0 && flags == 0 ? Integer.MAX_VALUE : Integer.bitCount(0);
        // A track is the default variant when it has no flags or when bit 1 is set.
        this.isDefaultVariant = this.format.flags == 0 || (this.format.flags & 1) != 0;
        int preferredIndex = Integer.MAX_VALUE;

        // Position of this track's mime type in the preferred list, or Integer.MAX_VALUE if absent.
        int i;
        // For example, a preferred list of [video/hevc, video/avc] with mime type video/avc gives
        // 1, because the first match wins.
        for (i = 0; i < result.size(); i++) {
            TrackFormat format = this.format;
            if (format.mimeType != null && format.mimeType.equals(result.get(i))) {
                preferredIndex = i;
                break;
            }
        }

        this.mimeTypeIndex = preferredIndex;
        // Hardware acceleration requires the bits under mask 0x180 to equal exactly 128, so a
        // value of 0x100 or 0x180 does not count.
        this.isHardwareAccelerated = (formatSupport & 0x180) == 128;
        this.isTunneled = (formatSupport & 0x40) == 64;
        TrackFormat trackFormat = this.format;
        String mime = trackFormat.mimeType;
        int code;
        if (mime != null) {
            // codecType feeds the last step of compareCandidates, and a null or unlisted mime type
            // gets 0.
            code = switch (mime) {
                case "video/av01" -> 4;
                case "video/avc" -> 1;
                case "video/x-vnd.on2.vp9" -> 2;
                case "video/hevc" -> 3;
                case "video/dolby-vision" -> 5;
                default -> 0;
            };
        } else {
            code = 0;
        }

        this.codecType = code;
        boolean withinConstraints = this.withinLimits;
        SelectionParameters selectParams = this.params;
        int level;
        // The level is 0 when format flag 0x4000 is set, when isWireGroupEndLenient fails under
        // allowMixedFlags, or when the track is outside limits and allowFallback is off. Level 2
        // additionally needs isWireGroupEndLenient to pass with false, plus nonNegative,
        // withinLimits, a known bitrate and a desirableMask bit in formatSupport. Any other case
        // gets level 1.
        if ((trackFormat.flags & 0x4000) == 0 && MiscUtils.isWireGroupEndLenient(formatSupport, selectParams.allowMixedFlags) && (withinConstraints || selectParams.allowFallback)) {
            if (MiscUtils.isWireGroupEndLenient(formatSupport, false) && this.nonNegative && withinConstraints && trackFormat.bitrate != -1 && (desirableMask & formatSupport) != 0) {
                level = 2;
            } else {
                level = 1;
            }
        } else {
            level = 0;
        }

        this.supportLevel = level;
    }


    public static int compareCandidates(VideoDecoderCandidate candidate1, VideoDecoderCandidate candidate2) {
        // Fields are chained in this order: formatSupported, hardwareFlags, isDefaultVariant,
        // isHighFrameRate, withinLimits, nonNegative, mimeTypeIndex ascending,
        // isHardwareAccelerated, then isTunneled.
        ComparisonBuilder chain = ComparisonBuilder.START.compareBoolean(candidate1.formatSupported, candidate2.formatSupported).compareInt(candidate1.hardwareFlags, candidate2.hardwareFlags).compareBoolean(candidate1.isDefaultVariant, candidate2.isDefaultVariant).compareBoolean(candidate1.isHighFrameRate, candidate2.isHighFrameRate).compareBoolean(candidate1.withinLimits, candidate2.withinLimits).compareBoolean(candidate1.nonNegative, candidate2.nonNegative).compareOrdered(candidate1.mimeTypeIndex, candidate2.mimeTypeIndex, SortOrder.ASCENDING).compareBoolean(candidate1.isHardwareAccelerated, candidate2.isHardwareAccelerated).compareBoolean(candidate1.isTunneled, candidate2.isTunneled);
        ComparisonBuilder finalChain;
        // codecType is added only when the first candidate is both hardware accelerated and
        // tunneled; the second candidate's flags are not checked.
        if (candidate1.isHardwareAccelerated && candidate1.isTunneled) {
            finalChain = chain.compareInt(candidate1.codecType, candidate2.codecType);
        } else {
            finalChain = chain;
        }

        return finalChain.result();
    }

    @Override
    public final int getSelectionReason() {
        return this.supportLevel;
    }

    @Override
    public final boolean canReplace(TrackGroupSelection other) {
        // The cast throws ClassCastException for any other subtype.
        VideoDecoderCandidate otherCandidate = (VideoDecoderCandidate) other;

        if (!this.forceMatch && !EqualityUtils.areEqual(this.format.mimeType, otherCandidate.format.mimeType)) {
            return false;
        }

        return this.isHardwareAccelerated == otherCandidate.isHardwareAccelerated && this.isTunneled == otherCandidate.isTunneled;
    }
}
