package unnamed

import androidx.navigation.Navigation
import android.content.ContentProviderClient
import android.content.Context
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

import com.google.android.exoplayer2.drm.DrmSession.DrmSessionException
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

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.PresetModel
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
class AdHolder2 : MenuPresenterListener,MraidViewCallback,DrawerToggleDelegate,BufferLoader,Continuation<Any, Any>,LoaderCallback,ItemRangeListener,ContentQuerySource,DrmSessionSource,CacheDirectorySource,MenuSelectionCallback,AnnotationArgumentVisitor {
    // Selects which role this instance plays for the wrapped target.
    @JvmField
    val kind: Int
    @JvmField
    var target: Any? = null
    constructor(condition: Int) {
        kind = condition
        when (condition) {
            27 -> {
                target = FlagSet(2)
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
                var dF: InfoFactory
                try {
                    // Any failure to find or invoke the factory falls back to DEFAULT, so this
                    // constructor does not throw here.
                    val clazz = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                    val method = clazz.getDeclaredMethod("getInstance")
                    dF = method.invoke(null) as InfoFactory
                } catch (e: Exception) {
                    dF = DEFAULT
                }
                val messageInfoFactory = CompositeInfoFactory(arrayOf<InfoFactory>(SimpleInfoFactory.INSTANCE, dF))
                val charset: Charset = zzez.a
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
    constructor(attributesSource: PlaybackAttributes) {
        kind = 6
        val attributes = AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1)
        if (Platform.sdkInt >= 29) {
            AudioAttributesApi29.setCapturePolicy(attributes, 1)
        }
        if (Platform.sdkInt >= 32) {
            AudioAttributesApi32.setSpatializationBehavior(attributes, 0)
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
        @JvmField
        val DEFAULT: SimpleInfoFactory = SimpleInfoFactory(1)

        @JvmStatic
        fun cacheFileName(locale: String, hashAlgorithm: CacheFileExtension, hashAlgorithm1: Boolean): String {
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
    override fun onChanged(position: Int, count: Int) {
        (target as ItemAdapter<*>).notifyItemRangeChanged(position, count, null)
    }

    override fun onMenuModeChange(menu: ActionMenu) {
    }

    override fun onExpired(view: MraidView, error: MraidError) {
        (target as MraidAdController).handleExpired()
    }

    /**
     * The root menu itself is never opened as a submenu. Any other menu is assumed to be a
     * SubActionMenu, and its item id is recorded before forwarding.
     */
    override fun onOpenSubMenu(menu: ActionMenu): Boolean {
        val view = target as MenuPresenterImpl
        if (menu !== view.menu) {
            view.openSubMenuId = (menu as SubActionMenu).item.id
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
        var context = view.r()
        if (context == null) {
            context = view.context
        }

        MraidRequestHandler.handle(ActivityContexts.resolve(context, view), request)
    }
    override fun onMoved(fromPosition: Int, toPosition: Int) {
        (target as ItemAdapter<*>).notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Returns false only when no listener is set. Every other id, including unhandled ones,
     * returns true. The listener is assumed to be MainActivity.
     */
    override fun onMenuItemSelected(menuItem: ActionMenu, menuItem1: MenuItem): Boolean {
        val onNavigationItemSelectedListener = (target as NavigationView).k
        if (onNavigationItemSelectedListener == null) return false
        val activity = onNavigationItemSelectedListener as MainActivity
        val itemId = menuItem1.itemId
        if (itemId == R.id.premiumMenuItem) {
            (activity.getBinding() as MainDrawerBinding).drawerLayout.close()
            val action = NavActions.subscription()
            if (PremiumEntitlementManager.status == 3) {
                activity.openSubscription()
            } else {
                val bundle = Bundle()
                bundle.putAll(action.args)
                bundle.putString("EXTRA_REDIRECT", "REDIRECT_DRAWER_SUBSCRIPTION_ITEM")
                val actionId = action.actionId
                // Navigation failures are swallowed so a drawer tap cannot crash the activity.
                runCatching {
                    Navigation.findNavController(activity, R.id.mainHostFragment).navigate(actionId, bundle, null)
                }
            }
        } else {
            if (itemId == R.id.vibrationMenuItem) {
                val item1 = (activity.getBinding() as MainDrawerBinding).subscriptionBinding.navigationView.menu
                    .findItem(R.id.vibrationMenuItem)
                (item1.actionView as SwitchMaterial).toggle()
                val manager = activity.equalizerManager
                val checked = (item1.actionView as SwitchMaterial).isChecked
                manager.submit(EqualizerCommand(manager, checked, 2))
                com.syvano.analytics.AnalyticsManager.trackWithContext(activity, item1.isChecked, "vibration_enable")
                return true
            }
            if (itemId == R.id.shareMenuItem) {
                val string = activity.getString(R.string.share_text)
                val text = string + "\nhttps://play.google.com/store/apps/details?id=com.example.app"
                val intent = Intent()
                intent.action = "android.intent.action.SEND"
                intent.putExtra("android.intent.extra.TEXT", text)
                intent.type = "text/plain"
                activity.startActivity(intent)
                return true
            }
            if (itemId == R.id.rateMenuItem) {
                (activity.getBinding() as MainDrawerBinding).drawerLayout.close()
                val dialog = RateDialog()
                dialog.setCancelable(true)
                dialog.hasRedirect = true
                dialog.redirect = "REDIRECT_FROM_DRAWER"
                val supportFragmentManager = activity.supportFragmentManager
                dialog.show(supportFragmentManager, dialog.dialogTag)
                return true
            }
            if (itemId == R.id.contactMenuItem) {
                ContactLauncher().launch(activity)
                return true
            }
            if (itemId == R.id.settingMenuItem) {
                (activity.getBinding() as MainDrawerBinding).drawerLayout.close()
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
     * initActionBar must run first so actionBar exists. A null bar counts as not visible.
     */
    override fun isNavigationVisible(): Boolean {
        val delegate = target as CompatDelegate
        delegate.initActionBar()
        val subtitleView = delegate.actionBar
        return subtitleView != null && subtitleView.getDisplayOptions() and 4 != 0
    }

    /**
     * Unrecognised keys and values of the wrong type are ignored. An unknown "k" id becomes
     * UNKNOWN. An empty "xs" keeps the previous value.
     */
    override fun visit(aVar: SymbolName, obj: Any?) {
        val trackSelectionOverride = target as ClassHeaderReader
        when (aVar.asString()) {
            "k" -> {
                if (obj is Int) {
                    val headerKind = HeaderKind.BY_ID.get(obj) as HeaderKind?
                    trackSelectionOverride.kind = headerKind ?: HeaderKind.UNKNOWN
                    return
                }
            }
            "mv" -> {
                if (obj is IntArray) {
                    trackSelectionOverride.metadataVersion = obj
                    return
                }
            }
            "xs" -> {
                if (obj is String) {
                    if (obj.isNotEmpty()) {
                        trackSelectionOverride.extraString = obj
                    }
                }
            }
            "xi" -> {
                if (obj is Int) {
                    trackSelectionOverride.extraInt = obj
                }
            }
        }
    }
    override fun onClose(view: MraidView) { }

    override fun onLoadCanceled(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
        (target as ManifestMediaSource).onLoadCanceled(loadable as ResultLoadable, loadDurationMs)
    }

    override fun setActionBarUpIndicator(drawable: Drawable?, contentDescription: Int) {
        val delegate = target as CompatDelegate
        delegate.initActionBar()
        val actionBar = delegate.actionBar
        if (actionBar != null) {
            actionBar.setUpIndicator(drawable)
            actionBar.setUpDescription(contentDescription)
        }
    }

    override fun getThemeUpIndicator(): Drawable? {
        val attrs = StyledAttributes.obtain((target as CompatDelegate).getThemedContext(), null, intArrayOf(com.appsflyer.R.attr.homeAsUpIndicator))
        val drawable = attrs.getDrawable(0)
        // The drawable is taken before recycle, since the attributes cannot be read afterwards.
        attrs.recycle()
        return drawable
    }

    override fun setActionBarDescription(contentDescription: Int) {
        val delegate = target as CompatDelegate
        delegate.initActionBar()
        val actionBar = delegate.actionBar
        if (actionBar != null) {
            actionBar.setUpDescription(contentDescription)
        }
    }

    fun acquire(dispatcher: DrmEventDispatcher) { }

    /**
     * Only sets flags; passing false leaves an existing flag unchanged.
     */
    fun updateFlag(i: Int, enabled: Boolean) {
        val view = target as FlagSet
        if (enabled) {
            view.add(i)
        }
    }

    fun getCryptoConfig(): CryptoSettings? {
        return null
    }

    fun getError(): DrmSessionException? {
        // Returns null for a kind-16 instance, whose target is null.
        return target as DrmSessionException?
    }

    fun getSchemeUuid(): UUID {
        return DrmUuids.DEFAULT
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
        val dispatcher = (target as AudioRenderer).eventDispatcher
        val handler = dispatcher.handler as Handler?
        if (handler != null) {
            handler.post(DispatchRunnable(dispatcher, audioSinkException, 6))
        }
    }

    /**
     * The view and model are updated before the index is read, so the adapter and spinner show the
     * newly applied preset.
     */
    fun onPresetSelected(presetModel: PresetModel) {
        val fragment = target as EqualizerFragment
        val binding = fragment.binding as FragmentEqualizerBinding
        binding.equalizerView.setPreset(presetModel)
        fragment.getViewModel().applyPreset(presetModel, false)
        fragment.presetAdapter.selectedIndex = IndexUtils.toIndex(fragment.getViewModel().selectedPreset.getValue())
        val binding1 = fragment.binding as FragmentEqualizerBinding
        binding1.presetSpinner.setSelection(IndexUtils.toIndex(fragment.getViewModel().selectedPreset.getValue()))
        fragment.vibrationManager.vibrate()
    }

    /**
     * A plain file with this name is deleted first so that mkdirs can create the directory. The
     * results of delete and mkdirs are not checked, so the directory may still be missing.
     */
    fun getCacheDirectory(): File {
        val file = target as CacheContext
        val dir = File(file.context.cacheDir, "lottie_network_cache")
        if (dir.isFile) {
            dir.delete()
        }
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    fun release(dispatcher: DrmEventDispatcher) { }

    fun requiresSecureDecoder(mimeType: String): Boolean {
        return false
    }

    /**
     * Closing a submenu closes the whole root menu before the callback is told.
     */
    override fun onCloseMenu(menu: ActionMenu, allMenusAreClosing: Boolean) {
        if (menu is SubActionMenu) {
            menu.parentMenu.getRootMenu().close(false)
        }
        val callback = (target as MenuPresenterImpl).callback
        callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    /**
     * Nested classes resolve their outer class first, recursing once per nesting level, then look
     * up the simple name in the inner scope. Top-level classes use only the first package
     * fragment. It returns null when any step finds nothing.
     */
    fun resolveClass(javaClass: JavaClassHandle): ClassSymbol? {
        val classId = javaClass.getClassId()
        val klass = javaClass.jClass
        val declaringClass = klass.declaringClass
        var outerClass: JavaClassHandle? = null
        if (declaringClass != null) {
            outerClass = JavaClassHandle(declaringClass)
        }
        if (outerClass != null) {
            val outer = resolveClass(outerClass)
            val scope = outer?.getInnerClassScope()
            val classifier = scope?.findClassifier(SymbolName.identifier(klass.simpleName), 19)
            if (classifier is ClassSymbol) {
                return classifier
            }
        } else {
            val fragment = Lists.asList((target as PackageProvider).getPackageFragments(classId.getPackageFqName())).firstOrNull() as PackageFragment?
            if (fragment != null) {
                return fragment.components.scope.findJavaClass(SymbolName.identifier(klass.simpleName), javaClass)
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
        val runnable = CallbackRunnable(callback, 29)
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
    override fun continueLoading(j: Long): Boolean {
        var z: Boolean = false
        while (true) {
            val nextLoadPositionUs = this.getNextLoadPositionUs()
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                break
            }
            var z2 = false
            for (sequenceable in target as Array<BufferLoader>) {
                val nextLoadPositionUs2 = sequenceable.getNextLoadPositionUs()
                if (nextLoadPositionUs2 == nextLoadPositionUs || (nextLoadPositionUs2 != Long.MIN_VALUE && nextLoadPositionUs2 <= j)) {
                    z2 = z2 or sequenceable.continueLoading(j)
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
    fun writeTempCacheFile(cacheKey: String, inputStream: InputStream, cacheTemp: CacheFileExtension): File {
        val p1 = cacheFileName(cacheKey, cacheTemp, true)
        val dstFile = File(getCacheDirectory(), p1)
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
        for (component1 in target as Array<BufferLoader>) {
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
        for (component1 in target as Array<BufferLoader>) {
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
        loadable: Loadable,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        iOException: IOException,
        errorCount: Int
    ): LoaderRetryAction {
        val resultLoadable = loadable as ResultLoadable
        val loader = target as ManifestMediaSource
        val dispatcher = loader.eventDispatcher
        val idSource = LoadInfo.idSource
        val taskId = resultLoadable.taskId
        val uri = resultLoadable.dataSource.lastUri
        dispatcher.loadError(LoadInfo(loadDurationMs), resultLoadable.type, iOException, true)
        loader.onTimestampError(iOException)
        return DataLoader.DONT_RETRY
    }

    override fun visitEnd(){ }

    /**
     * An empty array counts as not loading.
     */
    override fun isLoading(): Boolean {
        for (component2 in target as Array<BufferLoader>) {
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
        return (target as CompatDelegate).getThemedContext()
    }

    override fun onInserted(position: Int, count: Int) {
        (target as ItemAdapter<*>).notifyItemRangeInserted(position, count)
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

    override fun visitClassLiteral(name: SymbolName, value: ClassLiteral?) { }

    override fun reevaluateBuffer(j: Long) {
        for (component1 in target as Array<BufferLoader>) {
            component1.reevaluateBuffer(j)
        }
    }

    /**
     * A null result means the array argument is skipped.
     */
    override fun visitArray(name: SymbolName): AnnotationArrayVisitor? {
        return when (name.asString()) {
            "d1" -> {
                HeaderArrayVisitor(this, 0)
            }
            "d2" -> {
                HeaderArrayVisitor(this, 1)
            }
            else -> {
                null
            }
        }
    }

    override fun onRemoved(position: Int, count: Int) {
        (target as ItemAdapter<*>).notifyItemRangeRemoved(position, count)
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
        val fragment = target as PackageFragment
        return "$fragment: " + (StorageUtils.getValue(fragment.binaryClasses, PackageFragment.PROPERTIES[0]) as Map<*, *>).keys
    }

    override fun visitEnum(name: SymbolName, enumClassId: ClassIdRef, enumEntryName: SymbolName) { }

    override fun onLoadStarted(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, retryCount: Int) { }

    override fun visitAnnotation(classId: ClassIdRef, name: SymbolName): AnnotationArgumentVisitor? {
        return null
    }
    /**
     * The offset is the loaded time minus the elapsed realtime at completion. For example, a
     * result of 10000 at 4000 gives 6000. The result must be a Long or the cast throws. The
     * manifest is processed only after the offset is set.
     */
    override fun onLoadCompleted(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val resultLoadable = loadable as ResultLoadable
        val view = target as ManifestMediaSource
        val idSource = LoadInfo.idSource
        val taskId = resultLoadable.taskId
        val uri = resultLoadable.dataSource.lastUri
        view.eventDispatcher.loadCompleted(LoadInfo(loadDurationMs), resultLoadable.type, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L)
        view.elapsedRealtimeOffsetMs = (resultLoadable.result as Long) - elapsedRealtimeMs
        view.processManifest(true)
    }

    override fun onShowFailed(view: MraidView, error: MraidError) {
        val sink = target as MraidEventSink
        val adError = ErrorMapper.toAdError(error)
        val controller = sink as MraidAdController
        (controller.callback as AdProcessCallback).processShowFail(adError)
    }
}
