/*
 * Resolves nested classes of jClass on demand through two storage-backed values: declaredNames, a
 * LazyValue whose loader is a DispatchLambda, and classCache, a memoized function keyed by
 * ClassRequest. resolveClass checks a name against declaredNames before asking classCache,
 * getClassNames turns the same names into PropertyName identifiers, and getContributedDescriptors
 * filters the inherited allDescriptors. The owner descriptor is returned unchanged as this scope's
 * owner.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Member scope for a Java class that only ever yields classifiers; functions, variables and the
 * nested class name set are always empty.
 */
public final class LazyClassMemberScope extends ChildrenContent {
    public final LazyValue declaredNames;
    public final MemoizedFunction classCache;
    public final JavaClass jClass;
    public final ClassDescriptor ownerDescriptor;

    public LazyClassMemberScope(ResolveContext c, JavaClass jClass, ClassDescriptor ownerDescriptor) {
        super(c, null);
        this.jClass = jClass;
        this.ownerDescriptor = ownerDescriptor;
        StorageManager storage = ((ModuleComponents) c.components).storageManager;
        DispatchLambda namesLoader = new DispatchLambda(24, c, this);
        this.declaredNames = new LazyValue(storage, namesLoader);
        this.classCache = storage.createMemoizedFunction(new ClassResolveLambda(7, this, c));
    }

    @Override
    public final FunctionalDescriptorScope getFunctionalDescriptor() {
        return FunctionalScopes.EMPTY;
    }

    @Override
    public final void addContributedFunctions(LinkedHashSet functions, PropertyName name) {
        // This scope contributes no functions.
    }

    @Override
    public final Collection getContributedVariables(PropertyName name, int location) {
        return EmptyListValue.INSTANCE;
    }

    @Override
    public final Collection getContributedDescriptors(DescriptorKindFilter kindFilter, Function1 nameFilter) {
        // The kind filter is tested against the non-singleton and classifier bits together; a
        // rejection returns the shared empty list without computing allDescriptors.
        if (!kindFilter.accepts(DescriptorKindFilter.NON_SINGLETON_BITS | DescriptorKindFilter.CLASSIFIERS_BIT)) {
            return EmptyListValue.INSTANCE;
        }
        Iterable descriptors = (Iterable) allDescriptors.invoke();
        ArrayList result = new ArrayList<>();
        for (Object element : descriptors) {
            DeclarationDescriptor descriptor = (DeclarationDescriptor) element;
            // Only ViewNode descriptors have a name to test; nameFilter is invoked directly here,
            // so unlike in getClassNames it must not be null.
            if (descriptor instanceof ViewNode) {
                PropertyName name = ((ViewNode) descriptor).getName();
                if ((Boolean) nameFilter.invoke(name)) {
                    result.add(element);
                }
            }
        }
        return result;
    }

    @Override
    public final ClassifierDescriptor getContributedClassifier(PropertyName name, int location) {
        // No JavaClassRef is given, so the lookup succeeds only for names that pass the
        // declaredNames check in resolveClass.
        return resolveClass(name, null);
    }

    @Override
    public final Set getClassNames(DescriptorKindFilter kindFilter, Function1 nameFilter) {
        if (!kindFilter.accepts(DescriptorKindFilter.CLASSIFIERS_BIT)) {
            return EmptySetValue.INSTANCE;
        }
        Iterable recordedNames = (Set) declaredNames.invoke();
        // A null name set means the names are not known; this method then returns an empty set,
        // while resolveClass lets every name through to the cache.
        if (recordedNames != null) {
            HashSet names = new HashSet<>();
            for (String recordedName : (Iterable<String>) recordedNames) {
                names.add(PropertyName.identifier(recordedName));
            }
            return names;
        }
        Function1 filter = nameFilter == null ? NoOpFunctions.INSTANCE : nameFilter;
        // There are no classes to go through, so the set stays empty.
        EmptyListValue classes = EmptyListValue.INSTANCE;
        LinkedHashSet names = new LinkedHashSet<>();
        return names;
    }

    @Override
    public final Set getNestedClassNames(DescriptorKindFilter kindFilter) {
        return EmptySetValue.INSTANCE;
    }

    @Override
    public final Set getFunctionNames(DescriptorKindFilter kindFilter, Function1 nameFilter) {
        return EmptySetValue.INSTANCE;
    }

    @Override
    public final DeclarationDescriptor getOwnerDescriptor() {
        return ownerDescriptor;
    }

    public final ViewNode resolveClass(PropertyName name, JavaClassRef jClass) {
        PropertyName noName = SpecialNames.NO_NAME;
        String asString = name.asString();
        // Empty and special names never reach the cache and yield null.
        if (asString.length() > 0 && !name.isSpecial) {
            Set classNames = (Set) declaredNames.invoke();
            // A supplied jClass skips the name check; otherwise a name missing from a known set
            // returns null without touching classCache, so lookups of unknown names add no cache
            // entries.
            if (jClass != null || classNames == null || classNames.contains(name.asString())) {
                ClassRequest request = new ClassRequest(name, jClass);
                return (ViewNode) classCache.invoke(request);
            }
        }
        return null;
    }
}
