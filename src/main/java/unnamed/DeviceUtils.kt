package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.CrossPromData

/**
 * Device checks (network, emulator) and the cross-promotion list built from the installed apps.
 */
object DeviceUtils {
    /**
     * The apps offered for cross promotion. Their catalog is not in the recovered sources, so
     * none are offered until it is filled in.
     */
    private val crossPromApps: List<CrossPromData> = emptyList()

    /** True when the active network can reach the internet. */
    @JvmStatic
    fun hasInternetConnection(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** True on an emulator, judged by the build's fingerprint, model, hardware and product. */
    @JvmStatic
    fun isEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
            Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu" || Build.PRODUCT.contains("sdk")

    /** The cross-promotion apps not installed yet. */
    @JvmStatic
    fun buildCrossPromList(context: Context): List<CrossPromData> =
        crossPromApps.filter { !isInstalled(context, it.packageName) }

    /** The points of the cross-promotion apps already installed, added up. */
    @JvmStatic
    fun sumInstalledPromoScores(context: Context): Int =
        crossPromApps.filter { isInstalled(context, it.packageName) }.sumOf { it.suggestPoint }

    /** How many cross-promotion apps are not installed yet. */
    @JvmStatic
    fun countMissingPromoApps(context: Context): Int = buildCrossPromList(context).size

    private fun isInstalled(context: Context, packageName: String): Boolean =
        try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
}
