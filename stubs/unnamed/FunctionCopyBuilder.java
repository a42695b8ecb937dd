// Stand-in for kotlin-reflect's function copy builder (FunctionDescriptor.CopyBuilder), under the name the tree
// gives it: kotlin-reflect is not among the served libraries. Only the members the tree overrides.
package unnamed;

import java.util.List;

public interface FunctionCopyBuilder {
    FunctionCopyBuilder setValueParameters(List<?> parameters);

    FunctionCopyBuilder setModality(int modality);

    FunctionModel build();

    FunctionCopyBuilder setSignatureChange();

    FunctionCopyBuilder setVisibility(VisibilityDescriptor visibility);

    FunctionCopyBuilder setReturnType(TypeModel returnType);

    FunctionCopyBuilder setPreserveSource();

    FunctionCopyBuilder setDropOriginal();

    FunctionCopyBuilder setOwner(DeclarationNode owner);

    FunctionCopyBuilder setKind(int kind);

    FunctionCopyBuilder setOriginal(OriginalMember original);

    FunctionCopyBuilder setHiddenToOvercomeClash();

    FunctionCopyBuilder setHiddenForResolution();

    FunctionCopyBuilder setAnnotations(EmptyResult annotations);

    FunctionCopyBuilder setSubstitution(TypeSubstitution substitution);

    FunctionCopyBuilder setDispatchReceiver(ReceiverParameter receiver);

    FunctionCopyBuilder setOverridesCleared();
}
