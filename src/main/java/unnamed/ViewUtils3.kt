/*
 * Groups static helpers for Android views, windows, surfaces, editor info and accessibility nodes;
 * most of them wrap a single platform call, and several are marked for API 30. replaceView clears
 * a container and calls addViewSafely, which detaches the view through removeFromParent before
 * adding it. awaitLayout lets a coroutine wait until a view has been laid out.
 */
package unnamed

import android.annotation.TargetApi
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.ext.SdkExtensions
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import androidx.media3.common.util.Log
import com.google.android.gms.internal.ads.zzeh
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object ViewUtils3 {

    // Returns the content view itself or among its ancestors, else the topmost view ancestor.
    fun findContentRoot(view: View): View? {
        if (view.id == android.R.id.content) return view
        var parent = view.parent
        var current: View? = null
        // The top of a view tree has a parent that is not a View, so the loop stops there. A view
        // that has no View parent and is not the content view gives null.
        while (parent is View) {
            current = parent
            if (current.id == android.R.id.content) return current
            parent = current.parent
        }
        return current
    }

    fun setLayoutStableFlag(window: Window, stable: Boolean) {
        val decorView = window.decorView
        var vis = decorView.systemUiVisibility
        vis = if (stable) vis and View.SYSTEM_UI_FLAG_LAYOUT_STABLE.inv()
        else vis or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = vis
        window.setDecorFitsSystemWindows(stable)
    }

    fun getStateDescriptionCompat(info: AccessibilityNodeInfo) =
            info.stateDescription

    fun setStateDescriptionCompat(
        info: AccessibilityNodeInfo,
        value: CharSequence,
    ) {
        info.stateDescription = value
    }

    fun getViewRectInWindow(view: View): Rect {
        val loc = IntArray(2)
        view.getLocationInWindow(loc)
        // For a 100x50 view at window position (10, 20), the result is Rect(10, 20, 110, 70).
        return Rect(
                loc[0],
                loc[1],
                loc[0] + view.width,
                loc[1] + view.height
            )
    }

    fun setInitialSurroundingText(info: EditorInfo, text: CharSequence) {
        // Offset 0 states that the given text starts at the beginning of the editor's full text.
        info.setInitialSurroundingSubText(
                text,
                0
            )
    }

    @TargetApi(Build.VERSION_CODES.R)
    fun installInsetsListener(view: View) {
        // Both inset type masks are combined so the listener receives the system bars and the
        // display cutout together.
        val types = WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout()
        view.setOnApplyWindowInsetsListener(InsetsPaddingListener(types))
    }

    fun setFrameRateCompat(surface: Surface, frameRate: Float) {
        // A rate of 0 uses the default compatibility; any other rate is passed as a fixed-source
        // rate.
        val compat = if (frameRate == 0f)
            Surface.FRAME_RATE_COMPATIBILITY_DEFAULT
        else
            Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE

        try {
            surface.setFrameRate(frameRate, compat)
        } catch (e: IllegalStateException) {
            Log.w("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e)
        }
    }

    fun checkSdkExtensionVersion(version: Int) {
        SdkExtensions.getExtensionVersion(version)
    }

    /**
     * Behaves like setFrameRateCompat, except for the logger used on failure.
     */
    fun setSurfaceFrameRate(surface: Surface, frameRate: Float) {
        val compat = if (frameRate == 0f) {
            Surface.FRAME_RATE_COMPATIBILITY_DEFAULT
        } else {
            Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE
        }
        try {
            surface.setFrameRate(frameRate, compat)
        } catch (e: IllegalStateException) {
            zzeh.f(
                    "VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e)
        }
    }

    @TargetApi(Build.VERSION_CODES.R)
    fun getWindowBounds(windowManager: WindowManager): Rect {
        // These bounds cover the whole window, including the areas under the system bars.
        return windowManager.currentWindowMetrics.bounds
    }

    fun createMatchParentLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
    }

    @TargetApi(Build.VERSION_CODES.R)
    fun createAdaptiveIcon(uri: Uri): Icon {
        return Icon.createWithAdaptiveBitmapContentUri(uri)
    }

    @TargetApi(Build.VERSION_CODES.R)
    fun applyInsetsPadding(systemBarsType: Int, view: View, windowInsets: WindowInsets) {
        val bars = windowInsets.getInsets(systemBarsType)
        // Replaces any existing padding with the insets of the given types.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
    }

    fun removeFromParent(view: View) =
            (view.parent as? ViewGroup)?.removeView(view)

    fun addViewSafely(container: ViewGroup, view: View, params: ViewGroup.LayoutParams?): Boolean =
            runCatching {
                removeFromParent(view)
                // Index -1 appends the view at the end. addView throws when the child still has a
                // parent, which is why the view is detached first. Any throw makes the result
                // false.
                if (params != null) container.addView(view, -1, params)
                else container.addView(view, -1)
            }.isSuccess

    @JvmStatic
    fun replaceView(container: ViewGroup, view: View,
        params: RelativeLayout.LayoutParams) {
        // A failure to clear the container is ignored, and the add is still attempted.
        runCatching { container.removeAllViews() }
        addViewSafely(container, view, params)
    }

    @JvmStatic
    fun removePreDrawListener(contentView: View, listener: ViewTreeObserver.OnPreDrawListener) {
        // Removing a listener from an observer that is no longer alive throws, so a dead observer
        // is skipped.
        contentView.viewTreeObserver.takeIf { it.isAlive }?.removeOnPreDrawListener(listener)
    }

    fun postLayoutPass(target: View?) {
        if (target == null) return
        // A null target posts nothing. This differs from postInvalidatePass only in the first
        // argument, 0 instead of 1.
        AdLoaderRegistry.post(PostLayoutRunnable(0, target) )
    }

    fun postInvalidatePass(target: View?) {
        if (target == null) return
        AdLoaderRegistry.post(PostLayoutRunnable(1, target) )
    }

    fun setDecorFitsSystemWindowsCompat(window: Window, fit: Boolean) {
        window.setDecorFitsSystemWindows(fit)
    }

    // Suspends until the view has been laid out, then returns the view.
    suspend fun View.awaitLayout(): View {
        return suspendCancellableCoroutine { continuation ->
            if (isLaidOut && !isLayoutRequested) {
                continuation.resume(this@awaitLayout)
            } else {
                val listener = object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // The listener removes itself first so that it fires only once, for the
                        // first layout change after registration.
                        removeOnLayoutChangeListener(this)
                        continuation.resume(this@awaitLayout)
                    }
                }

                // On cancellation the listener is removed, so a cancelled wait does not leave it
                // attached to the view.
                continuation.invokeOnCancellation {
                    removeOnLayoutChangeListener(listener)
                }

                addOnLayoutChangeListener(listener)

                // The listener is added before any layout is requested, so the pass cannot be
                // missed. A layout is requested only when none is pending; otherwise the awaited
                // pass is the one already requested.
                if (!isLaidOut && !isLayoutRequested) {
                    requestLayout()
                }
            }
        }
    }

}
