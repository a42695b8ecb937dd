/*
 * Holds one metadata entry made of a string key, raw value bytes and two integer indicators, and
 * moves it through an Android Parcel. The parcel constructor reads the fields in the same order
 * that writeToParcel writes them, so the two must change together. Equality and hashing cover all
 * four fields and compare the byte array by content.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class MdtaMetadataEntry implements MetadataEntry {
    public static final Parcelable.Creator<MdtaMetadataEntry> CREATOR;
    public final String key;
    public final int localeIndicator;
    public final int typeIndicator;
    public final byte[] value;
    
    static {
        CREATOR = new IndexedCreator(18);
    }
    
    public MdtaMetadataEntry(final Parcel parcel) {
        final String key = parcel.readString();
        final int sdkInt = MediaUtils.SDK_INT;
        this.key = key;
        // createByteArray matches writeByteArray below, reading the array back as a new array.
        this.value = parcel.createByteArray();
        this.typeIndicator = parcel.readInt();
        this.localeIndicator = parcel.readInt();
    }
    
    public MdtaMetadataEntry(final String key, final byte[] value, final int typeIndicator, final int localeIndicator) {
        this.key = key;
        this.value = value;
        this.typeIndicator = typeIndicator;
        this.localeIndicator = localeIndicator;
    }
    
    public final int describeContents() {
        return 0;
    }
    
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            // Requires the exact class, so a subclass or another entry type never compares equal.
            if (MdtaMetadataEntry.class == o.getClass()) {
                final MdtaMetadataEntry mdtaMetadataEntry = (MdtaMetadataEntry)o;
                if (this.key.equals(mdtaMetadataEntry.key) && Arrays.equals(this.value, mdtaMetadataEntry.value) && this.typeIndicator == mdtaMetadataEntry.typeIndicator && this.localeIndicator == mdtaMetadataEntry.localeIndicator) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
    
    public final MetadataFormat getWrappedMetadataFormat() {
        // Both wrapped-metadata methods return null and populateMediaMetadata adds nothing, so the
        // entry carries data without contributing to a metadata builder.
        return null;
    }
    
    public final byte[] getWrappedMetadataBytes() {
        return null;
    }
    
    public final int hashCode() {
        // Folds in value, typeIndicator and localeIndicator with multiplier 31, starting from the
        // ListenerUtils.combineHash result for 527, 31 and the key.
        return ((Arrays.hashCode(this.value) + ListenerUtils.combineHash(527, 31, this.key)) * 31 + this.typeIndicator) * 31 + this.localeIndicator;
    }
    
    public final void populateMediaMetadata(final MetadataBuilder metadataBuilder) {
    }
    
    public final String toString() {
        // Shows only the key; the value bytes and the indicators are left out.
        return "mdta: key=" + this.key;
    }
    
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeString(this.key);
        parcel.writeByteArray(this.value);
        parcel.writeInt(this.typeIndicator);
        parcel.writeInt(this.localeIndicator);
    }
}
