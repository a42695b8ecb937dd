/*
 * Describes an installed app by name and package, with an optional icon and category and a view
 * type string that defaults to PHOTO.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.medialaunchermodel

import android.graphics.drawable.Drawable

data class InstalledAppsModel(
    val appName: String?,
    val packageName: String?,
    val icon: Drawable? = null,
    val category: String? = null,
    val viewType: String? = "PHOTO"
)
