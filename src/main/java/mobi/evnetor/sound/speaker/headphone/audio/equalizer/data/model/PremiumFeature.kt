/*
 * Plain value holding an integer icon, a title and a description.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model

data class PremiumFeature(
    val icon: Int,
    val title: String,
    val description: String
)
