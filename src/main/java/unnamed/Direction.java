/*
 * Four directions, each keyed by the string naming the edge it ends at; for example, LeftRight's
 * key is "right" and BottomTop's is "top".
 */
package unnamed;

public enum Direction implements KeyedValue {
    LeftRight("right"),
    TopBottom("bottom"),
    RightLeft("left"),
    BottomTop("top");

    public final String value;

    Direction(String str) {
        this.value = str;
    }

    @Override // unnamed.KeyedValue
    public final String getKey() {
        return this.value;
    }
}
