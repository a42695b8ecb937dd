/*
 * A zero-argument property reference whose get returns the simple class name of its bound
 * receiver.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference0Impl

class ClassNameProperty(
    owner: Any?, javaClass: Class<*>, name: String, signature: String, flags: Int
) : PropertyReference0Impl(owner, javaClass, name, signature, flags) {

    override fun get(): Any? {
        return receiver.javaClass.simpleName
    }
}
