/*
 * Holds the data for one cross-promotion card and carries it through a Parcel. writeToParcel
 * writes the fields in a fixed order and CREATOR reads them back in that same order.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model

import android.os.Parcel
import android.os.Parcelable

data class CrossPromData(
    val packageName: String,
    val appName: String,
    val accountName: String,
    val rating: Float,
    val cardBgDrawable: Int,
    val appIconDrawable: Int,
    val buttonColor: Int,
    val title: String,
    val explanation: String,
    val suggestPoint: Int = 0,
    val crossPromotionBaseUrl: String
) : Parcelable {
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel exactly; moving or adding
     * a field on one side alone would misread every field after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(packageName)
            writeString(appName)
            writeString(accountName)
            writeFloat(rating)
            writeInt(cardBgDrawable)
            writeInt(appIconDrawable)
            writeInt(buttonColor)
            writeString(title)
            writeString(explanation)
            writeInt(suggestPoint)
            writeString(crossPromotionBaseUrl)
        }
    }

    /**
     * The companion is named CREATOR so the platform finds it through the static CREATOR field it
     * looks up for Parcelable classes.
     */
    companion object CREATOR : Parcelable.Creator<CrossPromData> {
        /**
         * Each String was written from a non-null property, so the non-null assertions hold for
         * parcels made by writeToParcel; any other parcel that has a null there throws.
         */
        override fun createFromParcel(parcel: Parcel): CrossPromData = with(parcel) {
            CrossPromData(
                packageName = readString()!!,
                appName = readString()!!,
                accountName = readString()!!,
                rating = readFloat(),
                cardBgDrawable = readInt(),
                appIconDrawable = readInt(),
                buttonColor = readInt(),
                title = readString()!!,
                explanation = readString()!!,
                suggestPoint = readInt(),
                crossPromotionBaseUrl = readString()!!
            )
        }

        /**
         * Called by the platform when it unparcels arrays of this type; slots start null.
         */
        override fun newArray(size: Int): Array<CrossPromData?> = arrayOfNulls(size)
    }
}
