package unnamed

import android.database.sqlite.SQLiteOpenHelper
import android.util.Log
import androidx.activity.ComponentActivity
import com.inmobi.media.B0
import com.inmobi.media.D2
import com.inmobi.media.M0
import com.inmobi.media.Rd
import com.inmobi.media.Vc
import com.mobilefuse.sdk.MobileFuseOmniAd
import io.bidmachine.iab.mraid.MraidAdView
import java.io.File
import java.util.Objects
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
            (target as ContextHolder).open(":memory:")
        }
        6 -> {
            D2.a(target as D2)
        }
        7 -> {
            (target as EqualizerManager).apply {
                runAction(EqualizerAction(1, this, getConfig().getLevels().toIntArray()))
                engine.initialize()
                listener.onInitialized()
                Log.d("EqualizerManager", "Equalizer manager has been initialized.")
            }
            Unit
        }
        8 -> {
            (target as FrameworkOpenHelper).run {
                val name = databaseName
                // With a name and readOnly set, the file is placed under noBackupFilesDir by
                // absolute path. Otherwise databaseName is passed unchanged.
                val helper: SQLiteOpenHelper = if (name != null && readOnly) {
                    val file = File(Objects.requireNonNull(context.noBackupFilesDir), name)
                    DatabaseOpenHelper(
                        context,
                        file.absolutePath,
                        AdHolder2(16),
                        callback,
                        checkpointOnClose
                    )
                } else {
                    DatabaseOpenHelper(
                        context,
                        databaseName,
                        AdHolder2(16),
                        callback,
                        checkpointOnClose
                    )
                }
                // Set on the helper before it is returned, so it takes effect before any database
                // is opened.
                helper.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled)
                helper
            }
        }
        9 -> {
            val database = (target as DatabaseTracker).database
            // True when the database is closed or already in a transaction.
            !database.isOpen() || database.inTransaction()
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
            SavedStateHelper.getHandlesViewModel(target as ViewModelStoreHolder)
        }
        20 -> {
            val owner = target as SavedStateOwner
            // The observer is attached to the owner's lifecycle and acts on later lifecycle
            // events.
            owner.lifecycle.addObserver(RecreatorObserver(owner, 0))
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
            val statement = target as SharedStatement
            val query = statement.createQuery()
            val database = statement.database as SqlDatabase
            // Thread and transaction checks run before the query is compiled against the writable
            // database.
            database.checkThread()
            database.checkTransaction()
            database.getOpenHelper().writableDatabase.compileStatement(query)
        }
        24 -> {
            (target as SuggestionsFragment).apply {
                adapter.setHeaderView(commonAdManager.getBannerView(requireContext()))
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
