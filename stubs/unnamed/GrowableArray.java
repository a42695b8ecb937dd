// Stand-in for a library's growable array under the name the tree gives it (the library is not identified
// among the served ones). Only the constructor the tree calls.
package unnamed;

public class GrowableArray {
    public Object[] values;

    public GrowableArray(int capacity) {
        values = new Object[capacity];
    }
}
