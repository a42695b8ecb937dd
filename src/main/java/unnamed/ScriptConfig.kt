/*
 * Value holder for one script's id, priority, type, frame scope and source.
 */
package unnamed

data class ScriptConfig(
    val scriptId: String,
    val priority: Int,
    val type: ScriptType?,
    val forMainFrameOnly: Boolean,
    val source: String,
    val messageHandler: Any? = null,
)
