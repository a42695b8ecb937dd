/*
 * Enum with a single constant, TXT, and an empty constructor.
 */
package unnamed;

public enum OutputFormat {
    TXT;

    OutputFormat() {
    }
}
