/*
 * Three transaction modes as plain constants, with no fields or behaviour.
 */
package unnamed;

public enum TransactionMode {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE;

    private TransactionMode() {
    }
}
