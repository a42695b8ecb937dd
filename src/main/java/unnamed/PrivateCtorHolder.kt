package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

// The marker parameter only sets this constructor apart; it is never read.
class PrivateCtorHolder(marker: DefaultConstructorMarker?)
