/*
 * Abstract TimeCheck that leaves the due-at-time test to subclasses.
 */
package unnamed;

public abstract class DueTimeCheck implements TimeCheck {
    public abstract boolean isDueAt(long time);
}
