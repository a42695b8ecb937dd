/*
 * Holds an app's package name and category list, read by Gson from the keys shown, with empty
 * defaults.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model

import com.google.gson.annotations.SerializedName

data class AppInfo(
    @SerializedName("category") val category: List<String> = emptyList(),
    @SerializedName("packageName") val packageName: String = ""
)
