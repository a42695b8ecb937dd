/*
 * Runs one of two teardown steps on a service connection manager, chosen by kind. Kind 0 releases
 * one reference and unbinds once none remain; any other kind unlinks the death recipient and
 * clears the binder.
 */
package unnamed;

public final class ServiceUnbindTask extends TaskRunnable7 {

    public final int kind;
    public final Object target;

    /**
     * Kind 0 expects a ServiceConnectionManager as target, and any other kind expects a
     * BoundServiceConnection.
     */
    public ServiceUnbindTask(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                synchronized (((ServiceConnectionManager) this.target).lock) {
                    // The count is decremented only while it is positive. A count of 2 becomes 1
                    // and the connection stays open, while 1 becomes 0 and falls through to the
                    // unbind, as does a count already at 0.
                    if (((ServiceConnectionManager) this.target).refCount.get() > 0 && ((ServiceConnectionManager) this.target).refCount.decrementAndGet() > 0) {
                        ((ServiceConnectionManager) this.target).logger.log("Leaving the connection open for other ongoing calls.");
                    } else {
                        // With no binder there is nothing to unbind, but release still runs.
                        if (((ServiceConnectionManager) this.target).binder != null) {
                            ((ServiceConnectionManager) this.target).logger.log("Unbind from service.");
                            ((ServiceConnectionManager) this.target).context.unbindService(((ServiceConnectionManager) this.target).connection);
                            ((ServiceConnectionManager) this.target).bound = false;
                            ((ServiceConnectionManager) this.target).binder = null;
                            ((ServiceConnectionManager) this.target).connection = null;
                        }
                        ((ServiceConnectionManager) this.target).release();
                    }
                }
                return;
            default:
                // The manager is reached through the connection wrapper.
                ServiceConnectionManager serviceConnectionManager = (ServiceConnectionManager) ((BoundServiceConnection) this.target).manager;
                serviceConnectionManager.logger.log("unlinkToDeath");
                // A null binder throws NullPointerException here.
                serviceConnectionManager.binder.asBinder().unlinkToDeath(serviceConnectionManager.deathRecipient, 0);
                serviceConnectionManager.binder = null;
                serviceConnectionManager.bound = false;
                return;
        }
    }
}
