/*
 * Wraps one immutable int value in an object.
 */
package unnamed;

public final class IntHolder
{
    public final int value;
    
    public IntHolder(final int value) {
        this.value = value;
    }
}
