/*
 * Layer that holds child layers in children[0..childCount). When collecting dependents, it
 * registers each child once before recursing into any of them.
 */
package unnamed;

import java.util.ArrayList;

public abstract class CompositeLayer extends BaseLayer {

  public BaseLayer[] children = new BaseLayer[4];
  public int childCount = 0;

  public final void collectDependents(int i, ChildCollector collector, ArrayList items) {
    for (int i2 = 0; i2 < this.childCount; i2++) {
      BaseLayer child = this.children[i2];
      ArrayList collected = collector.children;
      if (!collected.contains(child)) {
        collected.add(child);
      }
    }
    // This second pass starts only after every direct child is registered.
    for (int i3 = 0; i3 < this.childCount; i3++) {
      DependencyResolver.addDependents(this.children[i3], i, items, collector);
    }
  }

  public void onReset() {

  }
}
