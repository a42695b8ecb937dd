/*
 * A Seeker that maps between playback time and byte position by linear interpolation over two
 * parallel tables, offsets and timestampsUs. The values in timestampsUs are handled as
 * milliseconds. getSeekPoints clamps the time to the duration, converts it to milliseconds and
 * interpolates an offset. getTimeUs does the reverse lookup from a byte position. Both go through
 * interpolate.
 */
package unnamed;

import androidx.media3.extractor.SeekPoint;
import androidx.media3.common.util.Util;
import android.util.Pair;

public final class InterpolatedSeekMap implements Seeker {
	public final long[] offsets;
	public final long[] timestampsUs;
	public final long durationUs;

	public InterpolatedSeekMap(long[] offsets, long[] timestampsUs, long durationUs) {
		this.offsets = offsets;
		this.timestampsUs = timestampsUs;
		// When this special value is passed, the duration comes from the last timestamp converted
		// from milliseconds to microseconds, so the final table entry marks the end.
		if (durationUs == -9223372036854775807L) {
			durationUs = Util.msToUs(timestampsUs[timestampsUs.length - 1]);
		}

		this.durationUs = durationUs;
	}

	public static Pair interpolate(long[] xs, long[] ys, long x) {
		int index = ObjectUtils.binarySearchFloor(xs, x, true);
		long x1 = xs[index];
		long y1 = ys[index];
		int next = index + 1;
		// When the floor index is the last entry, that entry's own x and y are returned, so
		// queries past the end clamp to it.
		if (next == xs.length) {
			return Pair.create(x1, y1);
		} else {
			long x2 = xs[next];
			// With xs {0,1000}, ys {0,500} and x 400, f is 0.4 and y is 200, and the pair holds
			// the query x itself. Equal neighbours use f 0 to avoid dividing by zero.
			double f = x2 == x1 ? 0.0D : ((double) x - x1) / (x2 - x1);
			long y = (long) (f * (ys[next] - y1)) + y1;
			return Pair.create(x, y);
		}
	}

	@Override
	public final long getDataEndPosition() {
		return -1;
	}

	@Override
	public final int getAverageBitrate() {
		return -2147483647;
	}

	@Override
	public final long getDurationUs() {
		return durationUs;
	}

	@Override
	public final SeekPoints getSeekPoints(long timeUs) {
		long clampedUs = Util.usToMs(Util.constrainValue(timeUs, 0L, durationUs));
		Pair pair = interpolate(timestampsUs, offsets, clampedUs);
		long l = Util.msToUs((Long) pair.first);
		long longValue = (Long) pair.second;
		SeekPoint point;
		return new SeekPoints(point = new SeekPoint(l, longValue), point);
	}

	@Override
	public final long getTimeUs(long position) {
		return Util.msToUs((Long) interpolate(offsets, timestampsUs, position).second);
	}

	@Override
	public final boolean isSeekable() {
		return true;
	}
}
