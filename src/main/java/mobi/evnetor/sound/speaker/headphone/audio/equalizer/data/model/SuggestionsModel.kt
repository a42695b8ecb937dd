/*
 * Pairs an integer view type with a payload of any type.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model

data class SuggestionsModel(
    val viewType: Int,
    val data : Any
)
