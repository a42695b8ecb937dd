package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.opensourcelicenses

import android.os.Bundle

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseFullScreenDialogFragment

import unnamed.DebugConfig
import unnamed.DialogOpenSourceLicensesBinding

/**
 * Full-screen dialog that shows the open source licenses.
 */
class LicensesDialog: BaseFullScreenDialogFragment<DialogOpenSourceLicensesBinding>(R.layout.dialog_open_source_licenses) {
    override val screenTag = "LicensesDialog"

    override fun setupViews(savedInstanceState: Bundle?) {
        DebugConfig.runTask({
            // The page is bundled in the app's assets, so it loads without network access.
            binding.licensesWebView.loadUrl("file:///android_asset/licenses.html")
        }, false)

        binding.closeButton.setOnClickListener { dismiss() }
    }
}
