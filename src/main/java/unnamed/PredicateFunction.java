/*
 * A Function that also answers isEnabled; DEFAULT holds one shared DefaultPredicate.
 */
package unnamed;

import java.util.function.Function;

public interface PredicateFunction extends Function {
    DefaultPredicate DEFAULT = new DefaultPredicate(0);

    boolean isEnabled();
}
