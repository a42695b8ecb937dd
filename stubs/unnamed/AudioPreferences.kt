// TEMPORARY (owned by audio): the smallest version the ad code needs while
// src/main/java/unnamed/AudioPreferences.kt is not in this branch's build. Delete it once the real file is in.
package unnamed

import android.content.Context
import android.content.SharedPreferences

class AudioPreferences(@JvmField val context: Context) {
    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}
