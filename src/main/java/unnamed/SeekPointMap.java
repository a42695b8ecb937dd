/*
 * Answers seek queries in one of three ways, picked by state. State 0 combines several segment
 * maps, and state 1 searches a time table held by a SegmentIndexSeekMap. Any other state returns
 * one fixed pair of seek points and reports itself unseekable. Each state casts seekMap to a
 * different type, so state and seekMap must be set together, as the constructors do.
 */
package unnamed;

import androidx.media3.common.util.Assertions;

public class SeekPointMap implements SeekMap3 {
    public final long durationUs;
    public final Object seekMap;
    public int state;

    /**
     * Delegates with an initial seek point of 0, giving an unseekable map whose pair is
     * PairValue.c twice.
     */
    public SeekPointMap(long durationUs) {
        this(durationUs, 0L);
    }

    public SeekPointMap(Object seekMap, long durationUs, int state) {
        this.state = state;
        this.seekMap = seekMap;
        this.durationUs = durationUs;
    }

    public SeekPointMap(long durationUs, long initialSeekPointUs) {
        state = 2;
        this.durationUs = durationUs;
        PairValue initialSeekPoint;
        // Both halves of the pair are the same point; a nonzero initialSeekPointUs becomes new
        // PairValue(0, initialSeekPointUs).
        seekMap = new ValuePair(
                initialSeekPoint = initialSeekPointUs == 0
                    ? PairValue.c
                    : new PairValue(0, initialSeekPointUs),
                initialSeekPoint);
    }

    @Override
    public final long getDurationUs() {
        return switch (state) {
            case 0 -> durationUs;
            // State 1 returns the segment map's d() value instead of the stored field.
            case 1 -> ((SegmentIndexSeekMap) seekMap).d();
            default -> durationUs;
        };
    }

    @Override
    public final ValuePair getSeekPoints(long timeUs) {
        return switch (state) {
            case 0 -> {
                CompositeSeekMap compositeSeekMap = (CompositeSeekMap) seekMap;
                // Asks every segment and keeps the answer whose first point has the smallest
                // position. segments[0] must exist, and on a tie the earlier segment wins.
                ValuePair chunkIndex = compositeSeekMap.segments[0].b(timeUs);
                for (int i = 1; i < compositeSeekMap.segments.length; i++) {
                    ValuePair chunkIndex2 = compositeSeekMap.segments[i].b(timeUs);
                    if (chunkIndex2.first.position < chunkIndex.first.position) {
                        chunkIndex = chunkIndex2;
                    }
                }
                yield chunkIndex;
            }
            case 1 -> {
                SegmentIndexSeekMap segmentIndexSeekMap = (SegmentIndexSeekMap) seekMap;
                Assertions.j((ClockProvider) segmentIndexSeekMap.table);
                ClockProvider segmentIndexSearchTable = (ClockProvider) segmentIndexSeekMap.table;
                long[] referenceTimes = (long[]) segmentIndexSearchTable.times;
                long[] referencedOffsets = (long[]) segmentIndexSearchTable.positions;
                // The target time is first scaled to timescale units; for example, timescale 90000
                // and timeUs 2000000 give 180000. That value goes through ObjectUtils.i with
                // bounds 0 and segmentCount - 1, and ObjectUtils.d then yields an index into
                // referenceTimes.
                int targetSegmentIndex =
                        ObjectUtils.d(
                                referenceTimes,
                                ObjectUtils.i(
                                        segmentIndexSeekMap.timescale * timeUs / 1000000L,
                                        0L,
                                        segmentIndexSeekMap.segmentCount - 1),
                                false);
                // An index of -1 falls back to time 0 and offset 0.
                long firstLeastSyncPointTimeUs =
                        targetSegmentIndex == -1 ? 0 : referenceTimes[targetSegmentIndex];
                long firstLeastSyncPointOffset =
                        targetSegmentIndex == -1 ? 0 : referencedOffsets[targetSegmentIndex];
                // Times convert back to microseconds, and durationUs is added to each offset.
                PairValue firstSeekPoint =
                        new PairValue(
                                        firstLeastSyncPointTimeUs * 1000000 / segmentIndexSeekMap.timescale,
                                        firstLeastSyncPointOffset + durationUs);
                // A second, later point is added only when the found time misses timeUs and a next
                // entry exists. For example, with timescale 1000, times {0, 5000}, offsets {100,
                // 900}, durationUs 0, index 0 and timeUs 2000000, the pair is (0 us, 100) and
                // (5000000 us, 900).
                yield firstLeastSyncPointTimeUs * 1000000 / segmentIndexSeekMap.timescale != timeUs
                                && targetSegmentIndex != referenceTimes.length - 1
                        ? new ValuePair(
                                firstSeekPoint,
                                new PairValue(
                                        referenceTimes[targetSegmentIndex + 1] * 1000000 / segmentIndexSeekMap.timescale,
                                        referencedOffsets[targetSegmentIndex + 1] + durationUs))
                        : new ValuePair(firstSeekPoint, firstSeekPoint);
            }
            default -> (ValuePair) seekMap;
        };
    }

    /**
     * Only states 0 and 1 can seek; other states return their fixed pair for any time.
     */
    @Override
    public final boolean isSeekable() {
        return switch (state) {
            case 0 -> true;
            case 1 -> true;
            default -> false;
        };
    }
}
