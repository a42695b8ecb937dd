/*
 * Records a requested min/max pair and applies it to the effective minValue and maxValue, swapping
 * the two when reversed is set.
 */
package unnamed;

public final class RangeState {
    public boolean changed;
    public int initialMin;
    public int initialMax;
    public int maxValue;
    public int minValue;
    public int newMin;
    public int newMax;
    public boolean reversed;

    public final void setRange(int min, int max) {
        this.newMin = min;
        this.newMax = max;
        this.changed = true;
        // Integer.MIN_VALUE leaves that bound unchanged. For example, with reversed true,
        // setRange(10, MIN_VALUE) sets only maxValue to 10, while newMin, newMax and changed are
        // updated on every call.
        if (this.reversed) {
            if (max != Integer.MIN_VALUE) {
                this.minValue = max;
            }
            if (min != Integer.MIN_VALUE) {
                this.maxValue = min;
            }
        } else {
            if (min != Integer.MIN_VALUE) {
                this.minValue = min;
            }
            if (max != Integer.MIN_VALUE) {
                this.maxValue = max;
            }
        }
    }
}
