/*
 * SeekMap whose behavior follows its type: 0 seeks through a segment map with several tables, 1
 * seeks through a segment index with sync tables, and any other value returns one fixed
 * SeekPoints. seekSource holds the object for that type and is cast on each query, so the two
 * fields must be set to agree.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;
import androidx.media3.common.util.Util;

public class SeekMapImpl implements SeekMap {

    public final long durationUs;

    public final Object seekSource;
    public int type;

    public SeekMapImpl(long durationUs) {
        this(durationUs, 0);
        type = 2;
    }

    public SeekMapImpl(long durationUs, long startPositionUs) {
        type = 2;
        this.durationUs = durationUs;
        // A zero start reuses SeekPoint.START; otherwise the point is time 0 at byte
        // startPositionUs. It fills both halves of the pair, so every seek lands there.
        SeekPoint startSeekPoint = startPositionUs == 0 ? SeekPoint.START : new SeekPoint(0, startPositionUs);
        this.seekSource = new SeekPoints(startSeekPoint, startSeekPoint);
    }

    /**
     * seekSource must be a SegmentSeekMap for type 0, a SegmentIndexSeekMap for type 1, or a
     * SeekPoints for any other type.
     */
    public SeekMapImpl(Object seekSource, long durationUs, int type) {
        this.type = type;
        this.seekSource = seekSource;
        this.durationUs = durationUs;
    }

    @Override
    public final long getDurationUs() {
        // Type 1 uses the index map's own duration; all other types return the stored value.
        switch (this.type) {
            case 0:
                return this.durationUs;
            case 1:
                return ((SegmentIndexSeekMap) this.seekSource).getDurationUs();
            default:
                return this.durationUs;
        }
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        int i = this.type;
        int index = 1;
        Object obj = this.seekSource;
        SeekPoints seekPoints;
        switch (i) {
            case 0:
                // Queries every table and keeps the result whose first point has the lowest
                // position, with ties going to the earlier table; for example, first positions 500
                // then 300 yield the second. Needs at least one table.
                SegmentSeekMap segmentSeekMap = (SegmentSeekMap) obj;
                seekPoints = segmentSeekMap.segmentTables[0].seekPoints(timeUs);
                while (true) {
                    SegmentSeekTable[] segmentSeekTableArr = segmentSeekMap.segmentTables;
                    if (index < segmentSeekTableArr.length) {
                        SeekPoints seekPoints2 = segmentSeekTableArr[index].seekPoints(timeUs);
                        if (seekPoints2.first.position < seekPoints.first.position) {
                            seekPoints = seekPoints2;
                        }
                        index++;
                    } else {
                        return seekPoints;
                    }
                }
            case 1:
                SegmentIndexSeekMap segmentIndexSeekMap = (SegmentIndexSeekMap) obj;
                DescriptorElements.checkNotNull((ProcessInfoProvider) segmentIndexSeekMap.processInfo);
                ProcessInfoProvider readyMapTimeUs = (ProcessInfoProvider) segmentIndexSeekMap.processInfo;
                long[] firstSyncPositions = (long[]) readyMapTimeUs.times;
                long[] firstSyncTimesUs = (long[]) readyMapTimeUs.positions;
                // Converts timeUs to timescale units and clamps it to [0, segmentCount - 1]; for
                // example, timescale 1000 and 2,500,000 us give 2500.
                long constrainValue = Util.constrainValue(((segmentIndexSeekMap.timescale * timeUs) / 1000000), 0L, segmentIndexSeekMap.segmentCount - 1L);
                int binarySearchFloor = Util.binarySearchFloor(firstSyncPositions, constrainValue, false);
                long syncPosition = 0;
                // A floor index of -1 falls back to time 0 and offset 0.
                long syncTime = binarySearchFloor == -1 ? 0 : firstSyncPositions[binarySearchFloor];
                if (binarySearchFloor != -1) {
                    syncPosition = firstSyncTimesUs[binarySearchFloor];
                }
                SeekPoint seekPoint = new SeekPoint((syncTime * 1000000) / segmentIndexSeekMap.timescale, durationUs + syncPosition);
                // Returns a single point when the floor entry's time maps back exactly to timeUs
                // or it is the last entry. Otherwise it pairs that point with the next entry,
                // which then always exists.
                return ((syncTime * 1000000) / segmentIndexSeekMap.timescale == timeUs || binarySearchFloor == firstSyncPositions.length - 1) ? new SeekPoints(seekPoint, seekPoint) : new SeekPoints(seekPoint, new SeekPoint((((firstSyncPositions[binarySearchFloor + 1]) * 1000000) / segmentIndexSeekMap.timescale), durationUs + firstSyncTimesUs[binarySearchFloor + 1]));
            default:
                return (SeekPoints) obj;
        }
    }

    @Override
    public final boolean isSeekable() {
        // Only types 0 and 1 are seekable; maps with a fixed seek point report false.
        switch (this.type) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }
}
