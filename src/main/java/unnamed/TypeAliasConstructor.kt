/*
 * Type constructor for a type alias. It reports the alias as its declaration, gets the module from
 * DescriptorUtils, takes supertypes from the underlying type's constructor and parameters from the
 * alias, and is always denotable.
 */
package unnamed

class TypeAliasConstructor(private val typeAliasDescriptor: TypeAliasDescriptor) : TypeConstructor {

    override val declarationDescriptor: ClassifierDescriptor
        get() = this.typeAliasDescriptor

    override val containingModule: ModuleDescriptor
        get() = DescriptorUtils.getModule(typeAliasDescriptor)

    override val supertypes: Collection<*>
        get() {
            val typeConstructor = this.typeAliasDescriptor.getUnderlyingType().getConstructor()
            val supertypes = typeConstructor.supertypes
            return supertypes
        }

    override val isDenotable: Boolean
        get() = true

    override val parameters: List<*>
        get() = this.typeAliasDescriptor.typeConstructorParameters

    override fun toString(): String {
        // An alias named Foo prints as "[typealias Foo]".
        return "[typealias ${this.typeAliasDescriptor.getName().asString()}]"
    }
}
