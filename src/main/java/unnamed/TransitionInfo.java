package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

/**
 * Plain mutable holder; every field starts null until a caller sets it.
 */
public final class TransitionInfo {

        public TransitionType transition;
        public ViewState viewState;
        public Animator animator;
        public String name;
        public View view;
        public WindowId windowId;

}
