/*
 * A landing screen that animates a volume slider and a bass slider from zero up to fixed levels
 * when its views are set up. Each slider's listener copies the reported progress into a matching
 * percent label. The listeners are attached before the animators start, so any progress change the
 * sliders report during the animation reaches the labels.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.landing.volumebasslanding

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.animation.LinearInterpolator

import dagger.hilt.android.AndroidEntryPoint

import unnamed.FragmentLandingVolumeBassBinding
import unnamed.OnProgressChangeListener

@AndroidEntryPoint
class VolumeBassLandingFragment : Hilt_VolumeBassLandingFragment<FragmentLandingVolumeBassBinding>() {

    override fun getLogTag(): String = "VolumeBassLandingFragment"

    override fun setupViews(savedInstanceState: Bundle?) {

        binding.bassSlider.setOnProgressChangeListener(object : OnProgressChangeListener {
            override fun onProgressChanged(progress: Int) {
                binding.bassVolumePercent.text = "$progress"
            }

            override fun onTouchReleased(increased: Boolean) {}
        })

        binding.volumeSlider.setOnProgressChangeListener(object : OnProgressChangeListener {
            override fun onProgressChanged(progress: Int) {
                binding.volumePercent.text = "$progress"
            }

            override fun onTouchReleased(increased: Boolean) {}
        })

        // Linear over 800 ms: at 400 ms the volume slider is set to 0.2, and at the end it rests
        // at 0.4; the label shows whatever integer the slider reports back.
        val volumeAnimator = ValueAnimator.ofFloat(0f, 0.4f)
        volumeAnimator.interpolator = LinearInterpolator()
        volumeAnimator.duration = 800L
        volumeAnimator.addUpdateListener { animation ->
            val progress = animation.animatedValue as Float
            binding.volumeSlider.setProgress(progress)
        }
        volumeAnimator.start()

        // Runs alongside the volume animation for the same 800 ms but ends at 0.9.
        val bassAnimator = ValueAnimator.ofFloat(0f, 0.9f)
        bassAnimator.interpolator = LinearInterpolator()
        bassAnimator.duration = 800L
        bassAnimator.addUpdateListener { animation ->
            val progress = animation.animatedValue as Float
            binding.bassSlider.setProgress(progress)
        }
        bassAnimator.start()

    }
}
