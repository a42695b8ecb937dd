package unnamed;

import android.view.View;

/** What ViewUtils4.forEachView does with each view of a tree. */
public interface ViewVisitor {
    void visit(View view);
}
