/*
 * Single-method callback that places a list of items within a PlacementScope, given two float
 * values.
 */
package unnamed;

import java.util.List;

public interface ElementPlacer {
    void placeItems(List list, PlacementScope scope, float f, float f2);
}
