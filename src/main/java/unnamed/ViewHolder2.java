package unnamed;

import android.view.View;

/**
 * Adds no behaviour to ViewHolderBase; all setup is done by the base constructor.
 */
public final class ViewHolder2 extends ViewHolderBase {
    public ViewHolder2(View itemView) {
        super(itemView);
    }
}
