/*
 * Groups, in mutable public fields, a Transition with its animator, captured TransitionValues, a
 * name, the view and its WindowId.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;
import androidx.transition.Transition;
import androidx.transition.TransitionValues;

public final class TransitionInfo {

        public Transition transition;
        public TransitionValues viewState;
        public Animator animator;
        public String name;
        public View view;
        public WindowId windowId;

}
