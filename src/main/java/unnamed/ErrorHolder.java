/*
 * Wraps an ErrorData and uses that object's string form as its own.
 */
package unnamed;

public final class ErrorHolder {
    public final ErrorData state;

    public ErrorHolder(ErrorData errorData) {
        this.state = errorData;
    }

    @Override
    public final String toString() {
        // A null state passed to the constructor makes this throw NullPointerException.
        return this.state.toString();
    }
}
