package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.landing

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity
import unnamed.FragmentLandingBinding
import unnamed.InjectedViewModel
import unnamed.ph4

@AndroidEntryPoint
class LandingFragment : BaseFragment<FragmentLandingBinding>() {

    override val logTag: String
        get() = "LandingFragment"
    override val label: String
        get() = "tutorial_screen"

    private val viewModel: InjectedViewModel by viewModels()

    private lateinit var navController: ph4

    override fun setupViews(savedInstanceState: Bundle?) {
        // This NavHostFragment is a child of this fragment, so its controller is taken from
        // childFragmentManager.
        navController = (childFragmentManager.findFragmentById(R.id.landingHostFragment)
                as NavHostFragment).g()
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
        // Loops the landing video and starts it as soon as it is prepared.
        binding.videoView.setOnPreparedListener { mp ->
            mp?.isLooping = true
            mp?.start()
        }

        navController.b { _, _, _ -> }

        binding.startButton.setOnClickListener {
            requireContext().currentNavController?.navigate(LandingFragmentDirections.actionSelectFragment())
        }

        // Finishing the landing activity means Back from MainActivity does not come back here.
        binding.skipButton.setOnClickListener {
            startActivity(Intent(requireContext(), MainActivity::class.java))
            requireActivity().finish()
        }
    }
}
