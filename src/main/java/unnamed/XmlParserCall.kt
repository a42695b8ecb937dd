/*
 * Wraps one of two static parse calls on the target's type as a no-argument function: kind 0 calls
 * a and any other kind calls b. Each call gets the parser, the target and the shared boolean flag.
 */
package unnamed

import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser

class XmlParserCall constructor(
    val parser: XmlPullParser,
    val target: com.inmobi.media.em,
    val flag: Ref.BooleanRef,
    val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return com.inmobi.media.em.a(parser, target, flag)
            }

            else -> {
                return com.inmobi.media.em.b(parser, target, flag)
            }
        }
    }
}
