/*
 * Defers a ConfigResolver lookup: task 0 resolves the source's secondaryKey and any other task its
 * primaryKey, each time invoke runs.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ConfigLookupLambda(val source: ConfigSource, val task: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return if (task == 0) {
            ConfigResolver.INSTANCE.resolve(source.secondaryKey)
        } else {
            ConfigResolver.INSTANCE.resolve(source.primaryKey)
        }
    }
}
