package unnamed

import android.app.Activity

/**
 * A task posted to the main thread for an activity (kind 1: MainActivity, before the interstitial
 * that follows the media launcher). Its body is not in the recovered sources, so it runs nothing.
 */
class ActivityTask(val activity: Activity, val kind: Int) : Runnable {
    override fun run() {
    }
}
