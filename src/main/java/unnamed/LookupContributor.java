/*
 * Looks up functions, variables and a classifier by SymbolName and an int location, lists known
 * function, variable and class names, and filters descriptors; EMPTY refers to
 * EmptyLookupContributor.INSTANCE.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public interface LookupContributor {
    EmptyLookupContributor EMPTY = EmptyLookupContributor.INSTANCE;

    Set getFunctionNames();

    Collection getContributedFunctions(SymbolName name, int location);

    Collection getContributedVariables(SymbolName name, int location);

    Collection getContributedDescriptors(KindFilter kindFilter, Function1 nameFilter);

    Set getVariableNames();

    Classifier getContributedClassifier(SymbolName name, int location);

    Set getClassNames();
}
