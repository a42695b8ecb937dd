package unnamed

import java.util.Objects

/**
 * Builds a ChannelSegment from a number and an existing segment, passing that segment's f; a null
 * f throws NullPointerException first.
 */
object SegmentCreator : (Long, ChannelSegment) -> ChannelSegment {
    override fun invoke(p1: Long, p2: ChannelSegment): ChannelSegment {
        return ChannelSegment(p1, p2, Objects.requireNonNull(p2.f), 0)
    }
}
