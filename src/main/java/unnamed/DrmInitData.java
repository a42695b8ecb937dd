/*
 * Holds a scheme type and an array of SchemeData entries and carries them across Parcel
 * boundaries. The varargs constructor sorts the entries with this object's compare, which handles
 * the nil UUID specially and otherwise uses UUID ordering. equals and the cached hashCode compare
 * the scheme type and the array contents in order, so sorting makes entry order irrelevant for
 * instances built that way.
 */
package unnamed;

import androidx.media3.common.util.Util;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

/**
 * DRM 数据初始化
 */
public final class DrmInitData implements Comparator, Parcelable {
    public static final Parcelable.Creator<DrmInitData> CREATOR = new IndexedParcelableCreator(24);

    /**
     * 方案类型
     */
    public final String schemaType;
    /**
     * SchemeData 数据
     */
    public final SchemeData[] schemeDatas;
    /**
     * 数据量
     */
    public final int schemeDataCount;

    /**
     * Cached hash where 0 means not yet computed, so an object whose real hash is 0 recomputes it
     * on every call.
     */
    public int hashCode;

    /**
     * Unlike the varargs constructor this one does not sort; it keeps the order writeToParcel
     * wrote.
     */
    public DrmInitData(Parcel parcel) {
        schemaType = parcel.readString();
        SchemeData[] datas = parcel.createTypedArray(SchemeData.CREATOR);

        int iMode = Util.SDK_INT;
        schemeDatas = datas;
        schemeDataCount = this.schemeDatas.length;
    }

    public DrmInitData(String schemeType, boolean copy, SchemeData... schemeDatas) {
        this.schemaType = schemeType;
        // With copy false the caller's array is sorted in place and shared; copyWithSchemeType
        // passes false because its array is already sorted.
        schemeDatas = copy ? schemeDatas.clone() : schemeDatas;
        this.schemeDatas = schemeDatas;
        this.schemeDataCount = schemeDatas.length;
        Arrays.sort(schemeDatas, this);
    }

    public final DrmInitData copyWithSchemeType(String schemeType) {
        // Returns this when the scheme type is unchanged, with two nulls counting as equal.
        return Util.areEqual(this.schemaType, schemeType) ? this : new DrmInitData(schemeType, false, this.schemeDatas);
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        SchemeData first = (SchemeData) obj;
        SchemeData second = (SchemeData) obj2;
        UUID uuid = MediaConstants.UUID_NIL;
        // Example: both nil gives 0; first nil and second not gives 1, moving the nil entry later;
        // a non-nil first entry uses UUID.compareTo.
        return uuid.equals(first.uuid) ? uuid.equals(second.uuid) ? 0 : 1 : first.uuid.compareTo(second.uuid);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DrmInitData.class != obj.getClass()) {
            return false;
        }
        DrmInitData drmInitData = (DrmInitData) obj;
        return Util.areEqual(this.schemaType, drmInitData.schemaType) && Arrays.equals(this.schemeDatas, drmInitData.schemeDatas);
    }

    @Override
    public final int hashCode() {
        if (this.hashCode == 0) {
            String str = this.schemaType;
            // Example: a null schemaType contributes 0, giving just Arrays.hashCode of the
            // entries.
            this.hashCode = ((str == null ? 0 : str.hashCode()) * 31) + Arrays.hashCode(this.schemeDatas);
        }
        return this.hashCode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.schemaType);
        parcel.writeTypedArray(this.schemeDatas, 0);
    }
}
