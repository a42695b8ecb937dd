/*
 * Holds one action made of a numeric type, a title, a data string and an optional bitmap,
 * compared, hashed and printed using only type, title and data.
 */
package unnamed

import android.graphics.Bitmap

data class ActionItem(
    val type : Int,
    val title : String,
    val data : String,
    val icon : Bitmap?
){
    // the icon takes no part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionItem) return false
        return type == other.type && title == other.title && data == other.data
    }

    /**
     * Hashes the same three fields that equals compares, so two items that are equal give equal
     * hashes whatever their icons are.
     */
    override fun hashCode(): Int {
        val result = HashHelpers.mixHash(InlineHelpers.enumHashCode(type) * 31, 31, title)
        return data.hashCode() + result
    }

    override fun toString() = "Action(type=${when(type){
        1 -> "REDIRECT"
        2 -> "COPY_TO_CLIPBOARD"
        else -> "null"
    }}, title=$title, data=$data)"
}
