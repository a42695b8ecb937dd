package unnamed;

/**
 * The registry used while none is set: it holds no listeners.
 */
public final class EmptySubscriptionRegistry implements SubscriptionRegistry {
    public static final EmptySubscriptionRegistry INSTANCE = new EmptySubscriptionRegistry();

    private EmptySubscriptionRegistry() {
    }

    @Override
    public boolean hasListeners() {
        return false;
    }
}
