package unnamed;

/**
 * Holds the callback an SDK listener wrapper forwards to (e.g. BidMachine's AdProcessCallback), or
 * the task a setup callback runs (ShimmerTextView runs a TaskRunnable from it).
 */
public class CallbackHolder {
    public Object callback;
    public Object task;
}
