/*
 * Holds a float ratio together with a start and an end integer value.
 */
package unnamed;

public final class ValueRange {
    public float ratio;
    public int startValue;
    public int endValue;
}
