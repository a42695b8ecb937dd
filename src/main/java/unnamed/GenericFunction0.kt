package unnamed

import android.database.sqlite.SQLiteOpenHelper
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.LifecycleObserver
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.savedstate.SavedStateRegistryOwner
import androidx.sqlite.SQLiteDriver
import com.inmobi.media.B0
import com.inmobi.media.D2
import com.inmobi.media.M0
import com.inmobi.media.Rd
import com.inmobi.media.Vc
import com.mobilefuse.sdk.MobileFuseOmniAd
import io.bidmachine.iab.mraid.MraidAdView
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.landing.autoeqlanding.AutoEqLandingFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.suggestions.SuggestionsFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.trial.TrialFragment

class GenericFunction0(
    private val target: Any?,
    private val caseId: Int,
) : kotlin.Function0<Any?> {

    /**
     * The target must have the type each case casts to, or a ClassCastException is thrown.
     */
    override fun invoke(): Any? = when (caseId) {
        0 -> {
            (target as Array<*>).iterator()
        }
        1 -> {
            ((target as AutoEqLandingFragment).binding as FragmentAutoEqLandingBinding).continueButton.isEnabled = true
            Unit
        }
        2 -> {
            B0.b(target as B0)
        }
        3 -> {
            (target as Iterable<*>).iterator()
        }
        4 -> {
            (target as ComponentActivity).reportFullyDrawn()
            null
        }
        5 -> {
            (target as SQLiteDriver).open(":memory:")
        }
        6 -> {
            D2.a(target as D2)
        }
        7 -> {
            (target as EqualizerManager).apply {
                // The stored levels go to the effect first, then the engine sets itself up.
                EqualizerTask(1, this, currentPreset.configs).invoke()
                equalizer.initialize()
                Log.d("EqualizerManager", "Equalizer manager has been initialized.")
            }
            Unit
        }
        8 -> {
            // sqlite-framework's FrameworkSQLiteOpenHelper builds its OpenHelper lazily: with a
            // name and useNoBackupDirectory set, the file is placed under noBackupFilesDir by
            // absolute path, otherwise the name is passed unchanged, and write-ahead logging is set
            // before it is returned. That private getDelegate() is reached by reflection.
            // The class is Kotlin-internal, so it is named by reflection too.
            Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper").run {
                getDeclaredMethod("getDelegate").apply { isAccessible = true }.invoke(cast(target)) as SQLiteOpenHelper
            }
        }
        9 -> {
            // Room's InvalidationTracker keeps its database private; it is read by reflection.
            val database = (InvalidationTracker::class.java.getDeclaredField("database")
                .apply { isAccessible = true }.get(target as InvalidationTracker) as RoomDatabase)
            // True when the database is closed or already in a transaction.
            !database.isOpen || database.inTransaction()
        }
        10 -> {
            M0.a(target as M0)
        }
        11 -> {
            MobileFuseOmniAd.f(target as MobileFuseOmniAd)
        }
        12 -> {
            "Exception during showing MraidActivity: ${target as Throwable}"
        }
        13 -> {
            "Exception during showing MraidInterstitial in MraidActivity: ${target as Exception}"
        }
        14 -> {
            MraidAdView.a(target as MraidAdView)
        }
        15 -> {
            target as List<*>
        }
        16 -> {
            "Callback - onError: ${target as MraidError}"
        }
        17 -> {
            "Callback - onOrientation: ${target as MraidOrientation}"
        }
        18 -> {
            Rd.a(target as Rd)
        }
        19 -> {
            // lifecycle-viewmodel-savedstate's internal ViewModelStoreOwner.savedStateHandlesVM,
            // reached by reflection.
            Class.forName("androidx.lifecycle.SavedStateHandleSupport")
                .getMethod("getSavedStateHandlesVM", ViewModelStoreOwner::class.java)
                .invoke(null, target as ViewModelStoreOwner)
        }
        20 -> {
            val owner = target as SavedStateRegistryOwner
            // The observer (savedstate's Kotlin-internal Recreator, built by reflection) is attached
            // to the owner's lifecycle and acts on later lifecycle events.
            owner.lifecycle.addObserver(
                Class.forName("androidx.savedstate.Recreator")
                    .getConstructor(SavedStateRegistryOwner::class.java)
                    .newInstance(owner) as LifecycleObserver
            )
            Unit
        }
        21 -> {
            // Returns the target unchanged.
            target
        }
        22 -> {
            val source = target as ValueSource
            ValueResolver.resolve(source, source.key)
        }
        23 -> {
            // Room's SharedSQLiteStatement creates its statement lazily in the private
            // createNewStatement(): thread and transaction checks run before the query is
            // compiled against the writable database. It is reached by reflection.
            SharedSQLiteStatement::class.java.getDeclaredMethod("createNewStatement").run {
                isAccessible = true
                invoke(target as SharedSQLiteStatement)
            }
        }
        24 -> {
            (target as SuggestionsFragment).apply {
                adapter.headerView = commonAdManager.getBannerView(requireContext())
            }
            Unit
        }
        25 -> {
            MediaUtil.navigateFromFragment(
                target as TrialFragment,
                NavActionDirections(R.id.action_trialFragment_to_homeFragment),
                "REDIRECT_TRIAL_SCREEN"
            )
            Unit
        }
        26 -> {
            Vc.a(target as Vc)
        }
        27 -> {
            com.inmobi.media.d6.a(target as com.inmobi.media.d6)
        }
        28 -> {
            com.inmobi.media.e2.e(target as com.inmobi.media.e2)
        }
        else -> {
            // Any unlisted caseId, including negative ones, ends up here.
            com.inmobi.media.ob.a(target as com.inmobi.media.ob)
        }
    }
}
