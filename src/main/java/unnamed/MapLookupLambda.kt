/*
 * Returns the value stored under key in the store's valuesByKey map.
 */
package unnamed

object MapLookupLambda : (KeyedStore, StoreKey) -> Any? {
    override fun invoke(context: KeyedStore, key: StoreKey): Any? {
        return context.valuesByKey[key]
    }
}
