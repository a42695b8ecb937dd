/*
 * Property descriptor for an error property. The constructor builds a single
 * PropertyDescriptorImpl named "<Error property>" on the error class and gives it the error
 * property type, and nearly every interface method forwards to that object or reads one of its
 * fields. The exceptions are fixed answers: isExpect and isActual return false, and
 * getUnsubstitutedContextReceivers returns an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class DelegatingPropertyDescriptor implements PropertyDescriptor {
    /**
     * Built once in the constructor and never replaced; setOverriddenDescriptors mutates it, so
     * every forwarding getter reflects the change.
     */
    public final PropertyDescriptorImpl delegate;

    public DelegatingPropertyDescriptor() {
        ErrorUtils errorUtils = ErrorUtils.instance;
        this.delegate =
            PropertyDescriptorImpl.create(ErrorUtils.errorClass, 3, Visibilities.defaultVisibility, true,
                    Name.special("<Error property>"), 1, SourceElement.none);
        PropertyDescriptorImpl descriptor = this.delegate;
        EmptyParameterList emptyList = EmptyParameterList.instance;
        // The type is set immediately after creation, so every forwarding getter sees a typed
        // delegate; both list arguments are the shared empty instance and both receiver arguments
        // are null.
        descriptor.setType(ErrorUtils.errorPropertyType, emptyList, null, null, emptyList);
    }

    @Override
    public Collection getOverriddenDescriptors() {
        return this.delegate.getOverriddenDescriptors();
    }

    @Override
    public ContextWrapperAdapter getExtensionReceiverParameter() {
        return this.delegate.extensionReceiverParameter;
    }

    @Override
    public ContextWrapperAdapter getDispatchReceiverParameter() {
        return this.delegate.dispatchReceiverParameter;
    }

    @Override
    public Object acceptVisitor(DescriptorVisitor visitor, Object obj) {
        PropertyDescriptorImpl descriptor = this.delegate;
        descriptor.getClass();
        // The visitor receives the delegate, not this wrapper, so a visitor comparing identity
        // against the wrapper will not match. The getClass() call above is only a null check.
        return visitor.visitProperty(descriptor, obj);
    }

    @Override
    public List getTypeParameters() {
        return this.delegate.getTypeParameters();
    }

    @Override
    public DefaultType getDefaultType() {
        return this.delegate.getDefaultType();
    }

    @Override
    public List getContextReceiverParameters() {
        return this.delegate.getContextReceiverParameters();
    }

    @Override
    public List getUnsubstitutedContextReceivers() {
        // The delegate's list is fetched and then discarded; the result is always the immutable
        // Collections.EMPTY_LIST, so callers must not add to it.
        this.delegate.getUnsubstitutedContextReceivers();
        return Collections.EMPTY_LIST;
    }

    @Override
    public boolean isExpect() {
        // Expect and actual both report false whatever the delegate holds; getClass() only checks
        // that the field is non-null.
        this.delegate.getClass();
        return false;
    }

    @Override
    public boolean isConst() {
        return this.delegate.constant;
    }

    @Override
    public boolean isLateInit() {
        return this.delegate.lateInit;
    }

    @Override
    public PropertyDescriptor substitute(TypeSubstitutor substitutor) {
        // A null substitutor is rejected; otherwise the delegate's substituted descriptor is
        // returned without being wrapped in this class.
        substitutor.getClass();
        return this.delegate.substitute(substitutor);
    }

    @Override
    public boolean isVar() {
        return this.delegate.mutable;
    }

    @Override
    public TypeDescriptor getBackingField() {
        return this.delegate.backingField;
    }

    @Override
    public TypeDescriptor getDelegateField() {
        return this.delegate.delegateField;
    }

    @Override
    public PropertyDescriptor getOriginalDescriptor() {
        return this.delegate.getOriginalDescriptor();
    }

    @Override
    public void setOverriddenDescriptors(
            Collection overriddenDescriptors) {
        // Writes directly to the delegate's field rather than keeping any state in this wrapper.
        this.delegate.overriddenDescriptors = overriddenDescriptors;
    }

    @Override
    public int getFlags() {
        return this.delegate.getFlags();
    }

    @Override
    public DeclarationDescriptor getContainingDeclaration() {
        return this.delegate.getContainingDeclaration();
    }

    @Override
    public boolean isActual() {
        this.delegate.getClass();
        return false;
    }

    @Override
    public Object accept(DescriptorTransformer transformer) {
        throw null;
    }

    @Override
    public CallableDescriptor getDefaultGetter() {
        // Returns the delegate's original descriptor, the same object getOriginalDescriptor gives,
        // not the getter from getGetter.
        return this.delegate.getOriginalDescriptor();
    }

    @Override
    public DescriptorAnnotations getAnnotations() {
        DescriptorAnnotations annotations = this.delegate.getAnnotations();
        // getClass() throws NullPointerException if the delegate returns null annotations, so
        // callers never receive null.
        annotations.getClass();
        return annotations;
    }

    @Override
    public PropertyGetter getGetter() {
        return this.delegate.getter;
    }

    @Override
    public int getKind() {
        return this.delegate.getKind();
    }

    @Override
    public Name getName() {
        return this.delegate.getName();
    }

    @Override
    public ScopeKey getReturnType() {
        return this.delegate.getReturnType();
    }

    @Override
    public PropertySetter getSetter() {
        return this.delegate.setter;
    }

    @Override
    public SourceElement getSource() {
        return this.delegate.getSource();
    }

    @Override
    public ScopeKey getType() {
        return this.delegate.getType();
    }

    @Override
    public Visibility getVisibility() {
        return this.delegate.getVisibility();
    }

    @Override
    public ArrayList getValueParameters() {
        return this.delegate.getValueParameters();
    }

    @Override
    public boolean hasConstantInitializer() {
        return this.delegate.constantInitializer;
    }

    @Override
    public boolean isDelegated() {
        return this.delegate.delegated;
    }

    @Override
    public boolean isExternal() {
        return this.delegate.isExternal();
    }

    @Override
    public CallableDescriptor copy(
            DeclarationOwner newOwner,
            int modality,
            Visibility visibility
    ) {
        // The copy comes from the delegate, so the result is not wrapped in this class.
        return this.delegate.copyDescriptor(newOwner, modality, visibility);
    }
}
