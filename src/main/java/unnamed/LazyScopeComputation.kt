/*
 * Computes the lazy parts of a package view: mode 0 collects the package's fragments, mode 1 tests
 * whether there are none, and any other mode builds the member scope. Modes 0 and 1 validate the
 * module first. The scope mode reads their results through the view's delegated lazy values at
 * indexes 1 and 0.
 */
package unnamed

class LazyScopeComputation(
    val owner: LazyPackageView,
    val mode: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val module = owner.module
                module.assertValid()
                return PackageFragments.collect(module.fragmentProvider.value as FragmentProvider, owner.packageName)
            }

            1 -> {
                val module = owner.module
                module.assertValid()
                return PackageFragments.isEmpty(module.fragmentProvider.value as FragmentProvider, owner.packageName)
            }

            else -> {
                val isEmpty = LazyValues.getValue(owner.emptyValue, LazyPackageView.delegatedProperties[1]) as Boolean
                val packageName = owner.packageName
                val module = owner.module
                return if (isEmpty) {
                    MemberScopes.EMPTY
                } else {
                    val fragments = LazyValues.getValue(owner.fragmentsValue, LazyPackageView.delegatedProperties[0]) as List<PackageFragment>
                    // The child package scope is appended last, so every fragment scope precedes
                    // it in the chain.
                    val scopes = fragments.map { it.memberScope() } + ChildPackageScope(module, packageName)
                    ScopeChain.create("package view scope for $packageName in ${module.name}", scopes)
                }
            }
        }
    }
}
