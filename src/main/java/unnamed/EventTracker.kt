/*
 * Each constructor decides what the untyped fields localObject, context and key hold and what the
 * valid flag means. Each method then casts those fields to the types its own constructor stored,
 * so a method must be called only on an instance built by the matching constructor. For events,
 * addEvent collects parameters into the list and flushEvents may first wait on a handler-thread
 * check before handing an EventTask to sendOrQueue. sendOrQueue runs that task at once, posts it,
 * or queues it with AnalyticsManager.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.opengl.Matrix
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.media3.common.util.Clock
import androidx.media3.common.util.HandlerWrapper
import androidx.media3.common.util.TimedValueQueue
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.text.SubtitleParser

import com.syvano.analytics.AnalyticsManager
import com.syvano.core.debugpanel.DebugState
import com.syvano.manifest.BGNDefaultPanelActivity
import com.syvano.core.debugpanel.DebugSettings
import com.google.android.gms.internal.ads.zzaaq
import com.google.android.gms.internal.ads.zzaat
import com.google.android.gms.internal.ads.zzabc
import com.google.android.gms.internal.ads.zzbg
import com.google.android.gms.internal.ads.zzgxj
import com.google.android.gms.internal.ads.zzgxm

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

import okio.Sink
import okio.blackholeSink
import okio.sink

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.HyperAudio

/**
 * The analytics event builder: collects key-value pairs for one event and hands them to
 * AnalyticsManager. The class also holds shapes of library and debug-panel code merged into it
 * (media3 track sink wrapper, GMA zzaat, disk-cache editor, player listener, rotation matrices,
 * debug-panel switches).
 */
class EventTracker :ExtractorOutput, zzaat{

    /**
     * Holds, by constructor: the parameter list, the first 4x4 matrix, the cache record, the panel
     * activity, the wrapped extractor output, the owner passed to p, or the application context.
     */
    val localObject:Any?
    var context:Any?=null
    var key:Any?=null
    /**
     * Its meaning depends on the constructor: the event may be sent, a track of a type other than
     * 3 was requested, the cache edit is finished, cancelPending has something to post, or the
     * enabled value given to each candidate in p.
     */
    var valid=false

    /**
     * The key is cut to 40 characters, so a 55-character name keeps its first 40. With a context,
     * the name is prefixed by AnalyticsManager first. Without one, the event is invalid unless
     * allowWithoutContext is true, and in that case name must not be null.
     */
    constructor(context:Context?,name: kotlin.String?,allowWithoutContext:Boolean){
        localObject=ArrayList<Any>()
        this.valid=true
        if (context==null){
            if (!allowWithoutContext){
                Logger4.warn("BGNAnalytics","Skipping all functions, BGNAnalytics is not initialized properly.")
                valid=false
            }else {
                this.context=null
                this.key=if (name!!.length>40) name.substring(0,40)else name

            }
        }else{
            this.context=context.applicationContext
            val trackingKey=AnalyticsManager.prefixEventName(name)
            this.key = if (trackingKey.length > 40) {
                trackingKey.substring(0, 40)
            } else {
                trackingKey
            }
        }


        // Checked after the key is set, so a null or empty name ends invalid whichever branch ran;
        // the stack trace is logged only in debug mode.
        if (TextUtils.isEmpty(name)){
            if(AppUtils.instance.debugMode){
                Logger4.error("BGNAnalytics", "Empty event key received in the app, dumping stack trace.", Throwable())
            }
            valid=false
        }
    }

    constructor(i:Int){
        when(i){

            // Case 5 and any other value build the same two matrices and timed rotation queue;
            // case 7 holds an empty list and starts valid.
            5->{
                localObject=FloatArray(16)
                this.context=FloatArray(16)
                this.key=TimedValueQueue<FloatArray>()
            }

            7->{
                localObject=ArrayList<Any>()
                valid=true
            }

            else ->{
                localObject=FloatArray(16)
                this.context=FloatArray(16)
                this.key=TimedValueQueue<FloatArray>()
            }
        }
    }

    /**
     * key holds the cache and localObject the record; a record that is not yet readable gets a
     * two-entry flag array in context, which openFile sets per index.
     */
    constructor(cache: FileCache,record: CacheRecord){
        this.key=cache
        this.localObject=record
        if (record.readable){
            this.context=null
        }else{
            this.context=BooleanArray(2)
        }

    }

    constructor(bgnDefaultPanelActivity: BGNDefaultPanelActivity){
        valid=false
        localObject=bgnDefaultPanelActivity
    }

    /**
     * key caches one wrapping TrackOutput per stream id, so repeated track calls for the same
     * stream return the same wrapper.
     */
    constructor(delegator: ExtractorOutput,format: SubtitleParser.Factory){
        this.localObject=delegator
        this.context=format
        this.key=SparseArray<TrackOutput>()
    }

    constructor(owner: zzabc, parameters: zzaaq, enabled: Boolean,indices: IntArray){

        localObject=owner
        this.context=parameters
        this.valid=enabled
        this.key=indices
    }

    /**
     * The handler built on looper1 is kept in key so that cancelPending can post the unregister on
     * it; context holds a ListenerDispatcher using a handler on looper2.
     */
    constructor(application: Context,looper1: Looper,looper2: Looper,listener: AudioNoisyListener,handlerFactory: Clock){
        this.localObject=application.applicationContext
         this.key=handlerFactory.createHandler(looper1,null)
        context=ListenerDispatcher(this,handlerFactory.createHandler(looper2,null),listener)
    }

    companion object{

        @JvmField
        val textBytes:ByteArray=byteArrayOf(115,104,111,119,80,97,115,115,119,111,114,100)

        @JvmStatic
        fun setParentEnabledState(key:kotlin.String?,view:View,disabled:Boolean){
            if (!TextUtils.isEmpty(key)){
                val viewGroup=view.parent as ViewGroup
                if (disabled){
                    viewGroup.isEnabled=false
                    viewGroup.isClickable=false
                    viewGroup.isFocusable=false
                    viewGroup.alpha=0.5f
                }else{
                    viewGroup.isEnabled=true
                    viewGroup.isClickable=true
                    viewGroup.isFocusable=true
                    viewGroup.alpha=1f
                }
            }
        }

        @JvmStatic
        fun fillRotationMatrixCopy(m1:FloatArray,m2:FloatArray){
            Matrix.setIdentityM(m1,0)

            val sqSum = Math.sqrt((m2[10]*m2[10]+m2[8]*m2[8]).toDouble()).toFloat()
            val c = m2[10]/sqSum
            val s = m2[8]/sqSum

            m1[0] = c
            m1[2] = s
            m1[8] = -s
            m1[10] = c
        }
        @JvmStatic
        fun fillRotationMatrix(m1:FloatArray,m2:FloatArray){
            Matrix.setIdentityM(m1,0)

            val sqSum = Math.sqrt((m2[10]*m2[10]+m2[8]*m2[8]).toDouble()).toFloat()
            val c = m2[10]/sqSum
            val s = m2[8]/sqSum

            m1[0] = c
            m1[2] = s
            m1[8] = -s
            m1[10] = c
        }
    }

     /**
      * Does nothing for an invalid event. When a context exists, consent is given and
      * AnalyticsManager is not yet configured, it gets a value from ActivityCheck on the handler
      * thread. In debug mode, a value above 10000 ends the call with an error and nothing is sent.
      * Otherwise the parameter list, a weak reference to the context and the key go to sendOrQueue
      * inside an EventTask.
      */
     fun flushEvents(){
        if (!valid) {
            return
        }
        var ctx = this.context as Context?
        if (ctx!=null) {
            if (ctx.applicationContext != null) {
                ctx = ctx.applicationContext
            }
            // Consent counts as given when the application is not an ApplicationHost, or when it
            // has agreed to the prominent disclosure.
            if ((ctx !is ApplicationHost || (ctx as HyperAudio).isProminentDisclosureAgreed()) && !AnalyticsManager.isConfigured()) {
                val mainHandler = AppUtils.instance
                // Starts at 0, so an interrupted wait, or a wake-up with no result, counts as not
                // overdue.
                var millis: Any? = 0L
                val consentHandler = ActivityCheck(25)
                run waiting@{
                    if (AppUtils.isHandlerThread()) {
                        millis = consentHandler.apply(null)
                    } else {
                        // Runs the check on the handler thread and waits for its result.
                        val lock = java.lang.Object()
                        val isUpdated = AtomicBoolean(false)
                        val task = ResultHolder()
                        AppUtils.instance.handler.postAtFrontOfQueue(SyncRunnable(0, task, consentHandler, lock, isUpdated))

                        synchronized(lock){
                            // Waiting only while isUpdated is false lets a result that is already
                            // set skip the wait entirely.
                            if (!isUpdated.get()){
                                try {
                                    lock.wait()
                                } catch (e:InterruptedException) { return@waiting }
                            }
                            if (isUpdated.get()) {
                                millis = task.value
                            }
                        }
                    }
                }

                if ((millis as Long) > 10000L && AppUtils.instance.debugMode) {
                    Preconditions2.fail("BGNAnalytics library is not initialized 10 seconds after consent is passed. It needs to be initialized in the application class.")

                    return
                }
            }
        }
        val valueMap = localObject as ArrayList<*>
        val contextRef: WeakReference<Context> = WeakReference<Context>(this.context as Context?)
        val eventKey = key as kotlin.String?
        val isVersionDependent: ValueHolder = ValueHolder(java.lang.Boolean.TRUE)
        sendOrQueue(
            AnalyticsManager.prefixEventName(eventKey),
            EventTask(
                this,
                isVersionDependent,
                contextRef,
                eventKey,
                valueMap,
                1
            )
        )
        isVersionDependent.value = java.lang.Boolean.FALSE
    }

     /**
      * Spaces in the name become underscores, so "play count" is stored as "play_count". A
      * parameter already stored under that key gets the new value instead of a duplicate. Ignored
      * for an invalid event, and name must not be null.
      */
     fun addEvent(obj:Any?,name: kotlin.String?){
        val map = this@EventTracker.localObject as ArrayList<EventParam>
        if(this@EventTracker.valid){
            for (defaultValueFallback in map){
                if (name!!.replace(" ","_") == defaultValueFallback.key){
                    defaultValueFallback.setValue(obj)
                    return
                }
            }
            map.add(EventParam(name!!.replace(" ","_"),obj))
        }
    }

     /**
      * When AnalyticsManager is ready for this context, the task runs at once if this thread holds
      * stateLock or no flush is pending, and is otherwise handed to AppUtils.run in a
      * DelegateRunnable. When it is not ready, the task is queued and the name logged;
      * pendingFlush is read under queueLock.
      */
     fun sendOrQueue(name:kotlin.String?,task: EventTask){
        val context = this.context as Context?
        if (AnalyticsManager.isReady(context)){
            val bgnAnalytics: AnalyticsManager = AnalyticsManager.INSTANCE
            var inFlush: Boolean
            synchronized(bgnAnalytics.queueLock) {
                inFlush = bgnAnalytics.pendingFlush
            }
            if (Thread.holdsLock(bgnAnalytics.stateLock)) {
                task.run()
            } else if (inFlush) {
                AppUtils.run(DelegateRunnable(15, this, task, name), false)
            } else {
                task.run()
            }
        }else{
            AnalyticsManager.queueTask(task)
            Logger4.debug("BGNAnalytics", "Adding event with key to queue: $name")
        }
    }

    /**
     * Types other than 3 go straight to the wrapped output and set valid. Type 3 gets one wrapper
     * per stream id around the wrapped output's own track, which is built on first request and
     * reused after that.
     */
    override fun track(stream: Int, type: Int): TrackOutput {
        val that = key as SparseArray<TrackOutput>
        val that1 = this.localObject as ExtractorOutput

        return if (type != 3) {
            valid = true
            that1.track(stream, type)
        } else {
            var delegator = that[stream]
            if (delegator == null) {
                // media3's SubtitleTranscodingTrackOutput is package-private: built by reflection.
                delegator = Class.forName("androidx.media3.extractor.text.SubtitleTranscodingTrackOutput")
                    .getConstructor(TrackOutput::class.java, SubtitleParser.Factory::class.java)
                    .apply { isAccessible = true }
                    .newInstance(that1.track(stream, type), context as SubtitleParser.Factory) as TrackOutput
                that.put(stream, delegator)
            }

            delegator
        }
    }


    /**
     * Forwards endTracks to the wrapped output before touching the cached wrappers, each of which
     * is reached by reflection.
     */
    override fun endTracks() {
        val that = key as SparseArray<TrackOutput>

        (localObject as ExtractorOutput).endTracks()
        // Wrappers suppress parsing errors only after at least one non-type-3 track was requested.
        if (valid) {
            for (i in 0 until that.size()) {
                that.valueAt(i).javaClass.getMethod("shouldSuppressParsingErrors", Boolean::class.javaPrimitiveType)
                    .apply { isAccessible = true }.invoke(that.valueAt(i), true)
            }
        }
    }

    override fun seekMap(that: SeekMap) {
        (localObject as ExtractorOutput).seekMap(that)
    }

    /**
     * Builds one AudioTrackCandidate per entry of group, up to group.a. Each shares a filter built
     * from the owner and parameters, gets its own entry from supportFlags, and passes valid as
     * enabled. supportFlags must be non-null and hold at least that many entries.
     */
    override fun p(index:Int, group: zzbg,supportFlags: IntArray?): com.google.android.gms.internal.ads.s {
        val parameters = context as zzaaq?
        val checker=AudioFormatFilter(localObject as zzabc,parameters)
        val rendererIndex=(key as IntArray)[index]

        val emptyList = zzgxm.c
        val builder = zzgxj(4)
        for(i6 in 0 until group.a){
            val enabled = valid
            builder.c(AudioTrackCandidate( index,group,i6,parameters,supportFlags!![i6],enabled,checker))
        }
        return builder.f()
    }

     /**
      * Acts only while this editor is the record's active editor: a robust file system finishes
      * the edit as failed, and otherwise the record is flagged orphaned.
      */
     fun releaseIfOwner(){
        val obj=(localObject as CacheRecord)
        if(obj.activeEditor==this){
            val obj1=key as FileCache
            if (obj1.robustFileSystem){
                obj1.finishEdit(this,false)
            }else{
                obj.orphaned=true
            }
        }
    }

     /**
      * Runs under the cache's lock and requires the edit to be unfinished. It finishes the edit as
      * successful only if this editor is still active, then marks it finished, so a second commit
      * or abort fails the check.
      */
     fun commit(){
        val obj=key as FileCache
        synchronized(obj){
            check(!this.valid)
            val obj1=(localObject as CacheRecord)
            if (obj1.activeEditor==this){
                obj.finishEdit(this, true)
            }
            this.valid=true
        }
    }

     /**
      * Same steps as commit, but finishes the edit as unsuccessful.
      */
     fun abort(){
        val obj=key as FileCache
        synchronized(obj){
            check(!this.valid)
            val obj1=(localObject as CacheRecord)
            if (obj1.activeEditor==this){
                obj.finishEdit(this, false)
            }
            this.valid=true
        }
    }

     /**
      * Returns a sink writing dirty file i and, for a record not yet readable, marks index i as
      * written. If this editor is no longer active, or the file cannot be opened even after
      * creating its parent directories, writes go to a blackhole sink. An IO error on the returned
      * sink calls releaseIfOwner under the cache's lock.
      */
     fun openFile(i:Int): Sink {
        val obj1=key as FileCache
        synchronized(obj1){
            check(!this.valid)
            val obj = localObject as CacheRecord
            if (obj.activeEditor == this) {
                if (!(localObject as CacheRecord).readable) {
                    val zArr = context as BooleanArray
                    zArr[i] = true
                }
                val file = (localObject as CacheRecord).dirtyFiles[i] as File

                val sink=try {
                    try {
                        FileOutputStream(file, false).sink()
                    } catch (e:FileNotFoundException){
                        file.parentFile.mkdirs()
                        FileOutputStream(file, false).sink()
                    }
                } catch (e:FileNotFoundException){
                    return blackholeSink()
                }
                // okhttp's FaultHidingSink is internal to okhttp: built by reflection.
                return Class.forName("okhttp3.internal.cache.FaultHidingSink")
                    .getConstructor(Sink::class.java, Function1::class.java)
                    .newInstance(sink, { _: java.io.IOException -> synchronized(obj1) { releaseIfOwner() } }) as Sink
            }

            return blackholeSink()
        }
    }

     /**
      * Posts the receiver's unregistration on the handler in key and clears valid, so repeated
      * calls post only once.
      */
     fun cancelPending(){
        if (!valid){
            return
        }
        (key as HandlerWrapper).post { (localObject as Context).unregisterReceiver(context as BroadcastReceiver) }
        valid=false
    }

    /**
     * Starts the switch from the stored flag. Each change sends an event named from key and on or
     * off, such as "Debug_screen_ads_switch_on" for key "ads", and then saves the flag. A locked
     * key dims the parent, removes its click listener and restores the stored state; otherwise
     * tapping the parent toggles the switch.
     */
    fun bindCheckBox(view:CompoundButton,key:kotlin.String){
        view.isChecked=DebugSettings.getFlag(key)
        view.setOnCheckedChangeListener { _, isChecked ->
            AnalyticsManager.createEventBuilder(localObject as BGNDefaultPanelActivity, "Debug_screen_" + key + "_switch_" + (if (isChecked) "on" else "off")).flushEvents()
            DebugSettings.saveFlag(DebugState(localObject as BGNDefaultPanelActivity), key, isChecked)
        }
        val parent=view.parent as ViewGroup
        setParentEnabledState(key,view,DebugSettings.isLocked(key))
        if (DebugSettings.isLocked(key)){
            parent.setOnClickListener(null)
            view.isChecked=DebugSettings.getFlag(key)
            return
        }else{
            parent.setOnClickListener { view.toggle() }
        }
    }

     /**
      * Stores error in key and expands each tracking URL with a bundle holding the error code,
      * adding each non-empty result to the list in localObject. A null or empty list adds nothing,
      * and trackingUrls must be an ArrayList.
      */
     fun recordError(info:AdResponseInfo,error:LoadError){
        this.key=error
        val bundle = Bundle()
        bundle.putInt("params_error_code", error.code)
        val list=info.trackingUrls
        if (list!=null && !list.isEmpty()){
            val next = list as ArrayList<kotlin.String>
            for (str in next){
                val a2 = UrlMacros.expand(bundle,str)
                    if (!TextUtils.isEmpty(a2)) {
                        (localObject as ArrayList<Any?>).add(a2)
                    }
            }
        }
    }

}
