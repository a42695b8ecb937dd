/*
 * Represents a captured type as a type constructor that holds its projection, has no parameters
 * and no declaration, and takes its member scope from the projection's type. Supertypes are
 * computed lazily, and equality and hashing go through the original constructor when one is set.
 */
package unnamed

class CapturedTypeConstructor(
    @JvmField val projection: TypeProjection,
    @JvmField var computation: (() -> Any?)?,
    @JvmField val original: CapturedTypeConstructor?,
    @JvmField val typeParameter: TypeParameter?
) : TypeConstructor {

    /**
     * LazyFactory builds this once, in PUBLICATION mode, from a DeferredComputation over this
     * instance; getSupertypes treats a null value as empty.
     */
    @JvmField
    val supertypes: LazyValue = LazyFactory.create(LazyMode.PUBLICATION, DeferredComputation(this, 19))

    constructor(
        projection: TypeProjection,
        supertypesProvider: SupertypesProvider?,
        typeParameter: TypeParameter?,
        mask: Int
    ) : this(
        projection,
        if ((mask and 2) != 0) null else supertypesProvider,
        null,
        if ((mask and 8) != 0) null else typeParameter
    )

    override fun equals(other: Any?): Boolean {
        // Compares roots, meaning the original or else this. If b and c both have original a, then
        // a, b and c are all equal, and hashCode agrees because each one hashes as a.
        return this === other || (other?.javaClass == CapturedTypeConstructor::class.java && (original
                ?: this) === (other as CapturedTypeConstructor).let { it.original ?: it }
                )
    }

    override fun hashCode(): Int {
        return (original?.hashCode() ?: super.hashCode())
    }

    override fun getProjection(): TypeProjection = projection

    override fun getSupertypes(): Collection<*> {
        val value = supertypes.value as List<*>?
        return value ?: EmptyItems.INSTANCE
    }

    override fun getParameters(): List<*> = EmptyItems.INSTANCE

    override fun isDenotable(): Boolean = false

    override fun getDeclarationDescriptor(): DeclarationRef? = null

    override fun getSupertypeScope(): TypeMemberScope {
        val type = projection.type
        return TypeScopes.memberScopeOf(type)
    }

    override fun toString(): String {
        return "CapturedType($projection)"
    }

}
