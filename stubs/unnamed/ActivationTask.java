// Stand-in for the Facebook SDK task the tree names ActivationTask (not in the served facebook-core): it logs
// nothing here.
package unnamed;

public final class ActivationTask implements Runnable {
    public final String identifier;
    public final int kind;

    public ActivationTask(String identifier, int kind) {
        this.identifier = identifier;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
