package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.opensourcelicenses

import android.os.Bundle

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseFullScreenDialogFragment

import unnamed.AppUtils
import unnamed.DialogOpenSourceLicensesBinding
import unnamed.TaskRunnable5

/**
 * Full-screen dialog that shows the open source licenses.
 */
class LicensesDialog: BaseFullScreenDialogFragment<DialogOpenSourceLicensesBinding>(R.layout.dialog_open_source_licenses) {
    override fun getLogTag(): String = "LicensesDialog"

    @JvmField
    var dismissOnTouchOutside = false

    override fun setupViews(savedInstanceState: Bundle?) {
        dialog?.setCanceledOnTouchOutside(dismissOnTouchOutside)
        // The licences are bundled as a raw resource, read off the main thread and shown without
        // network access.
        AppUtils.runAsync(TaskRunnable5(this, 14), false)

        binding.closeButton.setOnClickListener { dismiss() }
    }
}
