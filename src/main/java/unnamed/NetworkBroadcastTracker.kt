/*
 * Tracks network state through connectivity-change broadcasts, reading it from ConnectivityManager
 * both on request and on each broadcast with the matching action.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.work.Logger

class NetworkBroadcastTracker(
    context: Context,
    taskExecutor: ExecutorHolder
) : BroadcastStateTracker(context, taskExecutor) {
    val connectivityManager: ConnectivityManager

    init {
        // appContext comes from the base class; the !! makes construction fail if the system
        // service is absent.
        val systemService = appContext.getSystemService("connectivity")!!
        connectivityManager = systemService as ConnectivityManager
    }

    override fun readState() =
        NetworkStateReader.read(connectivityManager)

    override fun intentFilter() =
        IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")

    override fun onBroadcastReceive(intent: Intent) {
        // Intents with any other action are ignored and leave the stored state unchanged.
        if (intent.action == "android.net.conn.CONNECTIVITY_CHANGE") {
            Logger.get().debug(NetworkStateReader.TAG, "Network broadcast received")
            setState(NetworkStateReader.read(connectivityManager))
        }
    }
}
