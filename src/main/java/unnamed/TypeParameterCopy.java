/*
 * Wraps another TypeParameterInfo and forwards most queries to it, with four exceptions. The
 * containing declaration is the one given at construction, the index is shifted by indexOffset,
 * isCaptured always reports true, and toString adds an [inner-copy] suffix. Annotations, bounds,
 * variance, name and visitor dispatch all come from the delegate.
 */
package unnamed;

import java.util.List;

public final class TypeParameterCopy
implements TypeParameterInfo {
    public final TypeParameterInfo delegate;
    public final ContainerInfo containingDeclaration;
    public final int indexOffset;

    @Override
    public TypeConstructorInfo getTypeConstructor() {
        return this.delegate.getTypeConstructor();
    }

    @Override
    public TypeParameterInfo getOriginal() {
        TypeParameterInfo original = this.delegate.getOriginal();
        // Throws NullPointerException when the delegate reports no original, instead of returning
        // null.
        original.getClass();
        return original;
    }

    @Override
    public AnnotationSet getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public boolean isCaptured() {
        return true;
    }

    @Override
    public StorageContext getStorage() {
        return this.delegate.getStorage();
    }

    @Override
    public SourceInfo getSource() {
        return this.delegate.getSource();
    }

    @Override
    public String toString() {
        return this.delegate + "[inner-copy]";
    }

    @Override
    public boolean isReified() {
        return this.delegate.isReified();
    }

    @Override
    public ResolvedType getDefaultType() {
        return this.delegate.getDefaultType();
    }

    @Override
    public int getIndex() {
        // Example: a delegate index of 1 with an offset of 2 reports 3.
        return this.delegate.getIndex() + this.indexOffset;
    }

    @Override
    public DeclarationInfo getContainingDeclaration() {
        // This is the container given at construction, not the delegate's own.
        return this.containingDeclaration;
    }

    @Override
    public PropertyName getName() {
        return this.delegate.getName();
    }

    @Override
    public Object accept(DeclarationVisitor visitor, Object data) {
        return this.delegate.accept(visitor, data);
    }

    public TypeParameterCopy(TypeParameterInfo delegate, ContainerInfo container, int indexOffset) {
        // A null delegate is rejected here, since every forwarding method dereferences it.
        delegate.getClass();
        this.delegate = delegate;
        this.containingDeclaration = container;
        this.indexOffset = indexOffset;
    }

    @Override
    public List getUpperBounds() {
        return this.delegate.getUpperBounds();
    }

    @Override
    public int getVariance() {
        return this.delegate.getVariance();
    }
}
