/*
 * A Function0 whose invoke result depends on kind. 0 substitutes the type descriptor's parameters
 * through TypeSubstitutor, 1 wraps the type's lookup contributor, and any other value builds a
 * TypeDescriptor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TypeResolverFunction implements Function0 {
    public final int kind;
    public final TypeOwner type;

    public TypeResolverFunction(TypeOwner t, int kind) {
        this.kind = kind;
        type = t;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {

        switch (kind) {

            case 0:
                var lookupContributor = type.getLookupContributor();
                var errorTypeSc = new SubstitutionCallback(this, 0x0);

                var errorType = KotlinTypes.ERROR_TYPE;

                // An error type is answered before its descriptor is read, with an error labelled
                // UNABLE_TO_SUBSTITUTE_TYPE that carries the type's text.
                if (TypeUtils.isError(type)) {

                    return TypeUtils.createError(ErrorKind.UNABLE_TO_SUBSTITUTE_TYPE, type.toString());
                }

                var descriptor = type.getDescriptor();

                var copyList = KotlinTypes.copyList(descriptor.getParameters());
                var substitutionOptions = TypeSubstitutionConstants.DEFAULT;

                return TypeSubstitutor.substitute(substitutionOptions, descriptor, copyList, false, lookupContributor, errorTypeSc);
            case 0x1:

                return new ContributorWrapper(type.getLookupContributor());
            default:

                return new TypeDescriptor(type);
        }
    }
}
