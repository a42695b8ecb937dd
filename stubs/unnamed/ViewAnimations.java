// Stand-in for an ad SDK's view animation helper, under the name the tree gives it.
package unnamed;

import android.view.View;

public final class ViewAnimations {
    public static void prepare(View view, AnimationSpec spec) {
    }
}
