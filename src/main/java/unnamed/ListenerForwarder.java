/*
 * Fans media3 video-frame metadata and camera-motion callbacks out to two listener pairs: one
 * taken from a spherical GL surface view and one overlay pair set directly. Player messages set or
 * clear the pairs, and each callback goes to the surface view's listener first, then the
 * overlay's, skipping any that is null.
 */
package unnamed;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import android.media.MediaFormat;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;
import androidx.media3.exoplayer.video.spherical.CameraMotionListener;

public final class ListenerForwarder implements VideoFrameMetadataListener, CameraMotionListener, PlayerMessage.Target  {

    /**
     * Set by message type 8 and cleared when that message carries null.
     */
    public CameraMotionListener overlayCameraMotionListener;
    /**
     * Filled from the surface view by message 10000 together with videoFrameMetadataListener, and
     * cleared with it when that message carries null.
     */
    public CameraMotionListener cameraMotionListener;

    /**
     * Set by message type 7 and cleared when that message carries null.
     */
    public VideoFrameMetadataListener overlayVideoFrameListener;
    public VideoFrameMetadataListener videoFrameMetadataListener;

    @Override
    public void onVideoFrameAboutToBeRendered(
            long presentationTimeUs,
            long nanoTime,
            Format format,
            MediaFormat mediaFormat) {
        if (this.videoFrameMetadataListener != null) {
            this.videoFrameMetadataListener.onVideoFrameAboutToBeRendered(presentationTimeUs, nanoTime, format, mediaFormat);
        }
        if (this.overlayVideoFrameListener != null) {
            this.overlayVideoFrameListener.onVideoFrameAboutToBeRendered(
                    presentationTimeUs, nanoTime, format, mediaFormat);
        }
    }

    @Override
    public void onCameraMotion(long timeUs, float[] rotation) {
        if (this.cameraMotionListener != null) {
            this.cameraMotionListener.onCameraMotion(timeUs, rotation);
        }
        if (this.overlayCameraMotionListener != null) {
            this.overlayCameraMotionListener.onCameraMotion(timeUs, rotation);
        }
    }

    @Override
    public void onCameraMotionReset() {
        if (this.cameraMotionListener != null) {
            this.cameraMotionListener.onCameraMotionReset();
        }
        if (this.overlayCameraMotionListener != null) {
            this.overlayCameraMotionListener.onCameraMotionReset();
        }
    }

    @Override
    public void handleMessage(int messageType, Object message) {
        switch (messageType) {
            // A null view clears both surface listeners together; otherwise both are replaced from
            // the new view, leaving the overlay pair untouched.
            case 10000:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) message;
                if (sphericalGLSurfaceView == null) {
                    videoFrameMetadataListener = null;
                    cameraMotionListener = null;
                } else {
                    videoFrameMetadataListener = sphericalGLSurfaceView.getVideoFrameMetadataListener();
                    cameraMotionListener = sphericalGLSurfaceView.getCameraMotionListener();
                }
                break;
            case 7:
                overlayVideoFrameListener = (VideoFrameMetadataListener) message;
                break;
            case 8:
                overlayCameraMotionListener = (CameraMotionListener) message;
                break;
            // Any other message type is ignored and changes no listener.
            default:
                break;
        }
    }
}
