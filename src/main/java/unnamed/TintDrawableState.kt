/*
 * Holds the shareable state of a tinted drawable, including color lists, dash and stroke values,
 * bounds, pivot and scale, and derived opacity flags. The first constructor turns raw color ints
 * into ColorStateLists and derives the flags. The copy constructor duplicates another state, and
 * newDrawable hands this state to a new TintDrawable.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build

class TintDrawableState : Drawable.ConstantState {
    var baseFlags: Int = 0
    var layoutHeight: Int = -1
    var layoutWidth: Int = -1
    var scale: Float = 0.5f
    var pivotY: Float = 0.5f
    var pivotX: Float = 0.5f
    var endColorIndex: Int = -1
    val resId: Int
    var startColorIndex: Int = -1

    var changingFlags: Int = 0
    var colorStates: Array<ColorStateList?>? = null
    var tintList: ColorStateList? = null
    var fillTint: ColorStateList? = null

    var dashArray: FloatArray? = null
    var stateIndex = -1
    var alpha = 0f
    var dashPattern: FloatArray? = null
    var bounds: Rect? = null
    var strokeWidth = 3f
    var strokeLimit = 9f
    var autoMirrored = false
    var viewport = 0
    var overrideTint: ColorStateList? = null
    /**
     * BlendMode exists only from API 29, so older versions keep null.
     */
    var blendMode: BlendMode? = if (Build.VERSION.SDK_INT >= 29) BlendMode.SRC_IN else null
    var opaque = false
    var noTint = false

    constructor(resId: Int, colors: IntArray?) {
        this.resId = resId

        // colorStates is still null here, so a new array sized to colors is always made. For
        // example, three ints give three single-color lists, and null colors leave colorStates
        // null.
        colorStates = colors?.let { c ->
            var wrapped = colorStates
            if (c.size != wrapped?.size) wrapped = arrayOfNulls(c.size)

            for (i in c.indices) {
                wrapped!![i] = ColorStateList.valueOf(c[i])
            }

            wrapped
        }

        tintList = null
        updateOpacity()
    }

    constructor(state: TintDrawableState) {
        this.changingFlags = state.changingFlags
        this.baseFlags = state.baseFlags
        this.resId = state.resId
        this.tintList = state.tintList
        this.fillTint = state.fillTint
        // Arrays and bounds are copied so edits don't reach the source state. Array clones are
        // shallow, though, and ColorStateList references stay shared.
        this.colorStates = state.colorStates?.clone()
        this.dashArray = state.dashArray?.clone()
        this.stateIndex = state.stateIndex
        this.alpha = state.alpha
        this.dashPattern = state.dashPattern?.clone()
        this.bounds = state.bounds?.let(::Rect)
        this.layoutWidth = state.layoutWidth
        this.layoutHeight = state.layoutHeight
        this.strokeWidth = state.strokeWidth
        this.strokeLimit = state.strokeLimit
        this.startColorIndex = state.startColorIndex
        this.endColorIndex = state.endColorIndex
        this.autoMirrored = state.autoMirrored
        this.pivotX = state.pivotX
        this.pivotY = state.pivotY
        this.scale = state.scale
        this.viewport = state.viewport
        this.opaque = state.opaque
        this.noTint = state.noTint
        this.overrideTint = state.overrideTint
        this.blendMode = state.blendMode
    }

    /**
     * noTint is set when a tint source exists and no color state has an alpha byte below 255. For
     * example, 0x80FF0000 has alpha 128, which blocks it. opaque additionally needs alpha <= 0 and
     * no dashPattern.
     */
    fun updateOpacity() {
        opaque = false
        noTint = opaque

        val states = colorStates
        if (states != null || tintList != null) {
            // true when at least one color state has a default color that is not fully opaque
            val hasTranslucent = states?.any { it != null && (it.defaultColor shr 0x18 and 255) != 255 }

            // When only tintList is set, hasTranslucent is null and counts as having no
            // translucent state.
            if (hasTranslucent != true) {
                noTint = true
                opaque = alpha <= 0f && dashPattern == null
            }
        }
    }

    override fun getChangingConfigurations(): Int {
        // The masks are combined with OR, so own flags 0x1 and a tint list reporting 0x4 give 0x5.
        // Null lists add nothing.
        return changingFlags or (fillTint?.changingConfigurations ?: 0) or (tintList?.changingConfigurations ?: 0) or (overrideTint?.changingConfigurations ?: 0)
    }

    override fun newDrawable(): Drawable {
        return TintDrawable(this)
    }
}
