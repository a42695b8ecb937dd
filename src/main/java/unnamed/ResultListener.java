/*
 * Callback that receives a result value together with its ResultDetails.
 */
package unnamed;

public interface ResultListener {
    void onResult(Object value, ResultDetails details);
}
