/*
 * Returns the first class entry among a module's items for the default lookup key, or null if
 * there is none.
 */
package unnamed

object FirstInstanceSelector : (ModuleDeclaration) -> ClassEntry? {
    override fun invoke(it: ModuleDeclaration): ClassEntry? {
        return it.lookup(LookupKeys.DEFAULT)
            .items
            .filterIsInstance<ClassEntry>()
            .firstOrNull()
    }
}
