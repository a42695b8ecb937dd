/*
 * Callback bound to a renderer and an index: a forwards both with a release time to the video
 * renderer's z0, while zzb calls the renderer's d with that index inside a dropVideoBuffer trace
 * section and then calls x0 with (0, 1).
 */
package unnamed;

import android.os.Trace;

import com.google.android.gms.internal.ads.zzadn;
import com.google.android.gms.internal.ads.zzafb;
import com.google.android.gms.internal.ads.zzvp;

public final class VideoDropHandler implements zzafb {

   public final zzvp renderer;
   public final int index;
   public final zzadn videoRenderer;

   public VideoDropHandler(zzadn videoRenderer, zzvp renderer, int index, long presentationTime) {
      this.renderer = renderer;
      this.index = index;
      this.videoRenderer = videoRenderer;
   }

   @Override
   public final void a(long releaseTime) {
      zzvp renderer = this.renderer;
      int index = this.index;
      videoRenderer.z0(renderer, index, releaseTime);
   }

   @Override
   public final void zzb() {
      videoRenderer.getClass();
      // beginSection and endSection must pair on the same thread, so nothing between them should
      // return early.
      Trace.beginSection("dropVideoBuffer");
      renderer.d(index);
      Trace.endSection();
      videoRenderer.x0(0, 1);
   }
}
