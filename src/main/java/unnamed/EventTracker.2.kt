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
 * The rest of EventTracker.kt: shapes of library and debug-panel code merged into that class
 * (media3 track sink wrapper, GMA zzaat, disk-cache editor, player listener, rotation matrices,
 * debug-panel switches). Kept out of the build; nothing in the build constructs these shapes.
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

}
