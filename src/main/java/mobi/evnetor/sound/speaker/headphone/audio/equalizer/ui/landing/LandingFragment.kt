/*
 * Shows the tutorial screen, where pages switch inside a nested navigation host while a bundled
 * raw video loops behind them. The start button leaves the tutorial through the outer nav
 * controller. The next and skip buttons each get a LandingButtonListener built from this fragment
 * and 0 or 1.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.landing

import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import unnamed.FragmentLandingBinding
import unnamed.LandingButtonListener

@AndroidEntryPoint
class LandingFragment : Hilt_LandingFragment<FragmentLandingBinding>() {

    override fun getLogTag(): String = "LandingFragment"
    override fun getScreenName(): String = "tutorial_screen"

    val viewModel: LandingViewModel by viewModels()

    lateinit var navController: NavController

    override fun setupViews(savedInstanceState: Bundle?) {
        // This controller belongs to the child host, unlike findNavController() in the start
        // handler, which resolves the outer graph. The cast throws if the host fragment is absent.
        navController = (childFragmentManager.findFragmentById(R.id.landingHostFragment)
                as NavHostFragment).navController
        // Initialize video configuration
        val videoLoc = "android.resource://${requireContext().packageName}/${resources.getIdentifier(
                "hyperaudiovideo",
                "raw",
                requireContext().packageName
        )}"
        val mediaController = MediaController(requireContext())
        mediaController.setAnchorView(binding.videoView)
        mediaController.setMediaPlayer(binding.videoView)
        binding.videoView.setVideoURI(Uri.parse(videoLoc))
        // Looping and start are set once the player is prepared, because before that it cannot
        // play.
        binding.videoView.setOnPreparedListener { mp ->
            mp?.isLooping = true
            mp?.start()
        }

        navController.addOnDestinationChangedListener { _, _, _ -> }

        binding.startButton.setOnClickListener {
            findNavController().navigate(LandingFragmentDirections.actionSelectFragment())
        }

        binding.nextButton.setOnClickListener(LandingButtonListener(this, 0))

        binding.skipButton.setOnClickListener(LandingButtonListener(this, 1))
    }
}
