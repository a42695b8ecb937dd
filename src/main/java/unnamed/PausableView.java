/*
 * Pauses and resumes a view by letting the base class handle the flag first and then passing the
 * same flag to its inner view.
 */
package unnamed;

import android.content.Context;

public final class PausableView extends BasePausableView {
   @Override
   public final void setPaused(boolean paused) {
      super.setPaused(paused);
      this.innerView.setPaused(paused);
   }

   public PausableView(Context context, ViewConfig config, ViewListener listener) {
      super(context, config, listener);
   }
}
