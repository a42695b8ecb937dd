/*
 * Names three modes, SYNCHRONIZED, PUBLICATION and NONE, in that order.
 */
package unnamed;

public enum ThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
