/*
 * Acts as a reflective listener proxy whose mode picks its behaviour. In mode 0 it records billing
 * connection state in the shared connected flag. Other modes ignore every call, and every call
 * returns null.
 */
package unnamed

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class BillingProxyHandler(@JvmField val mode: Int) : InvocationHandler {

    override fun invoke(proxy: Any, method: Method, args: Array<out Any>?): Any? {
        when (mode) {
            0 -> {
                // A handler listed in the disabled registry skips all callbacks, and any failure
                // is passed to the registry.
                if (!DisabledClassRegistry.disabledObjects.contains(this@BillingProxyHandler)) {
                    try {
                        if (method.name == "onBillingSetupFinished") {
                            BillingState.connectedFlag().set(true)
                        } else if (method.name.endsWith("onBillingServiceDisconnected")) {
                            BillingState.connectedFlag().set(false)
                        }
                    } catch (e: Throwable) {
                        DisabledClassRegistry.handleThrowable(this@BillingProxyHandler, e)
                    }
                }
            }

            else -> {
                // Callbacks of other listener types are ignored
            }
        }
        return null
    }
}
