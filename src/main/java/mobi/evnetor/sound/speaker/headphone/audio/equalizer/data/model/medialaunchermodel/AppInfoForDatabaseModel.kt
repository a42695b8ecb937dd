/*
 * Holds an app's name, package and category, plus a mutable id that defaults to 0.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.medialaunchermodel

data class AppInfoForDatabaseModel(
    val appName: String?,
    val packageName: String?,
    val category: String?,
    var id: Int = 0
)
