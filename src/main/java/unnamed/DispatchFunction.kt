/*
 * Packs many unrelated callbacks into one Function1. The kind field chooses the branch of invoke,
 * target is the object that branch acts on, and the argument is cast to whatever type that branch
 * consumes. Branches cover collection, map and type formatting, kotlinx-serialization encoder and
 * descriptor helpers, a batched Room insert and job cancellation. Others are UI actions on
 * fragments, dialogs and MainActivity: opening a bottom sheet, refreshing view models, hiding a
 * menu item and binding prices. Only the two constructor fields are kept as state, and the
 * secondary constructors fix kinds 9 and 13.
 */
package unnamed

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem

import com.google.android.material.navigation.NavigationView
import com.inmobi.media.Ek
import com.inmobi.media.Ha
import com.inmobi.media.Kc
import com.inmobi.media.N2
import com.inmobi.media.Sh
import com.inmobi.media.Xa
import com.inmobi.media.Y5
import com.inmobi.media.bf
import com.inmobi.media.u4
import com.revenuecat.purchases.models.StoreProduct

import androidx.room.util.getLastInsertedRowId
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.constraints.ConstraintListener

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement

import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.CrossPromData
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.medialaunchermodel.AppInfoForDatabaseModel
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.medialaunchermodel.InstalledAppsModel
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.HomeFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.gamemode.GameModeFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.medialauncher.MediaLauncherFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.medialauncher.MediaLauncherOptimizeFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.moreapps.MoreOfOurAppsFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.premium.PremiumFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.rate.RateDialog
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.suggestions.SuggestionsFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.trial.TrialFragment

import org.json.JSONObject

class DispatchFunction(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * Fixes kind 9 with the model array as target, so invoke must then receive an
     * SQLiteConnection.
     */
    constructor(dao: AppInfoDao, models: Array<AppInfoForDatabaseModel?>) : this(models, 9)

    /**
     * Fixes kind 13 with the job as target, so invoke cancels that job whatever argument it gets.
     */
    constructor(operation: Job, handle: DisposableHandle) : this(operation, 13)

    /**
     * The result depends on kind. UI and store actions return Unit, while formatter, lookup and
     * delegating kinds return a value. A target or argument of the wrong type fails with
     * ClassCastException at its cast.
     */
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            // Element formatter used when printing a collection that may contain itself
            0 -> if (p0 === (target as AbstractCollection<*>)) "(this Collection)" else p0.toString()

            1 -> {
                // The json tree encoder is internal to kotlinx-serialization-json: its tag stack and
                // putElement are reached through reflection.
                val encoder = target!!
                val tags = Class.forName("kotlinx.serialization.internal.TaggedEncoder").getDeclaredField("tagStack").apply { isAccessible = true }.get(encoder) as List<*>
                // Stores the element under the top tag of the encoder's stack. An empty stack
                // makes last() throw NoSuchElementException.
                encoder.javaClass.getMethod("putElement", String::class.java, JsonElement::class.java).apply { isAccessible = true }.invoke(encoder, tags.last() as String, p0 as JsonElement)
                Unit
            }

            // Kinds 2, 4, 6, 23, 28 and the else branch only cast both values, hand them to a
            // static helper and return its result.
            2 -> Ek.a(target as Ek, p0 as N2)

            3 -> {
                val packageName = (p0 as CrossPromData).packageName
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached.
                IntentLauncher.launch((target as GameModeFragment).requireContext(), packageName)
                Unit
            }
            4 -> {
                Ha.a(target as Ha, p0 as bf)
            }
            5 -> {
                // The Boolean is only type-checked and its value has no effect. Recreation happens
                // only while the fragment's host is a MainActivity.
                p0 as Boolean
                val activity = (target as HomeFragment).activity
                if (activity is MainActivity) {
                    activity.recreateLater()
                }
                Unit
            }

            6 -> {
                Kc.a(target as IntArray, p0 as N2)
            }

            7 -> {
                (target as MainActivity).run {
                    p0 as Boolean
                    recreateLater()
                }
                Unit
            }

            // Indexes the list directly, so an index outside 0 until size throws
            // IndexOutOfBoundsException.
            8 -> (target as List<*>).get(p0 as Int)

            9 -> {
                // Inserts every model and collects the new row ids (-1 for null entries)
                val models = target as Array<AppInfoForDatabaseModel?>
                val connection = p0 as SQLiteConnection
                val ids = ArrayList<Long>()
                // nullif turns an id of 0 into NULL so SQLite assigns a fresh rowid. OR REPLACE
                // overwrites a conflicting row instead of failing.
                val statement = connection.prepare("INSERT OR REPLACE INTO `AppInfoForDatabaseModel` (`appName`,`packageName`,`category`,`id`) VALUES (?,?,?,nullif(?, 0))")
                try {
                    // Ids line up with input positions: [a, null, b] yields [rowid of a, -1, rowid
                    // of b].
                    for (model in models) {
                        if (model != null) {
                            AppInfoBinder.bind(statement, model)
                            statement.step()
                            // Resetting after each step lets one prepared statement serve the
                            // whole array.
                            statement.reset()
                            ids.add(getLastInsertedRowId(connection))
                        } else {
                            ids.add(-1L)
                        }
                    }
                } catch (e: Throwable) {
                    // On failure the statement is closed before the original error propagates,
                    // with any close error attached as suppressed. On success it is closed after
                    // the loop.
                    try {
                        throw e
                    } finally {
                        try { statement.close() } catch (closeError: Throwable) { e.addSuppressed(closeError) }
                    }
                }
                statement.close()
                ids
            }

            10 -> {
                val appName = (p0 as InstalledAppsModel).appName
                val packageName = p0.packageName
                val category = p0.category

                val userInput = Bundle()

                // The bottom sheet receives the app's name, package and category as arguments
                // under these keys.
                userInput.putString("appName", appName)
                userInput.putString("packageName", packageName)
                userInput.putString("category", category)

                val bottomSheetFragment = MediaLauncherOptimizeFragment()

                bottomSheetFragment.arguments = userInput
                val launcherFragment = target as MediaLauncherFragment
                // requireActivity throws IllegalStateException if the fragment has been detached.
                val supportFragmentManager = launcherFragment.requireActivity().supportFragmentManager
                val tag = launcherFragment.getLogTag()
                bottomSheetFragment.show(supportFragmentManager, tag)

                launcherFragment.logEvent("optimizing_sound_screen_view")
                Unit
            }

            11 -> {
                p0 as Boolean
                (target as MediaLauncherOptimizeFragment).run {
                    // Only Exception subclasses are caught and logged, and nothing is logged when
                    // the message is null. Errors still propagate.
                    try {
                        applyEnhancement()
                    } catch (e: Exception) {
                        e.localizedMessage?.let { Log.e("MediaLauncherOptimizeFragment", it) }
                    }
                }
                Unit
            }

            12 -> {
                (target as MoreOfOurAppsFragment).run {
                    p0 as Boolean
                    viewModel.refresh()
                }
                Unit
            }

            13 -> {
                (target as Job).cancel(null)
                Unit
            }

            14 -> {
                // ObjectSerializer is internal to kotlinx-serialization: its annotations are read
                // through reflection.
                val source = target!!
                val config = p0 as ClassSerialDescriptorBuilder
                @Suppress("UNCHECKED_CAST")
                config.annotations = source.javaClass.getDeclaredField("_annotations").apply { isAccessible = true }.get(source) as List<Nothing>
                Unit
            }

            15 -> {
                val guard = p0 as Int
                (target as SerialDescriptor).run {
                    // Formats one element as name and serial name. Element 0 named id with an Int
                    // descriptor gives "id: kotlin.Int"; kind 22 does the same.
                    getElementName(guard) + ": " + getElementDescriptor(guard).serialName
                }
            }

            16 -> {
                @Suppress("UNCHECKED_CAST")
                val packages = p0 as Map<String, *>
                val fragment = target as PremiumFragment

                // A missing key or a package without a product leaves that product null, and
                // ProductsBindingAction still runs with the nulls.
                val longPackage = packages["long_sku"] as com.revenuecat.purchases.Package?
                val longProduct: StoreProduct? = longPackage?.product
                val shortPackage = packages["short_sku"] as com.revenuecat.purchases.Package?
                val shortProduct: StoreProduct? = shortPackage?.product

                val xo = ProductsBindingAction(3, fragment, longProduct, shortProduct)
                // When the fragment's binding is null, nothing is bound and no error is raised.
                fragment.binding?.let { xo.invoke(it) }
                Unit
            }

            17 -> {
                (target as RateDialog).run {
                    p0 as Boolean
                    viewModel.refresh()
                    val activity = this.activity
                    if (activity is MainActivity) {
                        // Each link from the activity binding down to the menu item is
                        // null-checked, so a missing piece only skips hiding the rate item.
                        // dismiss still runs afterwards.
                        val itMainBinding = activity.binding as MainDrawerBinding?
                        itMainBinding?.let { itMainBin ->
                            val itContent = itMainBin.subscriptionBinding

                            itContent?.let { itItemContent ->
                                val itMenu: Menu? = (itItemContent.navigationView as NavigationView).menu
                                itMenu?.let { safeMenu ->
                                    val itRateMenuItem: MenuItem? = safeMenu.findItem(R.id.rateMenuItem)
                                    itRateMenuItem?.isVisible = false
                                }
                            }
                        }
                    }
                    dismiss()
                }
                Unit
            }

            18 -> {
                (target as ListenerHost).run {
                    // Overwrites any listener the host already held.
                    listener = p0 as ConstraintListener<*>
                }
                Unit
            }

            19 -> {
                // AbstractMap's entry formatter is private: reached through reflection.
                AbstractMap::class.java.getDeclaredMethod("toString", Map.Entry::class.java).apply { isAccessible = true }
                    .invoke(target as AbstractMap<*, *>, p0 as Map.Entry<*, *>)
            }

            20 -> {
                (target as Function0<*>).invoke()
            }

            21 -> {
                (target as Function1<Any?, Any?>).invoke(p0)
                p0
            }

            22 -> {
                val guard = p0 as Int
                (target as SerialDescriptor).run {
                    getElementName(guard) + ": " + getElementDescriptor(guard).serialName
                }
            }

            23 -> {
                Sh.a(target as Set<*>, p0 as u4)
            }

            24 -> {
                (target as SuggestionsFragment).run {
                    p0 as Boolean
                    viewModel.refresh()

                    // Redraws the whole list after the refresh. The rest mirrors kind 17 except
                    // that nothing is dismissed.
                    adapter.notifyDataSetChanged()

                    val activity = this.activity
                    if (activity is MainActivity) {
                        val itMainBinding = activity.binding as MainDrawerBinding?
                        itMainBinding?.let { itMainBin ->
                            val itContent = itMainBin.subscriptionBinding

                            itContent?.let { itContentMainBinding ->
                                val itMenu: Menu? = (itContentMainBinding.navigationView as NavigationView).menu
                                itMenu?.let { safeMenu ->
                                    val itRateMenuItem: MenuItem? = safeMenu.findItem(R.id.rateMenuItem)
                                    itRateMenuItem?.isVisible = false
                                }
                            }
                        }
                    }
                }
                Unit
            }

            25 -> {
                (target as Ref.ObjectRef<Any?>).run {
                    // Captures the element into the shared reference; the cast rejects anything
                    // that is not a JsonElement.
                    element = p0 as JsonElement
                }
                Unit
            }

            26 -> {
                val fragment = target as TrialFragment
                val bindPrice = (p0 as com.revenuecat.purchases.Package)
                // The product's formatted price string is passed as is to PriceBindingAction,
                // which is applied only while a binding exists.
                val price = bindPrice.product.price.formatted

                val fx = PriceBindingAction(3, fragment, price)
                fragment.binding?.let { fx.invoke(it) }
                Unit
            }

            27 -> {
                // TypeReference's projection formatter is private: reached through reflection.
                TypeReference::class.java.getDeclaredMethod("asString", KTypeProjection::class.java).apply { isAccessible = true }
                    .invoke(target as TypeReference, p0 as KTypeProjection)
            }

            28 -> {
                Xa.a(target as Xa, p0 as N2)
            }

            else -> {
                // Every kind not listed above, including negative values, lands here. A wrong kind
                // therefore surfaces as a ClassCastException on the Y5 cast.
                Y5.a(target as Y5, p0 as JSONObject)
            }
        }

    }
}
