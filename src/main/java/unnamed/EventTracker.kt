package unnamed

import android.content.Context
import android.opengl.Matrix
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import com.syvano.analytics.AnalyticsManager
import com.syvano.manifest.BGNDefaultPanelActivity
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
import java.util.logging.Logger

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.HyperAudio

/**
 * Holds one of several unrelated object shapes, picked by constructor; each method casts
 * localObject, context and key to the shape it expects, so calling it on another shape throws
 * ClassCastException.
 */
class EventTracker :TrackSink, zzaat{

    val localObject:Any?
    var context:Any?=null
    var key:Any?=null
    var valid=false

    constructor(i:Int){
        when(i){

            // Cases 5 and any other value differ only in the OrientationFilter argument (2 vs 1);
            // case 7 holds an empty list and starts valid.
            5->{
                localObject=FloatArray(16)
                this.context=FloatArray(16)
                this.key=OrientationFilter(2)
            }

            7->{
                localObject=ArrayList<Any>()
                valid=true
            }

            else ->{
                localObject=FloatArray(16)
                this.context=FloatArray(16)
                this.key=OrientationFilter(1)
            }
        }
    }

    constructor(context:Context?,name: kotlin.String?,allowWithoutContext:Boolean){
        localObject=ArrayList<Any>()
        this.valid=true
        if (context==null){
            if (!allowWithoutContext){
                Logger4.warn("BGNAnalytics","Skipping all functions, BGNAnalytics is not initialized properly.")
                valid=false
            }else {
                this.context=null
                // Throws on a null name here. Keys are capped at 40 characters, so a 45-character
                // name keeps its first 40.
                this.key=if (name!!.length>40) name.substring(0,40)else name

            }
        }else{
            this.context=context.applicationContext
            // The prefix is applied before the 40-character cap, so it counts toward the limit.
            val trackingKey=AnalyticsManager.prefixEventName(name)
            this.key = if (trackingKey.length > 40) {
                trackingKey.substring(0, 40)
            } else {
                trackingKey
            }
        }


        // Checked after the key is stored; an empty name still leaves the object built but
        // invalid, so later calls do nothing.
        if (TextUtils.isEmpty(name)){
            if(MainHandler.instance.debugMode){
                Logger4.error("BGNAnalytics", "Empty event key received in the app, dumping stack trace.", Throwable())
            }
            valid=false
        }
    }

    constructor(cache: FileCache,record: CacheRecord){
        this.key=cache
        this.localObject=record
        if (record.readable){
            this.context=null
        }else{
            // One written flag per slot, set by openFile; this supports slot indices 0 and 1 only.
            this.context=BooleanArray(2)
        }

    }

    constructor(bgnDefaultPanelActivity: BGNDefaultPanelActivity){
        valid=false
        localObject=bgnDefaultPanelActivity
    }

    constructor(delegator: TrackSink,format: TrackDecorator){
        this.localObject=delegator
        this.context=format
        this.key=SparseArray<WrappedTrack>()
    }

    constructor(owner: zzabc, parameters: zzaaq, enabled: Boolean,indices: IntArray){

        localObject=owner
        this.context=parameters
        this.valid=enabled
        this.key=indices
    }

    constructor(application: Context,looper1: Looper,looper2: Looper,listener: PlaybackListener,handlerFactory: HandlerFactory){
        this.localObject=application.applicationContext
         this.key=handlerFactory.createHandler(looper1,null)
        context=ListenerDispatcher(this,handlerFactory.createHandler(looper2,null),listener)
    }

    companion object{

        @JvmField
        val textBytes:ByteArray=byteArrayOf(115,104,111,119,80,97,115,115,119,111,114,100)

        @JvmStatic
        fun fillRotationMatrixCopy(m1:FloatArray,m2:FloatArray){
            Matrix.setIdentityM(m1,0)

            // Normalises (m2[10], m2[8]) into cosine and sine of a rotation about the Y axis in
            // column-major order. Example: m2[10]=3, m2[8]=4 gives sqSum=5, c=0.6, s=0.8. Both
            // zero gives 0/0, so c and s become NaN.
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

        @JvmStatic
        fun setParentEnabledState(key:kotlin.String?,view:View,disabled:Boolean){
            // An empty or null key leaves the parent untouched. view.parent must be a ViewGroup or
            // the cast throws.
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
    }

    override fun track(stream: Int, type: Int): TrackHandle {
        val that = key as SparseArray<WrappedTrack>
        val that1 = this.localObject as TrackSink

        // Only type 3 tracks are wrapped, and each stream gets one wrapper that is reused on later
        // calls. Any other type sets valid, which endTracks then reads.
        return if (type != 3) {
            valid = true
            that1.track(stream, type)
        } else {
            var delegator = that[stream]
            if (delegator == null) {
                delegator = WrappedTrack(that1.track(stream, type), context as TrackDecorator)
                that.put(stream, delegator)
            }

            delegator
        }
    }


    override fun endTracks() {
        val that = key as SparseArray<WrappedTrack>

        (localObject as TrackSink).endTracks()
        // Wrappers are marked final only after at least one non-type-3 track was requested.
        if (valid) {
            for (i in 0 until that.size()) {
                that.valueAt(i).isFinal = true
            }
        }
    }

    override fun setFormat(that: FormatInfo) {
        (localObject as TrackSink).setFormat(that)
    }

    override fun p(index:Int, group: zzbg,supportFlags: IntArray?): com.google.android.gms.internal.ads.s {
        val parameters = context as zzaaq?
        val checker=TrackSupportChecker(localObject as zzabc,parameters)
        val rendererIndex=(key as IntArray)[index]

        val emptyList = zzgxm.c
        val builder = zzgxj(4)
        for(i6 in 0 until group.a){
            val enabled = valid
            // supportFlags must be non-null and hold at least group.a entries, one per track.
            builder.c(TrackCandidate( index,group,i6,parameters,supportFlags!![i6],enabled,checker))
        }
        return builder.f()
    }

     fun releaseIfOwner(){
        val obj=(localObject as CacheRecord)
        if(obj.activeEditor==this){
            val obj1=key as FileCache
            // Without a robust file system the edit is not finished; the record is only marked
            // orphaned.
            if (obj1.robustFileSystem){
                obj1.finishEdit(this,false)
            }else{
                obj.orphaned=true
            }
        }
    }

     fun commit(){
        val obj=key as FileCache
        synchronized(obj){
            // An editor finishes at most once: a second commit or abort throws
            // IllegalStateException. valid becomes true even when this editor was no longer
            // active.
            check(!this.valid)
            val obj1=(localObject as CacheRecord)
            if (obj1.activeEditor==this){
                obj.finishEdit(this, true)
            }
            this.valid=true
        }
    }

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

     fun openFile(i:Int): DataSink {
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
                        val logger: Logger = SinkFactory.logger
                        StreamSink(FileOutputStream(file, false), TimeLimit())
                    } catch (e:FileNotFoundException){
                        file.parentFile.mkdirs()
                        val logger: Logger = SinkFactory.logger
                        StreamSink(FileOutputStream(file, false), TimeLimit())
                    }
                } catch (e:FileNotFoundException){
                    return NullSink()
                }
                return GuardedSink(sink, EditorCallback(4, obj1, this))
            }

            return NullSink()
        }
    }

     fun cancelPending(){
        // valid is cleared after posting, so the cleanup is posted at most once.
        if (!valid){
            return
        }
        (key as TaskHandler).post(CleanupTask(this, 16))
        valid=false
    }

     fun flushEvents(){
        if (!valid) {
            return
        }
        var ctx = this.context as Context?
        if (ctx!=null) {
            if (ctx.applicationContext != null) {
                ctx = ctx.applicationContext
            }
            if ((ctx !is ConsentProvider || (ctx as HyperAudio).isProminentDisclosureAgreed()) && !AnalyticsManager.isConfigured()) {
                val mainHandler = MainHandler.instance
                var millis: Any? = 0L
                val consentHandler = ActivityCheck(25)
                run waiting@{
                    // On the handler thread the check runs directly, because posting and then
                    // waiting would block the thread that has to run it.
                    if (MainHandler.isHandlerThread()) {
                        millis = consentHandler.apply(null)
                    } else {
                        // Runs the check on the handler thread and waits for its result.
                        val lock = java.lang.Object()
                        val isUpdated = AtomicBoolean(false)
                        val task = ResultHolder()
                        MainHandler.instance.handler.postAtFrontOfQueue(SyncRunnable(0, task, consentHandler, lock, isUpdated))

                        synchronized(lock){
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

                if ((millis as Long) > 10000L && MainHandler.instance.debugMode) {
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

     fun addEvent(obj:Any?,name: kotlin.String?){
        val map = this@EventTracker.localObject as ArrayList<EventParam>
        if(this@EventTracker.valid){
            for (defaultValueFallback in map){
                // Throws on a null name. An existing key is updated in place; new keys have spaces
                // replaced with underscores.
                if (name!! == defaultValueFallback.key()){
                    defaultValueFallback.setValue(obj)
                    return
                }
            }
            map.add(EventParam(name!!.replace(" ","_"),obj))
        }
    }

    fun bindCheckBox(view:CompoundButton,key:kotlin.String){
        view.isChecked=PreferenceStore.isChecked(key)
        view.setOnCheckedChangeListener(SettingCheckListener(0,this,key))
        val parent=view.parent as ViewGroup
        // A locked setting greys out its parent row (alpha 0.5) and removes the row's click
        // handler, so it cannot be toggled.
        setParentEnabledState(key,view,PreferenceStore.isLocked(key))
        if (PreferenceStore.isLocked(key)){
            parent.setOnClickListener(null)
            view.isChecked=PreferenceStore.isChecked(key)
            return
        }else{
            parent.setOnClickListener(ToggleClickListener(view,3))
        }
    }

     fun recordError(info:AdResponseInfo,error:LoadError){
        this.key=error
        val bundle = Bundle()
        // The error code goes into the bundle used for macro expansion; URLs that expand to empty
        // are dropped.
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

     fun sendOrQueue(name:kotlin.String?,task: EventTask){
        val context = this.context as Context?
        if (AnalyticsManager.isReady(context)){
            val bgnAnalytics: AnalyticsManager = AnalyticsManager.instance
            var inFlush: Boolean
            synchronized(bgnAnalytics.queueLock) {
                inFlush = bgnAnalytics.pendingFlush
            }
            // When the caller already holds stateLock the task runs inline. Otherwise it is posted
            // to the main handler only while a flush is pending; pendingFlush is read under
            // queueLock.
            if (Thread.holdsLock(bgnAnalytics.stateLock)) {
                task.run()
            } else if (inFlush) {
                MainHandler.post(DelegateRunnable(15, this, task, name), false)
            } else {
                task.run()
            }
        }else{
            // Before analytics is ready, events are queued instead of dropped.
            AnalyticsManager.queueTask(task)
            Logger4.debug("BGNAnalytics", "Adding event with key to queue: $name")
        }
    }
}
