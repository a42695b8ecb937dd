/*
 * A SwitchMaterial that remembers its last listener so the checked state can be changed without a
 * callback. It saves no instance state, so the framework does not restore the checked state after
 * the view is recreated.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.common

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.CompoundButton
import com.google.android.material.switchmaterial.SwitchMaterial

class CustomSwitch(context: Context, attrs: AttributeSet?) : SwitchMaterial(context, attrs) {

    var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    override fun onSaveInstanceState(): Parcelable? {
        super.onSaveInstanceState()
        return null
    }

    /**
     * Detaches the listener, sets the state, then reattaches it, so no callback fires for this
     * change.
     */
    fun setCheckedWithoutListener(check: Boolean) {
        super.setOnCheckedChangeListener(null)
        isChecked = check
        super.setOnCheckedChangeListener(checkedChangeListener)
    }

    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        super.setOnCheckedChangeListener(listener)
        checkedChangeListener = listener
    }
}
