/*
 * Holds a capture frame rate and a temporal layer count as a parcelable stream configuration. It
 * carries no metadata or payload and ignores sinks, so its meaning lies in its two fields, its
 * value equality and its parcel round trip.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TemporalLayerConfig implements StreamConfig {
    /**
     * Parcels are rebuilt through a shared creator factory; the integer argument selects this
     * type's constructor within it.
     */
    public static final Parcelable.Creator<TemporalLayerConfig> CREATOR = new CreatorFactory(28);
    public final float captureFrameRate;
    public final int temporalLayerCount;

    public TemporalLayerConfig(float captureFrameRate, int temporalLayerCount) {
        this.captureFrameRate = captureFrameRate;
        this.temporalLayerCount = temporalLayerCount;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // unnamed.StreamConfig
    public final void attachSink(SampleSink sampleSink) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TemporalLayerConfig temporalLayerConfig = (TemporalLayerConfig) obj;
        // Float == makes 0.0 and -0.0 equal, while a NaN rate is never equal to another object's
        // NaN rate, so such values match only by identity.
        if (this.captureFrameRate == temporalLayerConfig.captureFrameRate && this.temporalLayerCount == temporalLayerConfig.temporalLayerCount) {
            return true;
        }
        return false;
    }

    @Override // unnamed.StreamConfig
    public final DrmInitData2 getMetadata() {
        return null;
    }

    @Override // unnamed.StreamConfig
    public final byte[] getPayload() {
        return null;
    }

    @Override
    public final int hashCode() {
        // This is the usual 17-and-31 scheme with 527 = 17 × 31; for a float hash h and count 2,
        // the result is (h + 527) × 31 + 2.
        return ((FloatUtils.hash(this.captureFrameRate) + 527) * 31) + this.temporalLayerCount;
    }

    @Override
    public final String toString() {
        return "smta: captureFrameRate=" + this.captureFrameRate + ", svcTemporalLayerCount=" + this.temporalLayerCount;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field order here must match the parcel constructor, which reads the float first and then
        // the int.
        parcel.writeFloat(this.captureFrameRate);
        parcel.writeInt(this.temporalLayerCount);
    }

    public TemporalLayerConfig(Parcel parcel) {
        this.captureFrameRate = parcel.readFloat();
        this.temporalLayerCount = parcel.readInt();
    }
}
