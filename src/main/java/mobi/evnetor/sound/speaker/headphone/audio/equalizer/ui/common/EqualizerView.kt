/*
 * Draws a multi-band equalizer as a row of vertical sliders above a row of band labels, both built
 * in code inside this constraint layout. The band count and labels come from the injected
 * manager's equalizer. Styled attributes supply an active and an inactive color set, and the
 * active flag picks between them for drawing, slider tints and key handling. setPreset copies a
 * preset's per-band values into configs and customConfigs and moves each slider to value/100 + 15
 * on a 0..30 scale. Each draw traces a gradient-filled shape through the slider levels, highlights
 * the selected band and joins adjacent levels with lines.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.common

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.os.Build
import android.os.SystemClock
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.PresetModel
import unnamed.EqualizerManager
import unnamed.PresetChangeListener
import unnamed.PresetSeekBarListener
import unnamed.ViewUtils4

@AndroidEntryPoint
class EqualizerView(context: Context, attrs: AttributeSet?) : Hilt_EqualizerView(context, attrs) {

    private val logTag = "EqualizerView"

    // Core state
    private var bandCount = equalizerManager.equalizer.bandCount
    /**
     * Band values are divided by 100 to get slider steps, so 1500 maps to the top step 30. Both
     * arrays get their length here once; buildLayout and setPreset refill them but never resize
     * them.
     */
    val configs = IntArray(equalizerManager.equalizer.bandCount)
    val customConfigs = IntArray(equalizerManager.equalizer.bandCount)
    val customPresetModel  = PresetModel(context.getString(R.string.preset_custom), customConfigs, "custom")

    // UI components
    private val seekBars = ArrayList<VerticalSeekBar>()
    val labels = ArrayList<AppCompatTextView>()

    // Drawing helpers
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val highlightRect = RectF()
    private val curvePath = Path()

    /**
     * Index of the band column that draw highlights. Setting it does not trigger a redraw by
     * itself.
     */
    var selectedBand: Int = 0
    var onPresetChangeListener: PresetChangeListener? = null
    /**
     * Picks the active or inactive color set in draw and in slider tints, and gates key handling.
     * It is read from styled attributes in init and changed by setActive.
     */
    private var active = true

    @Inject
    lateinit var equalizerManager: EqualizerManager


    var currentPresetModel: PresetModel? = null
        private set

    /** Set while a preset is being applied programmatically */
    var applyingPreset: Boolean = false

    /**
     * Both color sets are read once from styled attributes in init and are not re-read later.
     */
    private var activeGradientStart: Int = 0
    private var activeGradientEnd: Int = 0
    private var activeHighlight: Int = 0
    private var activeThumbColor: Int = 0
    private var activeLineColor: Int = 0

    private var inactiveGradientStart: Int = 0
    private var inactiveGradientEnd: Int = 0
    private var inactiveHighlight: Int = 0
    private var inactiveThumbColor: Int = 0
    private var inactiveLineColor: Int = 0

    private var titleColor: Int = 0

    /** Holds one slider per band */
    private val seekBarContainer: LinearLayout =
        LinearLayout(context)

    private val textViewContainer: LinearLayout =
        LinearLayout(context)

    init {
            setWillNotDraw(false)
            View(context)
        // The numeric indexes below are positions in the EqualizerView styleable array, each with
        // a fallback color. The array must be recycled, hence the finally block.
        val attrArray =
            context.obtainStyledAttributes(
                attrs, R.styleable.EqualizerView, 0, 0
            )

        try {
            activeGradientStart = attrArray.getColor(
                2,
                Color.parseColor("#2a2563")
            )
            activeGradientEnd = attrArray.getColor(
                1,
                Color.parseColor("#002a2563")
            )
            activeHighlight = attrArray.getColor(
                0, Color.parseColor("#2b2564")
            )
            activeThumbColor = attrArray.getColor(
                4,
                context.getColor(R.color.colorPrimaryDark)
            )
            activeLineColor = attrArray.getColor(
                3,
                context.getColor(R.color.colorPrimaryDark)
            )

            inactiveGradientStart =
                attrArray.getColor(
                    7, Color.parseColor("#555770")
                )
            inactiveGradientEnd =
                attrArray.getColor(
                    6, Color.parseColor("#00555770")
                )
            inactiveHighlight = attrArray.getColor(
                5, Color.parseColor("#20253C")
            )
            inactiveThumbColor =
                attrArray.getColor(
                    9, Color.parseColor("#555770")
                )
            inactiveLineColor = attrArray.getColor(
                8, Color.parseColor("#555770")
            )
            titleColor = attrArray.getColor(
                11, context.getColor(R.color.white)
            )
            active = attrArray.getBoolean(10, active)
            // buildLayout runs after all colors and the active flag are read, because the slider
            // and label tints are chosen while they are built.
            buildLayout()
        } finally {
            attrArray.recycle()
        }
    }

    /**
     * Read from the equalizer on every call, so labels follow whatever the manager's equalizer
     * reports.
     */
    fun getTitles() = equalizerManager.equalizer.bandLabels


    /**
     * Custom drawing is done before super.draw, so the slider and label children paint over the
     * fill, the highlight and the connecting lines.
     */
    override fun draw(canvas: Canvas) {
        val parent = seekBarContainer

        // Curve under the band levels
        linePaint.apply {
            flags = Paint.ANTI_ALIAS_FLAG
            // linePaint is configured on every frame, so a change of active shows up on the next
            // draw.
            color = if (active) activeLineColor else inactiveLineColor
            strokeWidth = 2f
        }

        // rewind clears the previous frame's shape while keeping its storage.
        curvePath.rewind()
        var padding = 0f

        try {
            // The start point is the first slider's horizontal centre, half a slider width below
            // its bottom, pulled up by its right padding. If the row has no child yet, getChildAt
            // returns null and the catch falls back to the container's bottom-left corner.
            val firstChild = parent.getChildAt(0)
            padding = firstChild.paddingRight.toFloat()
            val startX = firstChild.left.toFloat() + firstChild.width / 2
            val startY = firstChild.bottom.toFloat() + firstChild.width / 2 - padding
            curvePath.lineTo(startX, startY)
        } catch (e: Exception) {
            val startX = parent.left.toFloat()
            val startY = parent.bottom.toFloat()
            curvePath.lineTo(startX, startY)
        }
        // Visits each slider centre at its level. The extra lineTo to the next slider repeats a
        // point that the next iteration adds again, which leaves the traced shape unchanged.
        seekBars.forEachIndexed { index, sb ->
            val centerX = (sb.left + sb.width / 2).toFloat()
            val progressY = getProgressY(sb).toFloat()

            curvePath.lineTo(centerX, progressY)
            if (index < seekBars.size - 1) {
                val next = seekBars[index + 1]
                val nextX = (next.left + next.width / 2).toFloat()
                val nextY = getProgressY(next).toFloat()
                curvePath.lineTo(nextX, nextY)
            }
        }

        try {
            // Closes the shape down to the last slider's base and back to the first one's base,
            // with the same null fallbacks, so the filled area lies under the curve.
            val last = parent.getChildAt(seekBars.size - 1)
            val endX = last.left.toFloat() + last.width / 2
            val endY = last.bottom.toFloat() + last.width / 2 - padding
            curvePath.lineTo(endX, endY)
        } catch (e: Exception) {
            val endX = parent.left.toFloat()
            val endY = parent.bottom.toFloat()
            curvePath.lineTo(endX, endY)
        }
        try {
            val first = parent.getChildAt(0)
            val stX = first.left.toFloat() + first.width / 2
            val stY = first.bottom.toFloat() + first.width / 2 - padding
            curvePath.lineTo(stX, stY)
        } catch (e: Exception) {
            val stX = parent.left.toFloat()
            val stY = parent.bottom.toFloat()
            curvePath.lineTo(stX, stY)
        }

        curvePath.fillType = Path.FillType.WINDING
        // Vertical gradient over one slider's height; MIRROR reflects it beyond that span.
        // getChildAt(0) sits outside any try here, so drawing needs at least one slider.
        val shader: Shader = LinearGradient(
            0f,
            0f,
            0f,
            parent.getChildAt(0).height.toFloat(),
            if (active) activeGradientStart else inactiveGradientStart,
            if (active) activeGradientEnd else inactiveGradientEnd,
            Shader.TileMode.MIRROR
        )
        fillPaint.shader = shader
        canvas.drawPath(curvePath, fillPaint)

        // Highlight selected band
        val bandWidth = width / bandCount
        val startX = (selectedBand * bandWidth).toFloat()
        val endX = ((selectedBand + 1) * bandWidth).toFloat()
        val h = height.toFloat()
        highlightRect.set(startX, 0f, endX, h)
        val hlColor = if (active) activeHighlight else inactiveHighlight
        highlightPaint.color = hlColor
        // The highlight has 16 px rounded corners and is drawn after the fill, so it tints over
        // the curve area.
        canvas.drawRoundRect(highlightRect, 16f, 16f, highlightPaint)

        // Draw seekbar connections
        seekBars.forEachIndexed { index, sb ->
            val centerX = (sb.left + sb.width / 2).toFloat()
            val progressY = getProgressY(sb).toFloat()

            if (index < seekBars.size - 1) {
                val next = seekBars[index + 1]
                val nextX = (next.left + next.width / 2).toFloat()
                val nextY = getProgressY(next).toFloat()
                canvas.drawLine(centerX, progressY, nextX, nextY, linePaint)
            }
        }
        super.draw(canvas)
    }

    /** Build static SeekBars and labels for current bandCount */
    private fun buildLayout() {

        //  Setup parents ---
        seekBarContainer.id = R.id.seekBarContainer
        // weightSum equals bandCount and every child has weight 1, so each slider and each label
        // takes an equal share of its row.
        seekBarContainer.weightSum = bandCount.toFloat()
        seekBarContainer.orientation = LinearLayout.HORIZONTAL

        textViewContainer.id = R.id.textViewContainer
        textViewContainer.weightSum = bandCount.toFloat()
        textViewContainer.orientation = LinearLayout.HORIZONTAL

        // Sync arrays from the current preset

        currentPresetModel?.configs?.forEachIndexed { index, value ->

                    configs[index] = value
                    // Copies only as many values as the preset holds, and the preset must not be
                    // longer than configs. During init currentPresetModel is still null, so values
                    // are copied only when setBandCount rebuilds while a preset is set.
                    customConfigs[index] = value

                }

        // --- Create sliders and labels ---
        repeat(bandCount) { index ->
            val seekBar = createSeekBar(index)
            // seekBars keeps the same order as seekBarContainer's children, which draw relies on
            // when it mixes seekBars with getChildAt.
            seekBars.add(seekBar)
            seekBarContainer.addView(seekBar)

            val label = createLabel(index)
            labels.add(label)
            textViewContainer.addView(label)
        }

        //  Layout
// label row, constrained to the parent
        val textParams = ConstraintLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // 0 is ConstraintLayout's parent id, so the label row spans the parent's width (width
            // 0 means match constraints) and sits on its bottom edge.
            leftToLeft = 0
            rightToRight = 0
            bottomToBottom = 0
        }

        textViewContainer.layoutParams = textParams
        addView(textViewContainer)

// slider row, constrained to the parent and the label row
        val seekParams = ConstraintLayout.LayoutParams(
            0,
            0
        ).apply {
            // The slider row fills from the parent's top down to the top of the label row, which
            // needs the label row's id set above.
            topToTop = 0
            leftToLeft = 0
            rightToRight = 0
            bottomToTop = textViewContainer.id
        }

         seekBarContainer.layoutParams= seekParams
         addView(seekBarContainer)
    }

    private fun createSeekBar(
        index: Int
    ): VerticalSeekBar {

        val ctx = context

        // These first tints are replaced further down by the active or inactive thumb color for
        // all three parts.
        val sb = VerticalSeekBar(ctx, null).apply {
            progressBackgroundTintList =
                ColorStateList.valueOf(ctx.getColor(R.color.colorPrimaryDark))
            progressTintList =
                ColorStateList.valueOf (Color.parseColor("#51704ef2") )
            thumbTintList =
                ColorStateList.valueOf(ctx.getColor(R.color.colorPrimaryDark))
        }

        // On API 23 and lower, a thumb drawable from resources replaces the default one.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            sb.thumb = ContextCompat.getDrawable(
                ctx,
                R.drawable.custom_seekbar_thumb
            )
        }

        sb.layoutParams = LinearLayout.LayoutParams(
            0,  // width = 0, weight controls size
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            weight = 1f
        }

        // Level 15 is the centre of the 0..30 range
        val progress = when {
            // Without a preset, every slider starts in the middle of the range. Otherwise
            // config/100 is offset by 15, so -600 gives -6 and progress 9.
            currentPresetModel == null || currentPresetModel?.configs == null -> 15

            else ->
                15 + currentPresetModel!!.configs!![index] / 100
        }

        sb.progress = progress
        sb.max = 30

        sb.thumbTintList =
            ColorStateList.valueOf(if (active) activeThumbColor else inactiveThumbColor)
        sb.progressTintList =
            ColorStateList.valueOf(if (active) activeThumbColor else inactiveThumbColor)
        sb.progressBackgroundTintList =
            ColorStateList.valueOf(if (active) activeThumbColor else inactiveThumbColor)

        sb.thumb

        // The listener receives the band number counting from 1, not the 0-based index.
        sb.setOnSeekBarChangeListener(PresetSeekBarListener(this, index + 1))
        return sb

    }

    private fun createLabel(index: Int): AppCompatTextView {
        val ctx = context

        val label = AppCompatTextView(ctx, null).apply {
            // The label text is the equalizer's band label at the same index, so bandLabels must
            // have at least bandCount entries.
            text = getTitles()[index]

            // The font is loaded through Resources on API 26 and up and through ResourcesCompat on
            // older releases.
            typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                resources.getFont(R.font.space_grotesk_medium)
            } else {
                ResourcesCompat.getFont(ctx, R.font.space_grotesk_medium)
            }

            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            setTextColor(titleColor)
            includeFontPadding = false

            layoutParams = LinearLayout.LayoutParams(
                0,  // width = 0 because weight controls sizing
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                weight = 1f
                // An 8 dp bottom margin, converted to pixels, keeps the labels off the parent's
                // bottom edge.
                setMargins(
                    0,
                    0,
                    0,
                    ViewUtils4.dpToPx(ctx, 8f)
                )
            }
        }

        return label
    }


    private fun getProgressY(sb: VerticalSeekBar): Int {
        val top = sb.top
        // The slider's left and right paddings serve as the top and bottom insets of its track.
        // Example: top 0, height 330, both paddings 15, max 30 and progress 20 give a usable
        // height of 300, then (30-20)*300/30 = 100, plus 15 = 115. Integer math throughout.
        val height1 = sb.height - sb.paddingLeft - sb.paddingRight
        return top + (sb.max - sb.progress) * height1 / sb.max + sb.paddingLeft
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While inactive, this skips the base handling and reports the key as not handled.
        return if (active) super.onKeyDown(keyCode, event) else false
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return if (active) super.onKeyUp(keyCode, event) else false
    }

    /* ------------------ Public helpers ------------------ */

     fun setActive(isActive: Boolean) {
        active = isActive

        val group = seekBarContainer
        val count = group.childCount
        for (i in 0 until count) {
            // Every container child is cast to VerticalSeekBar, which holds because buildLayout
            // adds only sliders to this container. Tints are recomputed here because createSeekBar
            // applies them only once. Focusability follows the active flag.
            val v = group.getChildAt(i) as VerticalSeekBar
            v.thumbTintList =
                ColorStateList.valueOf(if (isActive) activeThumbColor else inactiveThumbColor)
            v.progressTintList =
                ColorStateList.valueOf(if (isActive) activeThumbColor else inactiveThumbColor)
            v.progressBackgroundTintList =
                ColorStateList.valueOf(if (isActive) activeThumbColor else inactiveThumbColor)
            v.isFocusable = isActive
        }
        // invalidate repaints the curve and the highlight in the new color set.
        invalidate()
    }


    fun setBandCount(newBandCount: Int) {
        // An unchanged count is a no-op. Otherwise every child, including both row containers, is
        // removed and buildLayout re-adds them. configs and customConfigs keep their original
        // length.
        if (bandCount == newBandCount) return
        bandCount = newBandCount
        seekBarContainer.removeAllViews()
        textViewContainer.removeAllViews()
        removeAllViews()

        seekBars.clear()
        labels.clear()

        buildLayout()
        invalidate()
    }

    // Applies a preset's band levels to the sliders
    fun setPreset(presetModel: PresetModel) {
        // The same message is logged at start and at end; the gap between the two uptime stamps is
        // how long applying took.
        Log.d(logTag,"setPreset: startTime: ${SystemClock.uptimeMillis()}")
        // The flag is raised before any slider moves, so change callbacks fired by the progress
        // assignments below can see it. It is lowered once all sliders are set.
        applyingPreset = true
        currentPresetModel = presetModel
        // configs must hold at least one entry per slider, since the loop below indexes it with !!
        // for each child.
        presetModel.configs?.forEachIndexed { index, value ->

                    configs[index] = value
                    customConfigs[index] = value

                }

        val group = seekBarContainer
        val count = group.childCount
        var didChange = false
        for (i in 0 until count) {
            val child = group.getChildAt(i)
            val sb = if (child is VerticalSeekBar) child else null

            // Both branches compute 15 + it: -600 gives -6 and progress 9, and 1200 gives 27.
            // Division truncates toward zero, so -650 also gives 9.
            val progress = (presetModel.configs!![i] / 100).let {
                if (it < 0) (15 - -it) else (it + 15)
            }

            // A child that is not a slider is skipped but still counts as a change. Only differing
            // levels are assigned, and the view is invalidated once at the end instead of once per
            // slider.
            if (sb == null || sb.progress != progress) {
                sb?.progress = progress
                didChange = true
            }

        }
        applyingPreset = false
        if (didChange) invalidate() // single redraw pass
        Log.d(logTag,"setPreset: startTime: ${SystemClock.uptimeMillis()}")
    }
}
