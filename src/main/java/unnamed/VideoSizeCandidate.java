/*
 * Ranks a video track by whether its format support passes isWireGroupEnd under requireMatch,
 * reporting 1 or 0 through getSelectionReason. compareTo orders candidates by pixel count.
 */
package unnamed;

public final class VideoSizeCandidate extends SizeCandidateBase implements Comparable {
    public final int isSupported;
    public final int pixelCount;

    public VideoSizeCandidate(int windowIndex, TrackGroupInfo trackGroup, int trackIndexInGroup, TrackParams adjustedParams, int formatSupport) {
        super(windowIndex, trackGroup, trackIndexInGroup);
        this.isSupported = MiscUtils.isWireGroupEnd(formatSupport, adjustedParams.requireMatch) ? 1 : 0;
        VideoFormat videoFormat = this.format;
        // An unknown width or height gives -1, which sorts below any real size in compareTo.
        this.pixelCount = videoFormat.width != -1 && videoFormat.height != -1
                ? videoFormat.width * videoFormat.height
                : -1;
    }

    @Override
    public final int getSelectionReason() {
        return this.isSupported;
    }

    @Override
    public final boolean canReplace(SizeCandidateBase other) {
        VideoSizeCandidate otherCandidate = (VideoSizeCandidate) other;
        // No other candidate is ever accepted as a replacement.
        return false;
    }

    @Override
    public final int compareTo(Object other) {
        VideoSizeCandidate otherCandidate = (VideoSizeCandidate) other;
        int resResult;
        resResult = Integer.compare(this.pixelCount, otherCandidate.pixelCount);
        return resResult;
    }
}
