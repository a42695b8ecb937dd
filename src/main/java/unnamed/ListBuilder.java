/*
 * Base for building a ListResult from an ArrayList, with the building left to subclasses.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ListBuilder {
    public abstract ListResult build(ArrayList list);

}
