/*
 * Callback that takes one log message string per call.
 */
package unnamed;

public interface LogSink {
    void log(String str);
}
