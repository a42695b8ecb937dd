/*
 * Runs a short full-screen "sound enhancing" screen for another app, whose name, package and
 * category arrive as arguments. onViewCreated plays a looping bundled video, shows the optimizing
 * layout, and hands applyEnhancement to commonAdManager.showIfAllowed. applyEnhancement then
 * switches the equalizer on, applies a preset chosen from the category, and logs analytics. It
 * then fades to the optimized layout, which shows the app's icon and an open button that launches
 * that package. The back handler needs two presses within two seconds to let the screen close.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.medialauncher

import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.Fade
import android.transition.Transition
import android.transition.TransitionManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.MediaController
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import com.syvano.analytics.AnalyticsManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.PresetModel

import unnamed.CommonAdManager
import unnamed.FragmentMediaLauncherOptimizeBinding
import unnamed.MediaLauncherOptimizeViewModel

@AndroidEntryPoint
class MediaLauncherOptimizeFragment @Inject constructor() : Hilt_MediaLauncherOptimizeFragment() {
    private lateinit var binding: FragmentMediaLauncherOptimizeBinding
    private val viewModel: MediaLauncherOptimizeViewModel by viewModels()
    @JvmField
    var source: String? = null
    private var appName: String? = null
    @JvmField
    var packageName: String? = null
    private var category: String? = null

    /**
     * Counts back presses inside the current two-second window; it only ever holds 0 or 1.
     */
    @JvmField var backPressCount: Int = 0

    @Inject
    internal lateinit var commonAdManager: CommonAdManager

    /**
     * Lets the fade to the optimized layout play only during the first 1.5 seconds after an
     * applyEnhancement call; after that, the layouts are left as they are.
     */
    private var transitionEnabled = true

    /**
     * The first press counts, shows a toast and reports the press as consumed. A second press
     * within two seconds resets the count and returns false so the caller can close. For example,
     * presses at 0 s and 1 s close the screen. Presses at 0 s and 3 s show the toast twice,
     * because the reset ran at 2 s.
     */
    override fun onBackPressed(): Boolean {
        try {
            if (backPressCount == 1) {
                backPressCount = 0
                return false
            }
            ++backPressCount
            Toast.makeText(
                requireContext(),
                requireContext().getString(R.string.touch_to_quit),
                Toast.LENGTH_SHORT
            ).show()
            // postDelayed returns true when the reset was queued, which marks this first press as
            // handled.
            return Handler(Looper.getMainLooper()).postDelayed({ backPressCount = 0 }, 2000)
        } catch (ignored: Exception) {
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is lateinit, so it must be assigned here before onViewCreated and
        // applyEnhancement use it.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_media_launcher_optimize,
            null,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        commonAdManager.runWhenReady(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning the insets untouched takes the place of the layout's own inset handling;
        // requestApplyInsets then asks for a fresh pass.
        ViewCompat.setOnApplyWindowInsetsListener(binding.optimizedLayout) { _: View?, insets: WindowInsetsCompat ->
            insets
        }
        binding.optimizedLayout.requestApplyInsets()
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )


        // Set up the video path
        val identifier = resources.getIdentifier(
            "optimizing_video", "raw", requireContext().packageName
        )
        val videoPath = "android.resource://" + requireContext().packageName + "/" + identifier

        // Set up MediaController for playback controls (e.g., play, pause, seek)
        binding.videoLoadingView.visibility = View.GONE

        val mediaController = MediaController(requireContext())
        mediaController.setAnchorView(binding.videoView) // The video view
        mediaController.setMediaPlayer(binding.videoView)
        binding.videoView.setMediaController(mediaController)
        val videoUri = Uri.parse(videoPath)
        binding.videoView.setVideoURI(videoUri)
        binding.videoView.start()
        // Looping is switched on only once the player is prepared, so the video repeats for as
        // long as the screen is open.
        binding.videoView.setOnPreparedListener { mediaPlayer: MediaPlayer -> mediaPlayer.isLooping = true }
        // The message is first picked from the what code, and a matching extra code then
        // overwrites it. Codes not listed leave msg empty, so an empty toast is shown. Returning
        // false lets VideoView go on with its own error handling.
        binding.videoView.setOnErrorListener { mp: MediaPlayer?, what: Int, extra: Int ->
            var msg = ""
            binding.videoLoadingView.visibility = View.GONE
            when (what) {
                MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK -> msg =
                    getString(R.string.main_video_can_not_use_progressive_download)

                MediaPlayer.MEDIA_ERROR_SERVER_DIED -> msg =
                    getString(R.string.main_video_server_died_restart)

                MediaPlayer.MEDIA_ERROR_UNKNOWN -> msg = getString(R.string.main_video_unknown_error)
            }
            when (extra) {
                MediaPlayer.MEDIA_ERROR_UNSUPPORTED -> msg =
                    getString(R.string.main_video_format_unsupported)

                MediaPlayer.MEDIA_ERROR_TIMED_OUT -> msg =
                    getString(R.string.main_video_media_timeout)

                MediaPlayer.MEDIA_ERROR_IO -> msg = getString(R.string.main_video_io_error)
            }
            Toast.makeText(
                requireContext(), msg, Toast.LENGTH_LONG
            ).show()
            false
        }
        val displayName = requireActivity().javaClass.simpleName
        // The match is case-sensitive. For example, an activity named MainActivity gives
        // media_launcher_page, and any other name gives media_launcher_folder.
        source = if (displayName.contains("MainActivity", false)) {
            "media_launcher_page"
        } else {
            "media_launcher_folder"
        }
        appName = arguments?.getString("appName")
        packageName = arguments?.getString("packageName")
        category = arguments?.getString("category")
        binding.optimizingLayout.visibility = View.VISIBLE
        binding.optimizedLayout.visibility = View.GONE
        binding.optimizingText.text =
            requireContext().getString(R.string.sound_enhancing_x, appName)
        // Both callbacks are the same, so applyEnhancement runs from either outcome that the
        // manager reports.
        commonAdManager.showIfAllowed(
            viewLifecycleOwner, { applyEnhancement() }, { applyEnhancement() })
        // Launches the optimized app
        binding.openButton.setOnClickListener {
            // getLaunchIntentForPackage gives null when the package is not installed or has no
            // launcher activity; the click then does nothing.
            val launchIntent = packageName?.let { name ->
                requireContext().packageManager.getLaunchIntentForPackage(name)
            }
            if (launchIntent != null) startActivity(launchIntent)
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun applyEnhancement() {
        val context = requireContext()
        try {
            var presetName = ""
            // A null or empty category leaves presetName empty. "videoStreaming" selects the video
            // preset, and any other category selects the music preset.
            if (!category.isNullOrEmpty()) {
                presetName = when (category) {
                    "musicAndAudio" -> context.getString(R.string.preset_music)
                    "videoStreaming" -> context.getString(R.string.preset_video)
                    else -> context.getString(R.string.preset_music)
                }
            }
            if (!viewModel.equalizerManager.isEnabled()) viewModel.equalizerManager.setEnabled(
                true
            )
            // Find the preset with the matching name
            val preset: PresetModel = viewModel.equalizerManager.equalizer.getPresets()
                .first { it.name == presetName }
            viewModel.equalizerManager.applyPreset(preset, true)
            val builder =
                AnalyticsManager.createEventBuilder(
                    context,
                    "sound_optimize"
                )
            builder.addEvent(
                source,
                "from"
            )
            builder.flushEvents()
        } catch (e: Exception) {
            Log.e(
                viewModel.tag, e.localizedMessage
            )
        }
        // The fade is created on every call but is used only while transitionEnabled is still
        // true.
        val changeBounds: Transition = Fade(Fade.OUT)
        if (transitionEnabled) {
            changeBounds.setDuration(1000)
            TransitionManager.beginDelayedTransition(binding.optimizingLayout, changeBounds)
            binding.optimizingLayout.visibility = View.GONE
            binding.optimizedLayout.visibility = View.VISIBLE
        }
        binding.optimizedText.text =
            requireContext().getString(R.string.sound_enhanced_x, appName)
        binding.openButton.text = requireContext().getString(R.string.open_x, appName)
        binding.appIcon.setImageDrawable(
            if (packageName == null) null else requireContext().packageManager.getApplicationIcon(
                packageName!!
            )
        )
        val eventBuilder =
            AnalyticsManager.createEventBuilder(
                requireContext(), "optimize_complete_screen_view"
            )
        eventBuilder.addEvent(
            source,
            "from"
        )
        eventBuilder.flushEvents()
        // After 1.5 seconds, further calls stop changing the layouts but still update the texts
        // and the icon.
        Handler(Looper.getMainLooper()).postDelayed({
            transitionEnabled = false
        }, 1500)
        // Runs after the completion event is logged, with a callback that does nothing.
        commonAdManager.tryShow(requireContext()) { }
    }
}
