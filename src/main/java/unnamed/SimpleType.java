/*
 * Type made of a constructor, an argument list, a nullability flag, a member scope and a refiner
 * function. Refinement and changes to nullability or annotations return this when nothing changes,
 * and otherwise return a new or wrapping object.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SimpleType extends ScopeTypeA {

    public final TypeConstructor typeConstructor;
    public final List arguments;
    public final boolean markedNullable;
    public final MemberScope memberScope;
    public final Function1 refiner;

    public SimpleType(
        TypeConstructor constructor,
        List arguments,
        boolean isMarkedNullable,
        MemberScope memberScope,
        Function1 refiner
    ) {
        this.typeConstructor = constructor;
        this.arguments = arguments;
        this.markedNullable = isMarkedNullable;
        this.memberScope = memberScope;
        this.refiner = refiner;
        // Error scopes are rejected unless they are also ThrowingScope, in which case construction
        // fails with IllegalStateException naming the scope and the constructor.
        if (memberScope instanceof ErrorScope && !(memberScope instanceof ThrowingScope)) {
            throw new IllegalStateException(
                "SimpleTypeImpl should not be created for error type: " + memberScope + "\n" + constructor
            );
        }
    }

    @Override public List getArguments() {
        return this.arguments;
    }

    @Override public TypeConstructor getTypeConstructor() {
        return this.typeConstructor;
    }

    @Override public boolean isMarkedNullable() {
        return this.markedNullable;
    }

    @Override public MemberScope getDeclarationDescriptor() {
        return this.memberScope;
    }

    @Override public Annotations getAnnotations() {
        Annotations.Companion.getClass();
        // Annotations here are always empty; replaceAnnotations wraps the type to carry non-empty
        // ones.
        return Annotations.empty;
    }

    @Override
    public ScopeKey refine(KotlinTypeRefiner kotlinTypeRefiner) {
        kotlinTypeRefiner.getClass();
        // The refiner may return null, meaning there is no refined form, and then this same
        // instance is returned; refineAsType follows the same rule.
        ScopeTypeA scopeTypeA = (ScopeTypeA) this.refiner.invoke(kotlinTypeRefiner);
        return scopeTypeA == null ? this : scopeTypeA;
    }

    @Override
    public ScopeBase refineAsType(KotlinTypeRefiner kotlinTypeRefiner) {
        kotlinTypeRefiner.getClass();
        ScopeTypeA scopeTypeA = (ScopeTypeA) this.refiner.invoke(kotlinTypeRefiner);
        return scopeTypeA == null ? this : scopeTypeA;
    }

    @Override
    public ScopeTypeA replaceAnnotations(Annotations annotations) {
        annotations.getClass();
        // Empty annotations keep this instance, since it already carries none.
        return annotations.isEmpty() ? this : new AnnotatedSimpleType(this, annotations);
    }

    @Override
    public ScopeTypeA withNullability(boolean z) {
        if (z == this.markedNullable) {
            return this;
        }
        // Wrapper kind 1 marks the nullable variant and kind 0 the non-nullable one; for example,
        // a non-nullable type asked for true gets NullabilityWrapper(this, 1).
        return z ? new NullabilityWrapper(this, 1) : new NullabilityWrapper(this, 0);
    }
}
