/*
 * A toggle tile built from XML attributes: the label, icon, colors and the checked and active
 * flags are read once in init, then setupViews inflates item_audio_3d and styles the title, toggle
 * and container from those two flags. Clicking the container flips checked only while active,
 * restyles through updateCheckedState, then tells the listener. setActive restyles for a new
 * active state and keeps checked as it is. setChecked is ignored while inactive and never calls
 * the listener, so code that sets the state does not get its own change reported back.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.common

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import androidx.databinding.DataBindingUtil
import unnamed.ItemViewHolder

class Audio3dView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    private var checked = false
    /**
     * Starts true, and this value is the default that init passes when the active attribute is
     * absent.
     */
    private var active = true
    private var binding: ItemViewHolder? = null
    private var label = ""
    private var checkedChangeListener: CheckedChangeListener? = null
    @DrawableRes
    private val iconResId: Int
    @ColorInt
    private val activeColor: Int
    @ColorInt
    private val inactiveColor: Int
    @ColorInt
    private val disabledColor: Int

    init {
        // Attributes are read by index within R.styleable.Audio3dView, so each index must match that
        // array's order.
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.Audio3dView, 0, 0)
        try {
            label = typedArray.getString(6) ?: ""
            iconResId = typedArray.getResourceId(3, 0)
            checked = typedArray.getBoolean(1, false)
            activeColor = typedArray.getColor(0, 0)
            inactiveColor = typedArray.getColor(4, 0)
            // Falls back to a fixed color when the attribute is unset, whereas the other three
            // colors fall back to 0, which is transparent.
            disabledColor =
                typedArray.getColor(2, Color.parseColor("#555770"))
            active = typedArray.getBoolean(5, active)

            // Runs inside the try so the TypedArray is recycled even if inflating or styling
            // throws.
            setupViews()
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Each call inflates a new copy of the layout and adds it as another child, which is why init
     * calls it once.
     */
    fun setupViews() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_audio_3d,
            null,
            false
        )
        binding?.title?.text = label
        binding?.icon?.setImageResource(iconResId)
        binding?.toggle?.isChecked = checked
        // The toggle background depends only on active, not on checked.
        val toggleBg = if (active) R.drawable.ic_toggle_active_background else R.drawable.ic_toggle_inactive_background
        binding?.toggle?.background = context.getDrawable(toggleBg)
        // Title color: checked and active gives activeColor, unchecked and active gives
        // inactiveColor, and inactive gives disabledColor in both cases.
        if (checked) {
            binding?.title?.setTextColor(if (active) activeColor else disabledColor)
            binding?.container?.background = context.getDrawable(if (active) R.drawable.audio_3d_active_bg else R.drawable.audio_3d_disable_bg)
        } else {
            binding?.title?.setTextColor(if (active) inactiveColor else disabledColor)
            binding?.container?.background = context.getDrawable(R.drawable.audio_3d_deactive_bg)
        }
        // Pins the container to all four parent edges at MATCH_PARENT, so it fills this
        // ConstraintLayout.
        val audioLayoutParam = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        ).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
        }
        binding?.container?.layoutParams = audioLayoutParam
        addView(binding?.root)
        binding?.container?.setOnClickListener {
            // State is flipped and restyled before the listener runs, so the callback sees the
            // tile already updated.
            if (!active)
                return@setOnClickListener
            checked = !checked
            updateCheckedState()
            checkedChangeListener?.onCheckedChanged(checked)
        }
    }

    /**
     * Updates only the toggle, title and container, leaving the toggle background as setActive or
     * setupViews last set it.
     */
    fun updateCheckedState() {
        binding?.toggle?.isChecked = checked
        if (checked) {
            binding?.title?.setTextColor(if (active) activeColor else disabledColor)
            binding?.container?.background = context.getDrawable(R.drawable.audio_3d_active_bg)
        } else {
            binding?.title?.setTextColor(if (active) inactiveColor else disabledColor)
            binding?.container?.background = context.getDrawable(R.drawable.audio_3d_deactive_bg)
        }
    }

    fun setActive(isActive: Boolean) {
        active = isActive
        val toggleBg = if (active) R.drawable.ic_toggle_active_background else R.drawable.ic_toggle_inactive_background
        binding?.toggle?.background = context.getDrawable(toggleBg)

        if (isActive) {
            if (checked) {
                binding?.title?.setTextColor(if (isActive) activeColor else disabledColor)
                binding?.container?.background = context.getDrawable(R.drawable.audio_3d_active_bg)
            } else {
                binding?.title?.setTextColor(if (isActive) inactiveColor else disabledColor)
                binding?.container?.background = context.getDrawable(R.drawable.audio_3d_deactive_bg)
            }
        } else {
            binding?.title?.setTextColor(disabledColor)
            if (checked) {
                binding?.container?.background = context.getDrawable(R.drawable.audio_3d_disable_bg)
            } else {
                binding?.container?.background = context.getDrawable(R.drawable.audio_3d_deactive_bg)
            }
        }
    }

    /**
     * No listener call here, unlike a click on the container.
     */
    fun setChecked(isChecked: Boolean) {
        if (!active)
            return
        checked = isChecked
        updateCheckedState()
    }

    fun setCheckedChangeListener(listener: CheckedChangeListener) {
        checkedChangeListener = listener
    }

    /**
     * Declared as a fun interface, so callers can pass a lambda.
     */
    fun interface CheckedChangeListener {
        fun onCheckedChanged(isChecked: Boolean)
    }
}
