package yi

import android.content.Context
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.CrossPromData
import unnamed.DeviceUtils

/**
 * The app the game mode unlock popup promotes (the game booster its analytics name), taken from the
 * cross-promotion list, which holds the apps not installed yet. That catalogue is not in the
 * recovered sources (DeviceUtils): until it is filled in there is no entry and this throws.
 */
object CrossPromRepository {
    private const val GAME_BOOSTER = "com.example.gamebooster3"

    fun getCrossPromData(context: Context): CrossPromData =
        DeviceUtils.buildCrossPromList(context).first { it.packageName == GAME_BOOSTER }
}
