/*
 * Describes a function whose suspend, inline, external and suspend-or-inline checks all answer
 * false, keeping a visibility, a return type factory, value and type parameters and a source
 * factory given at construction. Both copy hooks, newCopyBuilder and createCopy, go to copyWith,
 * which builds a new instance with the given owner, original, kind, annotations and source but the
 * same parameter objects, visibility and factories as this one.
 */
package unnamed;

public final class FunctionDescriptorImpl extends FunctionDescriptorBase implements FunctionDescriptor {
     public final ReturnTypeFactory returnTypeFactory;
     public final Visibility visibility;
     public final ValueParameterList valueParameters;
     public final NamedVersioned typeParameters;
     public final SourceFactory sourceFactory;

     @Override
     public final boolean isSuspend() {
          return false;
     }

     @Override
     public final FunctionCopyBuilder newCopyBuilder(int kind, Annotations annotations, DeclarationDescriptor newOwner, DeclarationOwner original, PropertyName name, Constants3 source) {
          return copyWith(newOwner, original, kind, annotations, source);
     }

     @Override
     public final boolean isInline() {
          return false;
     }

     @Override
     public final boolean isExternal() {
          return false;
     }

     @Override
     public final boolean isSuspendOrInline() {
          return false;
     }

     @Override
     public final FunctionDescriptorBase createCopy(int kind, Annotations annotations, DeclarationDescriptor newOwner, DeclarationOwner original, PropertyName name, Constants3 source) {
          return copyWith(newOwner, original, kind, annotations, source);
     }

     public FunctionDescriptorImpl(ViewNode containingDeclaration, ContainingDeclaration original, Annotations annotations, boolean isOperator, int kind, SourceFactory sourceFactory, Visibility visibility, ReturnTypeFactory returnTypeFactory, ValueParameterList valueParameters, NamedVersioned typeParameters, Constants3 source) {
          // A null source falls back to Constants3.factory before reaching the base constructor.
          super(containingDeclaration, original, annotations, isOperator, kind, source == null ? Constants3.factory : source);
          this.sourceFactory = sourceFactory;
          this.visibility = visibility;
          this.returnTypeFactory = returnTypeFactory;
          this.valueParameters = valueParameters;
          this.typeParameters = typeParameters;
     }

     public final FunctionDescriptorImpl copyWith(DeclarationDescriptor newOwner, DeclarationOwner originalDescriptor, int kind, Annotations annotations, Constants3 source) {
          // newOwner must be a ViewNode and originalDescriptor a ContainingDeclaration; other
          // types throw ClassCastException.
          ViewNode owner = (ViewNode) newOwner;
          ContainingDeclaration containing = (ContainingDeclaration) originalDescriptor;
          ValueParameterList valueParameters = this.valueParameters;
          NamedVersioned typeParameters = this.typeParameters;
          FunctionDescriptorImpl copy = new FunctionDescriptorImpl(owner, containing, annotations, isOperatorFlag, kind, sourceFactory, visibility, returnTypeFactory, valueParameters, typeParameters, source);
          // After construction the copy takes this instance's original field, so it points at the
          // same original as this descriptor.
          copy.original = this.original;
          return copy;
     }

     @Override
     public final ReturnTypeFactory getReturnTypeFactory() {
          return this.returnTypeFactory;
     }

     @Override
     public final Visibility getVisibility() {
          return this.visibility;
     }

     @Override
     public final NamedVersioned getTypeParameters() {
          return this.typeParameters;
     }

     @Override
     public final SourceElement getSourceElement() {
          // The source element returned is the sourceFactory field, not the source passed to the
          // base constructor.
          return this.sourceFactory;
     }
}
