/*
 * A shared stateless instance adds the LEADING and TRAILING extra keys to an ExtrasConfig's
 * entries and writes the combined collection back into the config.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ExtrasLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        val config = obj as ExtrasConfig
        val merged = SetOps.plus(config.getEntries(), CollectionOps.setOf(ExtraKeys.LEADING, ExtraKeys.TRAILING))
        config.setEntries(merged)
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = ExtrasLambda(1)
    }
}
