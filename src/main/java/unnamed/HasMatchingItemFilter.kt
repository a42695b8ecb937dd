/*
 * Predicate that casts its argument to CallableDescriptorImpl and is true only when
 * ModuleDescriptor.containsMember accepts it and findMatching finds an item; the companion holds
 * one shared instance.
 */
package unnamed

class HasMatchingItemFilter : (ParamHolderImpl) -> Boolean {

    override fun invoke(descriptor: ParamHolderImpl): Boolean {
        val member = descriptor as CallableDescriptorImpl
        if (ModuleDescriptor.containsMember(member)) {
            val item = DescriptorUtils.findMatching(member, DescriptorCheck(member, 7))
            if (item != null) return true
        }
        return false
    }

    companion object {
        val instance = HasMatchingItemFilter()
    }
}
