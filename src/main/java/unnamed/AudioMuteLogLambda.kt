/*
 * Builds, on invoke, a log message reporting the given audio muted flag.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class AudioMuteLogLambda(@JvmField val muted: Boolean) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return "setAudioMuted: " + this.muted
    }
}
