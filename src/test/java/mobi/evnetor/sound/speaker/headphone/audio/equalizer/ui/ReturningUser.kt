package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui

import android.content.SharedPreferences
import android.media.audiofx.AudioEffect
import android.media.audiofx.DynamicsProcessing
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.preference.PreferenceManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.Purchases
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioEffect
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.LibraryInternals
import unnamed.EqualizerManager
import unnamed.PremiumEntitlementManager

// The steps the screen tests share: a user started from MainActivity, home's tabs, the engine, a subscriber.

val prefs: SharedPreferences get() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** A returning user: consent and landing done, and the [more] flags set. */
fun returningUser(vararg more: String) {
    val edit = prefs.edit().putBoolean("PRIVACY_POLICY_AGREED", true)
        .putBoolean("PROMINENT_DISCLOSURE_AGREED", true).putBoolean("LANDING_COMPLETED", true)
    more.forEach { edit.putBoolean(it, true) }
    edit.commit()
}

/** MainActivity from the launcher, the main looper idled. */
fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

/** MainActivity started and the splash let route on. */
fun launch(): MainActivity = start().also { Thread.sleep(300); idle() }

val MainActivity.mainHost get() = supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment

/** Home's shown tab, after tapping [item] on its bottom bar when given. */
fun MainActivity.homeTab(item: Int = 0): Fragment {
    val home = mainHost.childFragmentManager.primaryNavigationFragment!!
    if (item != 0) {
        home.requireView().findViewById<BottomNavigationView>(R.id.navigationBar).selectedItemId = item
        idle()
    }
    val tabs = home.childFragmentManager.findFragmentById(R.id.homeHostFragment) as NavHostFragment
    return tabs.childFragmentManager.primaryNavigationFragment!!
}

fun online() {
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    val internet = ShadowNetworkCapabilities.newInstance()
    shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
}

/** Waits for the engine's queued tasks, then idles the main looper. */
fun drain(manager: EqualizerManager) {
    val latch = CountDownLatch(1)
    manager.enqueue { latch.countDown() }
    assertTrue(latch.await(10, TimeUnit.SECONDS))
    idle()
}

/** A subscriber: the billing stand-in set paid by the test. */
fun subscribe() {
    Purchases.sharedInstance.setPaidForTest("Premium")
    Purchases.sharedInstance.getCustomerInfo(CacheFetchPolicy.FETCH_CURRENT, PremiumEntitlementManager)
}

/** The device offers a DynamicsProcessing effect. */
fun dynamicsEffect() = ShadowAudioEffect.addEffect(AudioEffect.Descriptor(AudioEffect.EFFECT_TYPE_DYNAMICS_PROCESSING.toString(),
    "e0e6539b-1781-7261-676f-6d7573696340", AudioEffect.EFFECT_INSERT, "Dynamics Processing", "test"))

/** The ten band gains (dB) the engine's effect plays. */
fun gains(manager: EqualizerManager): List<Float> {
    val effect = LibraryInternals.get(manager.equalizer, "dynamicsProcessing") as DynamicsProcessing
    return (0 until 10).map { effect.getPostEqBandByChannelIndex(0, it).gain }
}
