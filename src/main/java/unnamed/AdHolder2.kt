package unnamed

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.menu.BaseMenuPresenter
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.SubMenuBuilder
import androidx.appcompat.widget.TintTypedArray
import androidx.collection.MutableIntSet
import androidx.media3.exoplayer.LoadingInfo
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.source.SequenceableLoader
import androidx.media3.exoplayer.upstream.Loader
import androidx.media3.exoplayer.upstream.ParsingLoadable
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import android.content.ContentProviderClient
import android.content.Context
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.util.Log
import android.view.MenuItem
import android.widget.TextView

import com.airbnb.lottie.network.FileExtension
import com.airbnb.lottie.network.LottieNetworkCacheProvider
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.decoder.CryptoConfig
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.drm.DrmSession.DrmSessionException
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.gms.internal.auth.zzez
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationView
import com.google.android.material.switchmaterial.SwitchMaterial

import io.bidmachine.AdProcessCallback
import io.bidmachine.iab.mraid.MraidView

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.ReadKotlinClassHeaderAnnotationVisitor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.PresetModel
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.HomeFragmentDirections
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.EqualizerFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.rate.RateDialog

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * One object that implements many unrelated callback interfaces. Each method casts target to the
 * type it needs, so calling a method meant for a different kind throws ClassCastException.
 */
class AdHolder2 : MenuPresenter.Callback,MraidViewCallback,ActionBarDrawerToggle.Delegate,SequenceableLoader,Continuation<Any, Any>,Loader.Callback<ParsingLoadable<Long>>,ListUpdateCallback,ContentQuerySource,DrmSession,LottieNetworkCacheProvider,MenuBuilder.Callback,KotlinJvmBinaryClass.AnnotationArgumentVisitor {
    // Selects which role this instance plays for the wrapped target.
    @JvmField
    val kind: Int
    @JvmField
    var target: Any? = null
    constructor(condition: Int) {
        kind = condition
        when (condition) {
            27 -> {
                target = MutableIntSet(2)
            }
            16 -> {
                target = null
            }
            7 -> {
                target = CopyOnWriteArrayList<Any>()
            }
            18 -> {
                target = SizedBuffer(10)
            }
            else -> {
                // The message-info factories of the protobuf in play-services-auth-base (zzfp, the
                // schema factory, and its parts) are package-private, so the served constructor is
                // reached by reflection. It joins the generated factory and
                // com.google.protobuf.DescriptorMessageInfoFactory.getInstance(); any failure to find
                // or invoke that falls back to DEFAULT, so this constructor does not throw here.
                val schemaFactory = Class.forName("com.google.android.gms.internal.auth.zzfp").getDeclaredConstructor()
                    .apply { isAccessible = true }.newInstance()
                val messageInfoFactory = schemaFactory.javaClass.getDeclaredField("zzb").apply { isAccessible = true }.get(schemaFactory)
                target = messageInfoFactory
            }
        }
    }
    constructor(view: TextView) {
        kind = 12
        target = TextViewHelper(view)
    }

    constructor(g: MraidEventSink) {
        kind = 23
        target = g
    }

    /**
     * The capture policy and spatialization setters exist only from SDK 29 and 32, hence the
     * guards.
     */
    constructor(attributesSource: androidx.media3.common.AudioAttributes) {
        kind = 6
        val attributes = AudioAttributes.Builder().setContentType(attributesSource.contentType).setFlags(attributesSource.flags).setUsage(attributesSource.usage)
        if (Build.VERSION.SDK_INT >= 29) {
            attributes.setAllowedCapturePolicy(attributesSource.allowedCapturePolicy)
        }
        if (Build.VERSION.SDK_INT >= 32) {
            attributes.setSpatializationBehavior(attributesSource.spatializationBehavior)
        }
        target = attributes.build()
    }

    constructor(remake: SharedPreferences) {
        kind = 17
        target = remake
    }

    constructor(context: Context, uri: Uri) {
        kind = 15
        // Returns null when no provider matches the uri; query and close both accept a null
        // target.
        target = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    /**
     * No check that data matches the chosen kind.
     */
    constructor(data: Any?, intent: Int) {
        kind = intent
        target = data
    }
    companion object {
        // The empty message-info factory of the same schema factory (its static zza).
        @JvmField
        val DEFAULT: Any = Class.forName("com.google.android.gms.internal.auth.zzfp").getDeclaredField("zza")
            .apply { isAccessible = true }.get(null)

        @JvmStatic
        fun cacheFileName(locale: String, hashAlgorithm: FileExtension, hashAlgorithm1: Boolean): String {
            val sanitized: String = locale.replace("\\W+".toRegex(), "")
            val stringBuilder = StringBuilder("lottie_cache_")
            stringBuilder.append(sanitized)
            val extension: String = hashAlgorithm.extension
            if (hashAlgorithm1) {
                stringBuilder.append(".temp".plus(extension))
            } else {
                stringBuilder.append(extension)
            }
            val fileName: String = stringBuilder.toString()
            return fileName
        }
    }
    /**
     * A null payload makes the adapter fully rebind the changed items.
     */
    override fun onChanged(position: Int, count: Int, payload: Any?) {
        (target as RecyclerView.Adapter<*>).notifyItemRangeChanged(position, count, null)
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
    }

    override fun onExpired(view: MraidView, error: MraidError) {
        (target as MraidAdController).handleExpired()
    }

    /**
     * The root menu itself is never opened as a submenu. Any other menu is assumed to be a
     * SubActionMenu, and its item id is recorded before forwarding.
     */
    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        val view = target as BaseMenuPresenter
        // The served ActionMenuPresenter is package-private, its mMenu protected and its
        // mOpenSubMenuId package-private: reached by reflection.
        val presenterMenu = BaseMenuPresenter::class.java.getDeclaredField("mMenu").apply { isAccessible = true }
        if (menu !== presenterMenu.get(view)) {
            view.javaClass.getDeclaredField("mOpenSubMenuId").apply { isAccessible = true }
                .setInt(view, (menu as SubMenuBuilder).item.itemId)
            val view1 = view.callback
            if (view1 != null) {
                return view1.onOpenSubMenu(menu)
            }
        }
        return false
    }

    /**
     * Falls back to the view's own context when r() gives null.
     */
    override fun onRequest(view: MraidView, request: MraidRequest) {
        val weakReference = MraidActivityRef.current
        var context: Context? = view.r()
        if (context == null) {
            context = view.context
        }

        MraidRequestHandler.handle(ActivityContexts.resolve(context, view), request)
    }
    override fun onMoved(fromPosition: Int, toPosition: Int) {
        (target as RecyclerView.Adapter<*>).notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Returns false only when no listener is set. Every other id, including unhandled ones,
     * returns true. The listener is assumed to be MainActivity.
     */
    override fun onMenuItemSelected(menuItem: MenuBuilder, menuItem1: MenuItem): Boolean {
        // The view's listener field is package-private in the served NavigationView: reflection.
        val onNavigationItemSelectedListener = NavigationView::class.java.getDeclaredField("listener")
            .apply { isAccessible = true }.get(target as NavigationView)
        if (onNavigationItemSelectedListener == null) return false
        val activity = onNavigationItemSelectedListener as MainActivity
        val itemId = menuItem1.itemId
        if (itemId == R.id.premiumMenuItem) {
            activity.binding.drawerLayout.close()
            val action = HomeFragmentDirections.actionHomeFragmentToPremiumFragment()
            if (PremiumEntitlementManager.status == 3) {
                activity.showAccountHoldDialog()
            } else {
                val bundle = Bundle()
                bundle.putAll(action.arguments)
                bundle.putString("EXTRA_REDIRECT", "REDIRECT_DRAWER_SUBSCRIPTION_ITEM")
                val actionId = action.actionId
                // Navigation failures are swallowed so a drawer tap cannot crash the activity.
                runCatching {
                    Navigation.findNavController(activity, R.id.mainHostFragment).navigate(actionId, bundle, null)
                }
            }
        } else {
            if (itemId == R.id.vibrationMenuItem) {
                val item1 = activity.binding.subscriptionBinding.navigationView.menu
                    .findItem(R.id.vibrationMenuItem)
                (item1.actionView as SwitchMaterial).toggle()
                val manager = activity.equalizerManager
                val checked = (item1.actionView as SwitchMaterial).isChecked
                manager.enqueue(EnableEqualizerTask(manager, checked, 2))
                com.syvano.analytics.AnalyticsManager.trackWithContext(activity, checked, "vibration_enable")
                return true
            }
            if (itemId == R.id.shareMenuItem) {
                val string = activity.getString(R.string.share_text)
                val text = string + "\nhttps://play.google.com/store/apps/details?id=com.example.app"
                val intent = Intent()
                intent.action = "android.intent.action.SEND"
                intent.putExtra("android.intent.extra.TEXT", text)
                intent.type = "text/plain"
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No app on the device takes shared text.
                }
                return true
            }
            if (itemId == R.id.rateMenuItem) {
                activity.binding.drawerLayout.close()
                val dialog = RateDialog()
                dialog.setCancelable(true)
                dialog.isSetUp = true
                dialog.redirectFrom = "REDIRECT_FROM_DRAWER"
                val supportFragmentManager = activity.supportFragmentManager
                dialog.show(supportFragmentManager, dialog.dialogTag)
                return true
            }
            if (itemId == R.id.contactMenuItem) {
                ContactLauncher().launch(activity)
                return true
            }
            if (itemId == R.id.settingMenuItem) {
                activity.binding.drawerLayout.close()
                val bundle = Bundle()
                val bundle1 = Bundle()
                bundle1.putAll(bundle)
                bundle1.putString("EXTRA_REDIRECT", "REDIRECT_DRAWER_SETTINGS_ITEM")
                runCatching {
                    Navigation.findNavController(activity, R.id.mainHostFragment)
                        .navigate(R.id.action_homeFragment_to_settingsFragment, bundle1, null)
                }
            }
        }
        return true
    }

    /**
     * getSupportActionBar sets the action bar up first so it exists. A null bar counts as not
     * visible.
     */
    override fun isNavigationVisible(): Boolean {
        val delegate = target as AppCompatDelegate
        val subtitleView = delegate.supportActionBar
        return subtitleView != null && subtitleView.getDisplayOptions() and 4 != 0
    }

    /**
     * Unrecognised keys and values of the wrong type are ignored. An unknown "k" id becomes
     * UNKNOWN. An empty "xs" keeps the previous value.
     */
    override fun visit(aVar: Name?, obj: Any?) {
        val trackSelectionOverride = target as ReadKotlinClassHeaderAnnotationVisitor
        // The reader's header fields are private in the served kotlin-reflect: set by reflection.
        fun set(field: String, value: Any?) = ReadKotlinClassHeaderAnnotationVisitor::class.java.getDeclaredField(field)
            .apply { isAccessible = true }.set(trackSelectionOverride, value)
        when (aVar!!.asString()) {
            "k" -> {
                if (obj is Int) {
                    val headerKind = KotlinClassHeader.Kind.getById(obj) as KotlinClassHeader.Kind?
                    set("headerKind", headerKind ?: KotlinClassHeader.Kind.UNKNOWN)
                    return
                }
            }
            "mv" -> {
                if (obj is IntArray) {
                    set("metadataVersionArray", obj)
                    return
                }
            }
            "xs" -> {
                if (obj is String) {
                    if (obj.isNotEmpty()) {
                        set("extraString", obj)
                    }
                }
            }
            "xi" -> {
                if (obj is Int) {
                    set("extraInt", obj)
                }
            }
        }
    }
    override fun onClose(view: MraidView) { }

    override fun onLoadCanceled(loadable: ParsingLoadable<Long>, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
        // target is media3's DashMediaSource, whose members used here are not public: reflection.
        target!!.javaClass.getDeclaredMethod("onLoadCanceled", ParsingLoadable::class.java, java.lang.Long.TYPE, java.lang.Long.TYPE)
            .apply { isAccessible = true }.invoke(target, loadable as ParsingLoadable<*>, elapsedRealtimeMs, loadDurationMs)
    }

    override fun setActionBarUpIndicator(drawable: Drawable?, contentDescription: Int) {
        val delegate = target as AppCompatDelegate
        val actionBar = delegate.supportActionBar
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(drawable)
            actionBar.setHomeActionContentDescription(contentDescription)
        }
    }

    override fun getThemeUpIndicator(): Drawable? {
        val attrs = TintTypedArray.obtainStyledAttributes(getActionBarThemedContext(), null, intArrayOf(androidx.appcompat.R.attr.homeAsUpIndicator))
        val drawable = attrs.getDrawable(0)
        // The drawable is taken before recycle, since the attributes cannot be read afterwards.
        attrs.recycle()
        return drawable
    }

    override fun setActionBarDescription(contentDescription: Int) {
        val delegate = target as AppCompatDelegate
        val actionBar = delegate.supportActionBar
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(contentDescription)
        }
    }

    fun acquire(dispatcher: DrmSessionEventListener.EventDispatcher?) { }

    /**
     * Only sets flags; passing false leaves an existing flag unchanged.
     */
    fun updateFlag(i: Int, enabled: Boolean) {
        val view = target as MutableIntSet
        if (enabled) {
            view.add(i)
        }
    }

    fun getCryptoConfig(): CryptoConfig? {
        return null
    }

    fun getError(): DrmSessionException? {
        // Returns null for a kind-16 instance, whose target is null.
        return target as DrmSessionException?
    }

    fun getSchemeUuid(): UUID {
        return C.UUID_NIL
    }

    /**
     * These DRM members return fixed values: state 1, no crypto config, no secure decoder and the
     * default scheme.
     */
    fun getState(): Int {
        return 1
    }

    /**
     * When the dispatcher has no handler the error is only logged.
     */
    fun onAudioSinkError(audioSinkException: Exception) {
        CommonUtils.logError("MediaCodecAudioRenderer", "Audio sink error", audioSinkException)
        // The renderer's dispatcher is private in the served MediaCodecAudioRenderer: reflection. Its
        // public audioSinkError posts to the listener through the dispatcher's handler, if any.
        val dispatcher = MediaCodecAudioRenderer::class.java.getDeclaredField("eventDispatcher").apply { isAccessible = true }
            .get(target as MediaCodecAudioRenderer) as AudioRendererEventListener.EventDispatcher
        dispatcher.audioSinkError(audioSinkException)
    }

    /**
     * The view and model are updated before the index is read, so the adapter and spinner show the
     * newly applied preset.
     */
    fun onPresetSelected(presetModel: PresetModel) {
        val fragment = target as EqualizerFragment
        val binding = fragment.binding as FragmentEqualizerBinding
        binding.equalizerView.setPreset(presetModel)
        val manager = fragment.equalizerManager
        manager.applyPreset(presetModel, false)
        // The selected index is the current preset's place in the list, found by name as the
        // fragment does.
        fragment.presetAdapter.selectedIndex = IndexUtils.toIndex(manager.equalizer.getPresets().indexOfFirst { it.name == manager.currentPreset.name })
        val binding1 = fragment.binding as FragmentEqualizerBinding
        binding1.presetSpinner.setSelection(IndexUtils.toIndex(manager.equalizer.getPresets().indexOfFirst { it.name == manager.currentPreset.name }))
        fragment.vibrationManager.vibrate()
    }

    /**
     * A plain file with this name is deleted first so that mkdirs can create the directory. The
     * results of delete and mkdirs are not checked, so the directory may still be missing.
     */
    override fun getCacheDir(): File {
        val file = target as Context
        val dir = File(file.cacheDir, "lottie_network_cache")
        if (dir.isFile) {
            dir.delete()
        }
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    fun release(dispatcher: DrmSessionEventListener.EventDispatcher?) { }

    fun requiresSecureDecoder(mimeType: String): Boolean {
        return false
    }

    /**
     * Closing a submenu closes the whole root menu before the callback is told.
     */
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        if (menu is SubMenuBuilder) {
            (menu.parentMenu as MenuBuilder).getRootMenu().close(false)
        }
        val callback = (target as BaseMenuPresenter).callback
        callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    /**
     * Nested classes resolve their outer class first, recursing once per nesting level, then look
     * up the simple name in the inner scope. Top-level classes use only the first package
     * fragment. It returns null when any step finds nothing.
     */
    fun resolveClass(javaClass: ReflectJavaClass): ClassDescriptor? {
        val classId = javaClass.fqName!!
        val klass = javaClass.element
        val declaringClass = klass.declaringClass
        var outerClass: ReflectJavaClass? = null
        if (declaringClass != null) {
            outerClass = ReflectJavaClass(declaringClass)
        }
        if (outerClass != null) {
            val outer = resolveClass(outerClass)
            val scope = outer?.unsubstitutedInnerClassesScope
            val classifier = scope?.getContributedClassifier(Name.identifier(klass.simpleName), NoLookupLocation.FROM_JAVA_LOADER)
            if (classifier is ClassDescriptor) {
                return classifier
            }
        } else {
            val fragment = (target as LazyJavaPackageFragmentProvider).getPackageFragments(classId.parent()).firstOrNull()
            if (fragment != null) {
                // The fragment's lookup by Java class is internal to kotlin-reflect: reached by reflection.
                return fragment.javaClass.getMethod("findClassifierByJavaClass\$descriptors_jvm", JavaClass::class.java)
                    .invoke(fragment, javaClass) as ClassDescriptor?
            }
        }
        return null
    }

    /**
     * The click is reported before the browser opens.
     */
    override fun onOpenBrowser(view: MraidView, url: String, callback: MraidCallback) {
        (target as MraidAdController).handleClicked(null)
        val context = view.context
        val runnable = CallbackTask(callback, 29)
        val opener = MraidActions.browserOpener
        Openers.open(opener, context, url, runnable)
    }

    /**
     * Builds {"v":1,"aps":{"t","id","di","s","m":[{key:value}]}}. Each call gets a fresh timestamp
     * and random id. "di" and "s" appear only when the event asks for device info, and null device
     * fields are left out.
     */
    @Throws(JSONException::class)
    fun buildPayload(): JSONObject {
        val root = JSONObject()
        root.put("v", 1)
        val aps = JSONObject()
        aps.put("t", System.currentTimeMillis())
        aps.put("id", UUID.randomUUID().toString())
        val envelope = target as MetricEnvelope
        val event = envelope.event
        if (event.includeDeviceInfo()) {
            val device = MetricsContext.device
            val deviceJson = JSONObject()
            deviceJson.put("os", device.os)
            deviceJson.put("dp", device.dp)
            deviceJson.put("ov", Build.VERSION.SDK_INT.toString())
            deviceJson.put("dm", Build.MANUFACTURER)
            deviceJson.put("md", Build.MODEL)
            val pcv = device.pcv
            if (pcv != null) {
                deviceJson.put("pcv", pcv)
            }
            val pc = device.pc
            if (pc != null) {
                deviceJson.put("pc", pc)
            }
            val ds = device.ds
            if (ds != null) {
                deviceJson.put("ds", ds)
            }
            val dt = device.dt
            if (dt != null) {
                deviceJson.put("dt", dt)
            }
            val ct = device.ct
            if (ct != null) {
                deviceJson.put("ct", ct)
            }
            aps.put("di", deviceJson)
            val sdk = MetricsContext.sdk
            val sdkJson = JSONObject()
            val cv = sdk.cv
            if (cv != null) {
                sdkJson.put("cv", cv)
            }
            aps.put("s", sdkJson)
        }
        val metrics = JSONArray()
        val metric = JSONObject()
        // org.json drops the key when the value is null, leaving an empty metric object.
        metric.put(event.getKey(), event.getValue())
        metrics.put(metric)
        // put returns aps itself, so put is the aps object.
        val put = aps.put("m", metrics)
        root.put("aps", put)
        return root
    }

    /**
     * Null target does nothing. ContentProviderClient is AutoCloseable on newer runtimes, so
     * close() is taken there; release() is used otherwise.
     */
    override fun close() {
        val client = target as ContentProviderClient?
        if (client != null) {
            if (client is AutoCloseable) {
                client.close()
                return
            }
            if (client is ExecutorService) {
                ExecutorUtils.shutdownQuietly(client)
                return
            }
            client.release()
        }
    }

    /**
     * Keeps looping while some loader reports progress. Each pass loads the loaders whose next
     * position equals the overall minimum or is already at or before j. For example, with
     * positions 100 and 300 and j = 200, only the first loader loads. The loop stops when every
     * loader has ended or none made progress. It returns true if any pass progressed.
     */
    override fun continueLoading(loadingInfo: LoadingInfo): Boolean {
        val j = loadingInfo.playbackPositionUs
        var z: Boolean = false
        while (true) {
            val nextLoadPositionUs = this.getNextLoadPositionUs()
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                break
            }
            var z2 = false
            for (sequenceable in target as Array<SequenceableLoader>) {
                val nextLoadPositionUs2 = sequenceable.getNextLoadPositionUs()
                if (nextLoadPositionUs2 == nextLoadPositionUs || (nextLoadPositionUs2 != Long.MIN_VALUE && nextLoadPositionUs2 <= j)) {
                    z2 = z2 or sequenceable.continueLoading(loadingInfo)
                }
            }
            if (!z2) {
                break
            }
            z = true
        }
        return z
    }

    /**
     * The click is reported before the video opens.
     */
    override fun onPlayVideo(view: MraidView, url: String, callback: MraidCallback) {
        (target as MraidAdController).handleClicked(null)
        val context = view.context
        val task = CallbackTask(callback, 22)
        val opener = MraidActions.videoOpener
        Openers.open(opener, context, url, task)
    }

    /**
     * Writes under the temp name built with the true flag. Both streams are closed by use even
     * when copying fails, and a partly written file is left in place. Data is copied in 1 KiB
     * chunks.
     */
    @Throws(IOException::class)
    fun writeTempCacheFile(cacheKey: String, inputStream: InputStream, cacheTemp: FileExtension): File {
        val p1 = cacheFileName(cacheKey, cacheTemp, true)
        val dstFile = File(getCacheDir(), p1)
        inputStream.use({ it ->
            val str2 = it
            FileOutputStream(dstFile).use { p0 ->
                val bArr = ByteArray(1024)
                while (true) {
                    val read = str2.read(bArr)
                    if (read == -1) {
                        break
                    }
                    p0.write(bArr, 0, read)
                }
                p0.flush()
            }
        })
        return dstFile
    }

    override fun onOpenUrl(view: MraidView, url: String, callback: MraidCallback) {
        MraidActions.openUrl(view.context, url, ClickCallback(target as MraidEventSink, callback))
    }

    override fun onLoaded(view: MraidView) {
        (target as MraidDisplayController).onViewLoaded(view)
    }

    override fun onExpand(view: MraidView) { }

    /**
     * Takes the minimum over loaders that have not ended. For example, 5000, MIN_VALUE and 3000
     * give 3000. If the array is empty or every loader has ended, it returns MIN_VALUE.
     */
    override fun getBufferedPositionUs(): Long {
        var a = Long.MAX_VALUE
        var cur: Long
        for (component1 in target as Array<SequenceableLoader>) {
            cur = component1.getBufferedPositionUs()
            if (cur != Long.MIN_VALUE) {
                a = Math.min(a, cur)
            }
        }
        if (a == Long.MAX_VALUE) return Long.MIN_VALUE
        return a
    }

    /**
     * Uses the same minimum rule as getBufferedPositionUs, so an empty array or all-ended loaders
     * give MIN_VALUE.
     */
    override fun getNextLoadPositionUs(): Long {
        var a = Long.MAX_VALUE
        var cur: Long
        for (component1 in target as Array<SequenceableLoader>) {
            cur = component1.getNextLoadPositionUs()
            if (cur != Long.MIN_VALUE) {
                a = Math.min(a, cur)
            }
        }
        if (a == Long.MAX_VALUE) return Long.MIN_VALUE
        return a
    }

    /**
     * The error is reported and the source notified; loading is never retried.
     */
    override fun onLoadError(
        loadable: ParsingLoadable<Long>,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        iOException: IOException,
        errorCount: Int
    ): Loader.LoadErrorAction {
        val resultLoadable = loadable
        // target is media3's DashMediaSource; its dispatcher and error handler are private: reflection.
        val loader = target!!
        val dispatcher = loader.javaClass.getDeclaredField("manifestEventDispatcher").apply { isAccessible = true }
            .get(loader) as MediaSourceEventListener.EventDispatcher
        val taskId = resultLoadable.loadTaskId
        val uri = resultLoadable.uri
        dispatcher.loadError(LoadEventInfo(taskId, resultLoadable.dataSpec, uri, resultLoadable.responseHeaders, elapsedRealtimeMs, loadDurationMs, resultLoadable.bytesLoaded()), resultLoadable.type, iOException, true)
        loader.javaClass.getDeclaredMethod("onUtcTimestampResolutionError", IOException::class.java).apply { isAccessible = true }
            .invoke(loader, iOException)
        return Loader.DONT_RETRY
    }

    override fun visitEnd(){ }

    /**
     * An empty array counts as not loading.
     */
    override fun isLoading(): Boolean {
        for (component2 in target as Array<SequenceableLoader>) {
            if (component2.isLoading()) {
                return true
            }
        }
        return false
    }

    /**
     * Assumes the sink is the MraidAdController whose callback is an AdProcessCallback.
     */
    override fun onLoadFailed(view: MraidView, error: MraidError) {
        val sink = target as MraidEventSink
        val adError = ErrorMapper.toAdError(error)
        val controller = sink as MraidAdController
        (controller.callback as AdProcessCallback).processLoadFail(adError)
    }

    override fun getActionBarThemedContext(): Context {
        // The bar's themed context, or the delegate's own context when there is no bar.
        val delegate = target as AppCompatDelegate
        return delegate.supportActionBar?.themedContext ?: delegate.contextForDelegate!!
    }

    override fun onInserted(position: Int, count: Int) {
        (target as RecyclerView.Adapter<*>).notifyItemRangeInserted(position, count)
    }

    override fun onShown(view: MraidView) {
        ((target as MraidAdController).callback as AdProcessCallback).processShown()
    }

    override fun onMessage(view: MraidView, message: String) { }

    /**
     * Null client returns null. The selection is fixed and strArray supplies its argument. A
     * RemoteException is logged and turned into null; other exceptions propagate.
     */
    override fun query(uri: Uri?, array: Array<String?>?, strArray: Array<String?>?): Cursor? {
        val contentProviderClient = target as ContentProviderClient?
            ?: return null
        return try {
            contentProviderClient.query(uri, array, "query = ?", strArray, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    override fun visitClassLiteral(name: Name?, value: ClassLiteralValue) { }

    override fun reevaluateBuffer(j: Long) {
        for (component1 in target as Array<SequenceableLoader>) {
            component1.reevaluateBuffer(j)
        }
    }

    /**
     * A null result means the array argument is skipped.
     */
    override fun visitArray(name: Name?): KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor? {
        // The collectors of d1 (data) and d2 (strings) are the reader's own private visitors; its
        // public kotlin.Metadata visitor hands them out.
        val metadata = (target as ReadKotlinClassHeaderAnnotationVisitor)
            .visitAnnotation(ClassId.topLevel(JvmAnnotationNames.METADATA_FQ_NAME), SourceElement.NO_SOURCE)
        return when (name!!.asString()) {
            "d1" -> {
                metadata!!.visitArray(name)
            }
            "d2" -> {
                metadata!!.visitArray(name)
            }
            else -> {
                null
            }
        }
    }

    override fun onRemoved(position: Int, count: Int) {
        (target as RecyclerView.Adapter<*>).notifyItemRangeRemoved(position, count)
    }

    /**
     * Ignores the task result. An exception from call fails the continuation's task.
     */
    override fun then(task: Task<Any>): Any? {
        return (target as Callable<*>).call()
    }

    /**
     * Only kind 20 gives a custom description; others use the default.
     */
    override fun toString(): String {
        if (kind != 20) {
            return super.toString()
        }
        val fragment = target!!
        // The fragment's binary classes are internal to kotlin-reflect: reached by reflection.
        return "$fragment: " + (fragment.javaClass.getMethod("getBinaryClasses\$descriptors_jvm").invoke(fragment) as Map<*, *>).keys
    }

    override fun visitEnum(name: Name?, enumClassId: ClassId, enumEntryName: Name) { }

    override fun onLoadStarted(loadable: ParsingLoadable<Long>, elapsedRealtimeMs: Long, loadDurationMs: Long, retryCount: Int) { }

    override fun visitAnnotation(name: Name?, classId: ClassId): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
        return null
    }
    /**
     * The offset is the loaded time minus the elapsed realtime at completion. For example, a
     * result of 10000 at 4000 gives 6000. The result must be a Long or the cast throws. The
     * manifest is processed only after the offset is set.
     */
    override fun onLoadCompleted(loadable: ParsingLoadable<Long>, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val resultLoadable = loadable
        // target is media3's DashMediaSource; these members are private there: reflection.
        val view = target!!
        fun field(name: String) = view.javaClass.getDeclaredField(name).apply { isAccessible = true }
        val taskId = resultLoadable.loadTaskId
        val uri = resultLoadable.uri
        (field("manifestEventDispatcher").get(view) as MediaSourceEventListener.EventDispatcher).loadCompleted(LoadEventInfo(taskId, resultLoadable.dataSpec, uri, resultLoadable.responseHeaders, elapsedRealtimeMs, loadDurationMs, resultLoadable.bytesLoaded()), resultLoadable.type, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L)
        field("elapsedRealtimeOffsetMs").setLong(view, (resultLoadable.result as Long) - elapsedRealtimeMs)
        view.javaClass.getDeclaredMethod("processManifest", java.lang.Boolean.TYPE).apply { isAccessible = true }.invoke(view, true)
    }

    override fun onShowFailed(view: MraidView, error: MraidError) {
        val sink = target as MraidEventSink
        val adError = ErrorMapper.toAdError(error)
        val controller = sink as MraidAdController
        (controller.callback as AdProcessCallback).processShowFail(adError)
    }
}
