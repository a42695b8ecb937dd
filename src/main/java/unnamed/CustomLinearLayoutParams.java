/*
 * Subclasses LinearLayout.LayoutParams without adding state; its size, XML-attribute and copy
 * constructors pass their arguments straight to the platform class.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CustomLinearLayoutParams extends LinearLayout.LayoutParams {
    public CustomLinearLayoutParams(int width, int height) {
        super(width, height);
    }

    public CustomLinearLayoutParams(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    public CustomLinearLayoutParams(ViewGroup.LayoutParams params) {
        super(params);
    }
}
