/*
 * Callback that receives an ErrorReporter; with a single abstract method it can take a lambda.
 */
package unnamed;

public interface ResultConsumer {
    void accept(ErrorReporter callback);
}
