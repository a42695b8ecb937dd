package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Holds no state; its only constructor takes the
 * compiler's default-argument marker.
 */
class ConstructorMarkerHolder(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)
