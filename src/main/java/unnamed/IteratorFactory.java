/*
 * Returns one of three shared iterator constants chosen by kind: 0 and 1 each map to their own,
 * and any other value falls back to the MathUtils one.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorFactory implements Iterable {
    public final int kind;

    public IteratorFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return IteratorHolder.ITERATOR;
            case 1:
                return IntentLauncher.ITERATOR;
            default:
                return MathUtils.ITERATOR;
        }
    }
}
