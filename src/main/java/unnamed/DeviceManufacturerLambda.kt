/*
 * Returns Build.MANUFACTURER, the device maker string, on each call.
 */
package unnamed

import android.os.Build

object DeviceManufacturerLambda : kotlin.Function0<Any?> {
    override fun invoke(): Any? {
        val m = Build.MANUFACTURER
        return m
    }
}
