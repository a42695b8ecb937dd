// TEMPORARY (owned by lead): the smallest version the ad code needs while ui/MainActivity.kt is not in this
// branch's build. Delete it once the real file is in.
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui

import com.syvano.core.BGNBaseActivity

open class MainActivity : BGNBaseActivity()
