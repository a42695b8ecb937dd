// TEMPORARY (owned by util): the smallest version the ad code needs while unnamed.DeviceUtils is not in this
// branch. Delete it once util's DeviceUtils is in.
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object DeviceUtils {
    @JvmStatic
    fun hasInternetConnection(context: Context?): Boolean {
        val manager = context?.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
