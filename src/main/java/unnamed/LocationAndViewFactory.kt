/*
 * Produces a value chosen by kind. 0 returns LocationSource's location for the context, 1 wraps
 * that in LocationHolder, and 2 looks up the device's last known location. 3 and any other value
 * build objects from the rendering privacy package, the latter with a click listener attached.
 * Kind is fixed at construction, so each instance yields the same sort of result on every call.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Process

class LocationAndViewFactory(private val context: Context, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                LocationSource.getLocation(context)
            }
            1 -> {
                LocationHolder.wrap(LocationSource.getLocation(context))
            }
            2 -> {
                fun getLastKnownLocation(context: Context): Location? {
                    try {
                        // A throwing permission check becomes null, and anything but a granted
                        // coarse-location permission returns null before LocationManager is
                        // touched.
                        val permission =
                            try {
                                context.checkPermission(
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Process.myPid(),
                                    Process.myUid()
                                ) ==
                                        PackageManager.PERMISSION_GRANTED
                            } catch (t: Throwable) {
                                null
                            }
                        if (permission != true) return null

                        val locationManager =
                            try {
                                context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
                            } catch (t: Throwable) {
                                null
                            }

                        locationManager ?: return null
                        // From API 34 the fused provider is used directly; earlier,
                        // getBestProvider with empty Criteria and enabledOnly false chooses one,
                        // and a null choice returns null.
                        val bestProvider =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                LocationManager.FUSED_PROVIDER
                            } else {
                                locationManager.getBestProvider(Criteria(), false)
                            } ?: return null
                        val location = locationManager.getLastKnownLocation(bestProvider)
                        if (location != null) {
                            return location
                        } else {
                            // Only reached when the best provider has no fix; every other provider
                            // is then tried in allProviders order, and a list of one or none
                            // leaves nothing else to try.
                            val providers = locationManager.allProviders
                            if (providers.size <= 1) return null
                            for (provider in providers) {
                                if (provider != null && provider != bestProvider) {
                                    val lastKnown = locationManager.getLastKnownLocation(provider)
                                    if (lastKnown != null) {
                                        return lastKnown
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                    // Reached after any Exception, such as a SecurityException from
                    // getLastKnownLocation, or when no provider has a fix.
                    return null
                }

                getLastKnownLocation(context)
            }
            3 -> io.bidmachine.rendering.internal.view.privacy.b(context)
            else -> {
                io.bidmachine.rendering.internal.view.privacy.c(context).apply {
                    setOnClickListener(PrivacyClickListener())
                }
            }
        }
    }
}
