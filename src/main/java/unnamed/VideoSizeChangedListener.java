/*
 * Reacts to MediaPlayer video size changes for one of two view kinds, chosen by the type given at
 * construction.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.ViewGroup;

import io.bidmachine.iab.vast.activity.VastView;

public final class VideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener
{
    public final int type;
    public final ViewGroup view;
    
    public VideoSizeChangedListener(final ViewGroup view, final int type) {
        this.type = type;
        this.view = view;
    }
    
    @Override
    public final void onVideoSizeChanged(final MediaPlayer mediaPlayer, final int n, final int n2) {
        // Any nonzero type sets the aspect ratio as width over height in float math: 1920 by 1080
        // gives about 1.78, and a height of 0 gives infinity or NaN instead of throwing.
        if (this.type != 0) {
            ((io.bidmachine.rendering.internal.adform.video.player.media.b)this.view).setVideoAspectRatio((float) n / n2);
        }
        else {
            final VastView vastView = (VastView)this.view;
            // Type 0 logs the event, stores the new width and height in the VastView's D and E
            // fields, then calls its q method.
            Logger3.log(vastView.b, "onVideoSizeChanged");
            vastView.D = n;
            vastView.E = n2;
            vastView.q();
        }
    }
}
