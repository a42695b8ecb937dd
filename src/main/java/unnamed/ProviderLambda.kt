/*
 * Produces, on demand, descriptor elements created from the job builder's source when method is 0,
 * or a wrapper around the builder for any other value.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ProviderLambda(
    @JvmField val jobBuilderDoh: JobBuilder,
    @JvmField val method: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (this.method) {
            0 -> return DescriptorElements.create(this.jobBuilderDoh.source)
            else -> return JobBuilderWrapper(this.jobBuilderDoh)
        }
    }
}
