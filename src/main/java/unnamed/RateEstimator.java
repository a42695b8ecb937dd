package unnamed;

import android.util.Range;

import com.google.android.gms.internal.ads.zzguk;

public final class RateEstimator {

    public Range rateRange = new Range<>(0d, 1d);
    public double estimate = (Double) rateRange.getUpper();

    /**
     * Long.MIN_VALUE + 1 marks "no previous sample".
     */
    public long lastTimestamp = -9223372036854775807L;
    public long lastPosition = -9223372036854775807L;

    /**
     * Updates the estimate with given the current timestamp and position.
     */
    public final void update(long timestamp, long position) {
        // Neither argument may equal the sentinel.
        zzguk.a(timestamp != -9223372036854775807L);
        zzguk.a(position != -9223372036854775807L);

        double newRate;
        if (lastTimestamp == -9223372036854775807L || lastPosition == -9223372036854775807L ||
                timestamp == lastTimestamp) {
            // If we haven't moved or weren't moving before then just use the max rate.
            newRate = (Double) rateRange.getUpper();
        } else {
            // For example, position 100 to 150 over timestamps 1000 to 1500 gives 0.1.
            newRate = (position - lastPosition) / (double) (timestamp - lastTimestamp);
        }

        // Low pass filter to update our rate estimate.
        estimate = (Double) rateRange.clamp(newRate) * 0.20000000298023224 + estimate * 0.800000011920929;

        lastTimestamp = timestamp;
        lastPosition = position;
    }

    /**
     * Sets the maximum rate and effectively clamps samples are not greater than 1/rate.
     */
    public final void setMaxRate(float maxRate) {
        zzguk.a(maxRate > 0.0f);
        // The upper bound becomes 1/maxRate. For example, 4 gives 0.25. Earlier samples are
        // discarded.
        rateRange = new Range<Double>(0d, 1d / maxRate);
        reset();
    }

    /**
     * Resets the estimate so the rate is allowed to maximum again.
     */
    public final void reset() {
        estimate = (Double) rateRange.getUpper();
        lastTimestamp = -9223372036854775807L;
        lastPosition = -9223372036854775807L;
    }
}
