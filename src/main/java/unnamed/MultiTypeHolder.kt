/*
 * Wraps one target object and implements many unrelated callback interfaces, each of which casts
 * target to the type it expects. The constructors build the target: the code-only one makes a
 * collection, a handler, a delegate or a composite info factory, and the others hold an ad view
 * weakly, build platform audio attributes, wrap an edit text or acquire a content provider client.
 * A method works only on a holder whose target suits it; with another target the cast throws.
 * Several methods reach private library fields through reflection. The builder setters return
 * this, and build hands back the target.
 */
package unnamed

import androidx.viewbinding.ViewBindings
import android.content.ActivityNotFoundException
import android.content.ContentProviderClient
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.MenuItemHoverListener
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat
import androidx.emoji2.viewsintegration.EmojiEditTextHelper
import androidx.media3.common.Format
import androidx.media3.common.util.Log as MediaLog
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer
import androidx.media3.extractor.ts.TsPayloadReader

import com.amazon.device.ads.DTBAdView

import io.bidmachine.media3.exoplayer.upstream.LoaderErrorThrower
import io.bidmachine.rendering.ad.view.AdView

import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R

open class MultiTypeHolder : ContentQuerySource, MenuItemHoverListener, ValueConsumer, FutureResolver,
    OnApplyWindowInsetsListener, FunctionCopyBuilder, ValueExecutor, LoaderErrorThrower {

    /**
     * Type code that picks the target in the code-only constructor and the branch in
     * onViewabilityShown; the other constructors fix it to 4, 7, 18 or 21, or take it from the
     * caller.
     */
    @JvmField
    val type: Int

    /**
     * Object that every method casts and works on; its runtime type depends on the constructor
     * used, and it is null when the type-21 constructor finds no provider for the URI.
     */
    @JvmField
    val target: Any?

    constructor(type: Int) {
        this.type = type
        // Codes not listed here, such as 1, fall to the else branch and get a composite info
        // factory.
        target = when (type) {
            // Code 2 keeps only the platform provider object of a fresh
            // AccessibilityNodeProviderCompat.
            2 -> AccessibilityNodeProviderCompat().provider
            8 -> CopyOnWriteArrayList<Any?>()
            13 -> HashSet<Any?>()
            15 -> Any()
            // Code 16 builds a main-looper Handler with asynchronous messages: API 28 and later
            // have Handler.createAsync, and earlier releases call the hidden three-argument
            // constructor by reflection with async set to true.
            16 -> {
                val mainLooper = Looper.getMainLooper()
                if (Build.VERSION.SDK_INT >= 28) {
                    Handler.createAsync(mainLooper)
                } else {
                    try {
                        Handler::class.java
                            .getDeclaredConstructor(
                                Looper::class.java,
                                Handler.Callback::class.java,
                                Boolean::class.javaPrimitiveType
                            )
                            .newInstance(mainLooper, null, true) as Handler
                    } catch (e: IllegalAccessException) {
                        // When the constructor cannot be reached or instantiated, the failure is
                        // logged and a plain synchronous main-looper Handler is used instead.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: InstantiationException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: NoSuchMethodException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: InvocationTargetException) {
                        // The constructor's own failure is unwrapped. Unchecked causes are
                        // rethrown as they are and checked ones go through Util.sneakyThrow. The
                        // trailing throw gives this branch no normal completion even if rethrow
                        // returns.
                        val cause = e.cause
                        if (cause is RuntimeException) {
                            throw cause
                        }
                        if (cause is Error) {
                            throw cause
                        }
                        Util.sneakyThrow(cause!!)
                        throw NullPointerException()
                    }
                }
            }

            // Code 22 picks PlatformDelegate from API 24 on, and otherwise FallbackDelegate built
            // with 14.
            22 -> if (Build.VERSION.SDK_INT >= 24) PlatformDelegate() else FallbackDelegate(14)
            23 -> ConcurrentHashMap<Any?, Any?>()
            24 -> GrowableArray(10)
            else -> {
                // The factory comes from a reflective call to the class's static getInstance; any
                // Exception from the lookup or the call leaves fallbackFactory in its place.
                var factory: InfoFactory
                try {
                    factory = com.explorestack.protobuf.k::class.java.getDeclaredMethod("getInstance")
                        .invoke(null) as InfoFactory
                } catch (e: Exception) {
                    factory = fallbackFactory
                }
                // The composite lists BaseInfoFactory.instance first, followed by the factory just
                // obtained.
                val composite = CompositeInfoFactory()
                composite.factories = arrayOf(BaseInfoFactory.instance, factory)
                composite
            }
        }
    }

    /**
     * Type 4 holds the ad view only weakly, so the holder does not keep the view alive.
     */
    constructor(view: AdView) {
        type = 4
        target = WeakReference(view)
    }

    /**
     * Type 7 turns media3 audio attributes into platform AudioAttributes; null settings give
     * content type 0, flags 0 and usage 1.
     */
    constructor(settings: androidx.media3.common.AudioAttributes?) {
        type = 7
        val builder = AudioAttributes.Builder().setContentType(settings?.contentType ?: 0)
            .setFlags(settings?.flags ?: 0).setUsage(settings?.usage ?: 1)
        val sdkInt = Util.SDK_INT
        // Capture policy exists from API 29 and spatialization behaviour from API 32, so each is
        // set only on those releases; with null settings they default to 1 and 0.
        if (sdkInt >= 29) {
            builder.setAllowedCapturePolicy(settings?.allowedCapturePolicy ?: 1)
        }
        if (sdkInt >= 32) {
            builder.setSpatializationBehavior(settings?.spatializationBehavior ?: 0)
        }
        target = builder.build()
    }

    /**
     * Type 18 keeps an emoji helper bound to the given edit text.
     */
    constructor(text: EditText) {
        type = 18
        target = EmojiEditTextHelper(text)
    }

    /**
     * Stores any target with the given code unchanged; inflateFineItem uses it with code 25 and a
     * layout root.
     */
    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Type 21 acquires an unstable client for the URI's provider; query reads through it and close
     * releases it.
     */
    constructor(context: Context, uri: Uri) {
        type = 21
        target = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    private fun noOp() {}

    /**
     * Logs the sink error, then forwards it to the event dispatcher of the target renderer, which
     * must be a MediaCodecAudioRenderer.
     */
    open fun onSinkError(error: Exception) {
        MediaLog.e("MediaCodecAudioRenderer", "Audio sink error", error)
        // The renderer's dispatcher is private in the served MediaCodecAudioRenderer: reflection.
        val dispatcher = LibraryInternals.get(target as MediaCodecAudioRenderer, "eventDispatcher") as AudioRendererEventListener.EventDispatcher
        dispatcher.audioSinkError(error)
    }

    /**
     * Type 3 ignores the event; any other type expects target to be a WeakReference to an AdView.
     */
    open fun onViewabilityShown() {
        when (type) {
            3 -> {}
            else -> {
                // The referenced view may already be collected, in which case nothing is
                // dispatched.
                val view = (target as WeakReference<*>).get() as AdView?
                if (view != null) {
                    AdEventNotifier.dispatch(view.b, "onViewabilityShown", false)
                    view.b(true)
                }
            }
        }
    }

    /**
     * Opens an ad URL in an outside activity chosen by its scheme and returns whether it was
     * handled; a URL with no scheme, or any exception while parsing or starting an activity, gives
     * false.
     */
    open fun handleUrl(url: String): Boolean {
        val adView = target as DTBAdView
        try {
            val uri = Uri.parse(url)
            if (uri.scheme != null) {
                val scheme = uri.scheme
                // The web-shopping scheme is rewritten to https using everything after the first
                // "//"; if "//" starts at index 31, the text from index 33 on is appended. Without
                // "//", or with nothing after it, the result is false.
                if (scheme == "com.amazon.mobile.shopping.web") {
                    var index = url.indexOf("//")
                    if (index >= 0) {
                        index += 2
                        if (index < url.length) {
                            val webUrl = "https://" + url.substring(index)
                            val intent = Intent("android.intent.action.VIEW", Uri.parse(webUrl))
                            adView.adViewContext.startActivity(intent)
                            adView.mraidHandler
                            return true
                        }
                    }
                    return false
                }
                // The app-shopping scheme goes to openShoppingLink and counts as handled unless
                // that call throws.
                if (scheme == "com.amazon.mobile.shopping") {
                    openShoppingLink(uri, url)
                    return true
                }
                // Store schemes try an app first; if no activity resolves them, the URI is opened
                // in a browser, and only a RuntimeException from that path too gives false.
                if (scheme == "market" || scheme == "amzn") {
                    try {
                        val intent = Intent("android.intent.action.VIEW")
                        intent.data = uri
                        adView.adViewContext.startActivity(intent)
                        adView.mraidHandler
                    } catch (e: ActivityNotFoundException) {
                        try {
                            BrowserLauncher.openInBrowser(adView.adViewContext, uri)
                            adView.mraidHandler
                        } catch (e1: RuntimeException) {
                            CommonUtils.logDebug(this, "App stores and browsers not found")
                            return false
                        }
                    }
                    return true
                }
                // Any other scheme goes straight to a VIEW intent; an ActivityNotFoundException
                // here reaches the outer catch and gives false.
                val intent = Intent("android.intent.action.VIEW")
                intent.data = uri
                adView.adViewContext.startActivity(intent)
                adView.mraidHandler
                return true
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * These accessibility hooks handle nothing here: performAction reports false and the node
     * lookups below return null, leaving real behaviour to overrides.
     */
    open fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * Casting value to ResultValue throws for any other type; otherwise the target is refreshed
     * and the value itself is not read further.
     */
    override fun accept(value: Any?) {
        value as ResultValue
        (target as Refreshable).refresh()
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        var impl = insets
        val layout = target as CoordinatorLayout
        // Work is done only when the insets actually changed, so repeated dispatches of the same
        // insets do not relayout.
        // mLastInsets and mDrawStatusBarBackground are private to CoordinatorLayout, so they are
        // reached by reflection.
        val lastInsets = CoordinatorLayout::class.java.getDeclaredField("mLastInsets").apply { isAccessible = true }
        if (lastInsets.get(layout) != insets) {
            lastInsets.set(layout, insets)
            // A positive top system-window inset turns the status-bar background on, and the
            // layout skips drawing only when that is off and it has no background.
            val drawStatusBar = insets.systemWindowInsetTop > 0
            CoordinatorLayout::class.java.getDeclaredField("mDrawStatusBarBackground").apply { isAccessible = true }
                .setBoolean(layout, drawStatusBar)
            layout.setWillNotDraw(!drawStatusBar && layout.background == null)
            // Children that fit system windows and have a behaviour get the insets in child order,
            // each behaviour receiving the previous one's result; the loop stops once one consumes
            // them.
            if (!impl.isConsumed()) {
                val childCount = layout.childCount
                for (i in 0 until childCount) {
                    val child = layout.getChildAt(i)
                    @Suppress("UNCHECKED_CAST")
                    val behavior = (child.layoutParams as CoordinatorLayout.LayoutParams).behavior as CoordinatorLayout.Behavior<View>?
                    if (child.fitsSystemWindows && behavior != null) {
                        impl = behavior.onApplyWindowInsets(layout, child, impl)
                        if (impl.isConsumed()) {
                            break
                        }
                    }
                }
            }
            // The returned insets are what is left after the behaviours, or the input unchanged
            // when it matched the stored insets.
            layout.requestLayout()
        }
        return impl
    }

    /**
     * Every setter of this builder ignores its argument and returns this, so a chain of calls only
     * matters for build, which returns the target as an ErrorFunction.
     */
    override fun setValueParameters(parameters: List<*>): FunctionCopyBuilder = this

    override fun setModality(modality: Int): FunctionCopyBuilder = this

    override fun build(): FunctionModel {
        return target as ErrorFunction
    }

    /**
     * Only messages posted with this menu as their token are removed, which includes the delayed
     * task that onItemHoverEnter posts for it.
     */
    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItem) {
        // Appcompat's CascadingMenuPopup keeps its hover handler and shown menus package-private,
        // so they are reached by reflection.
        (LibraryInternals.get(target!!, "mSubMenuHoverHandler") as Handler).removeCallbacksAndMessages(menu)
    }

    /**
     * Releases the client acquired by the type-21 constructor; a null target is skipped.
     */
    override fun close() {
        val client = target as ContentProviderClient?
        client?.release()
    }

    override fun onFailure(error: Throwable?) {}

    override fun setSignatureChange(): FunctionCopyBuilder = this

    override fun execute(value: Any?) {
        ExecutorDefaults.execute(this, value)
    }

    override fun setVisibility(visibility: VisibilityDescriptor): FunctionCopyBuilder = this

    override fun setReturnType(returnType: TypeModel): FunctionCopyBuilder = this

    override fun setPreserveSource(): FunctionCopyBuilder = this

    /**
     * Clears every pending hover message, then finds menu among the showing menus and posts a task
     * 200 ms later for the entry after it, or null if it is last. With three showing menus and
     * menu at index 1, the task gets the entry at index 2. If menu is not showing, nothing is
     * posted.
     */
    override fun onItemHoverEnter(menu: MenuBuilder, item: MenuItem) {
        val popup = target!!
        val handler = LibraryInternals.get(popup, "mSubMenuHoverHandler") as Handler
        handler.removeCallbacksAndMessages(null)
        val menus = LibraryInternals.get(popup, "mShowingMenus") as List<*>
        val size = menus.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            // Matching is by identity of each entry's menu field, so an equal but distinct menu
            // does not match.
            if (menu === LibraryInternals.get(menus[index]!!, "menu")) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        index++
        val next = if (index < menus.size) menus[index] else null
        // Posting with menu as the token lets onItemHoverExit cancel exactly this task.
        handler.postAtTime(
            MultiTaskRunnable(1, this, next, item, menu, false),
            menu,
            SystemClock.uptimeMillis() + 200L
        )
    }

    override fun setDropOriginal(): FunctionCopyBuilder = this

    override fun setOwner(owner: DeclarationNode): FunctionCopyBuilder = this

    override fun setKind(kind: Int): FunctionCopyBuilder = this

    override fun setOriginal(original: OriginalMember?): FunctionCopyBuilder = this

    /**
     * Wraps the completer in a CompletionFuture, registers a SubscriptionCallback around that
     * future as the completer's cancellation listener, and returns the future.
     */
    override fun attachCompleter(completer: CompletionHandle): Any {
        val future = CompletionFuture(completer)
        completer.addCancellationListener(SubscriptionCallback(future, 1))
        return future
    }

    /**
     * The loader's own error is rethrown first; only when the loader has none is a stored fatal
     * manifest error thrown. Target must be a DashSource.
     */
    override fun maybeThrowError() {
        val source = target as DashSource
        source.loader.maybeThrowError()
        val error = source.manifestFatalError
        if (error != null) {
            throw error
        }
    }

    override fun setHiddenToOvercomeClash(): FunctionCopyBuilder = this

    override fun setHiddenForResolution(): FunctionCopyBuilder = this

    /**
     * Gives null when no client was acquired, and logs a RemoteException and gives null as well;
     * the selection is fixed to "query = ?", so selectionArgs fills that one placeholder.
     */
    override fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        val client = target as ContentProviderClient? ?: return null
        return try {
            client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    override fun javaType(): Type {
        return target as Type
    }

    override fun setAnnotations(annotations: EmptyResult): FunctionCopyBuilder = this

    override fun setSubstitution(substitution: TypeSubstitution): FunctionCopyBuilder = this

    override fun setDispatchReceiver(receiver: ReceiverParameter): FunctionCopyBuilder = this

    override fun setOverridesCleared(): FunctionCopyBuilder = this

    open fun createNodeInfo(virtualViewId: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    open fun findFocus(focus: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    /**
     * Walks the elementary-stream descriptors and returns the caption formats of the last caption
     * descriptor found; with none, target's list comes back unchanged, and it may be null.
     */
    open fun readCaptionFormats(info: TsPayloadReader.EsInfo): List<*>? {
        var formats = target as List<*>?
        val reader = ParsableByteArray(info.descriptorBytes)
        while (reader.bytesLeft() > 0) {
            val descriptorTag = reader.readUnsignedByte()
            val descriptorLength = reader.readUnsignedByte()
            // Each descriptor is a tag byte, a length byte and that many body bytes; recording
            // nextPosition first lets the loop jump past the body whatever was read from it.
            val nextPosition = reader.position + descriptorLength
            // Caption service descriptor
            if (descriptorTag == 134) {
                val list = ArrayList<Format>()
                formats = list
                // Only the low five bits count services, so a byte of 0xE3 gives 3.
                val serviceCount = reader.readUnsignedByte() and 0x1f
                for (i in 0 until serviceCount) {
                    // Each service entry takes five bytes: a three-byte language, a service byte,
                    // a flags byte and one skipped byte.
                    val language = reader.readString(3, Charsets.UTF_8)
                    val serviceByte = reader.readUnsignedByte()
                    // With the top bit set the entry is CEA-708 and the low six bits give the
                    // channel, so 0x85 gives channel 5; otherwise it is CEA-608 on channel 1.
                    val isDigital = (serviceByte and 0x80) != 0
                    val channel: Int
                    val mimeType: String
                    if (isDigital) {
                        channel = serviceByte and 0x3f
                        mimeType = "application/cea-708"
                    } else {
                        mimeType = "application/cea-608"
                        channel = 1
                    }
                    val flags = reader.readUnsignedByte().toByte()
                    reader.skipBytes(1)
                    // Only 708 entries carry initialization data: a single byte 1 when flag bit
                    // 0x40 is set, else 0; 608 entries get null.
                    val initializationData = if (isDigital) {
                        Collections.singletonList(
                            if ((flags.toInt() and 0x40) != 0) byteArrayOf(1) else byteArrayOf(0)
                        )
                    } else {
                        null
                    }
                    val builder = Format.Builder()
                    builder.setSampleMimeType(mimeType)
                    builder.setLanguage(language)
                    builder.setAccessibilityChannel(channel)
                    builder.setInitializationData(initializationData)
                    list.add(builder.build())
                }
            }
            // Seeking to nextPosition keeps the loop on descriptor boundaries even when the parsed
            // services do not fill the declared length.
            reader.setPosition(nextPosition)
        }
        return formats
    }

    /**
     * Opens the URI with a VIEW intent; if the shopping app has no launch intent and the URL holds
     * "products/", the data is swapped for a web product page built from the text after
     * "products/".
     */
    open fun openShoppingLink(uri: Uri?, url: String) {
        val intent = Intent("android.intent.action.VIEW")
        intent.data = uri
        val adView = target as DTBAdView
        if (adView.adViewContext.packageManager.getLaunchIntentForPackage("com.amazon.mShop.android.shopping")
            == null
        ) {
            var index = url.indexOf("products/")
            // The test index > 0 leaves a URL that starts with "products/" unchanged, and adding 9
            // steps past the "products/" text.
            if (index > 0) {
                index += 9
                intent.data = Uri.parse("https://www.amazon.com/dp/" + url.substring(index))
            }
        }
        adView.adViewContext.startActivity(intent)
        adView.mraidHandler
    }

    companion object {
        /**
         * Shared by every holder as the default branch's factory when the reflective getInstance
         * call fails.
         */
        @JvmField
        val fallbackFactory = BaseInfoFactory(1)

        /**
         * Inflates the item layout without attaching it and checks the three required children in
         * order; the first one missing is named in a NullPointerException, and otherwise the root
         * is wrapped with code 25.
         */
        @JvmStatic
        fun inflateFineItem(inflater: LayoutInflater, parent: ViewGroup?): MultiTypeHolder? {
            val view = inflater.inflate(R.layout.item_suggestions_everything_fine_layout, parent, false)
            var missingId = R.id.fineDescTextView
            if ((ViewBindings.findChildViewById<View>(view, R.id.fineDescTextView) as AppCompatTextView?) != null) {
                missingId = R.id.fineImageView
                if ((ViewBindings.findChildViewById<View>(view, R.id.fineImageView) as AppCompatImageView?) != null) {
                    missingId = R.id.fineTextView
                    if ((ViewBindings.findChildViewById<View>(view, R.id.fineTextView) as AppCompatTextView?) != null) {
                        return MultiTypeHolder(view as ConstraintLayout, 25)
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            return null
        }

        @JvmStatic
        fun create(source: ConfigSource): ConfigResult {
            SizedBuffer(10)
            HashMap<Any?, Any?>()
            throw NullPointerException()
        }
    }
}
