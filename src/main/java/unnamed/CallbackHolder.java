package unnamed;

/**
 * Holds the callback an SDK listener wrapper forwards to (e.g. BidMachine's AdProcessCallback).
 */
public class CallbackHolder {
    public Object callback;
}
