package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import com.syvano.analytics.AnalyticsManager

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.HyperAudio

/**
 * The analytics event builder: collects key-value pairs for one event and hands them to
 * AnalyticsManager. The other shapes this class once held (media3 track sink, GMA, disk-cache
 * editor, player listener, rotation matrices, debug-panel switches) are in EventTracker.2.kt,
 * which stays out of the build.
 */
class EventTracker {

    val localObject:Any?
    var context:Any?=null
    var key:Any?=null
    var valid=false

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
            if(AppUtils.instance.debugMode){
                Logger4.error("BGNAnalytics", "Empty event key received in the app, dumping stack trace.", Throwable())
            }
            valid=false
        }
    }

    companion object{

        @JvmField
        val textBytes:ByteArray=byteArrayOf(115,104,111,119,80,97,115,115,119,111,114,100)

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

     fun flushEvents(){
        if (!valid) {
            return
        }
        var ctx = this.context as Context?
        if (ctx!=null) {
            if (ctx.applicationContext != null) {
                ctx = ctx.applicationContext
            }
            if ((ctx !is ApplicationHost || (ctx as HyperAudio).isProminentDisclosureAgreed()) && !AnalyticsManager.isConfigured()) {
                val mainHandler = AppUtils.instance
                var millis: Any? = 0L
                val consentHandler = ActivityCheck(25)
                run waiting@{
                    // On the handler thread the check runs directly, because posting and then
                    // waiting would block the thread that has to run it.
                    if (AppUtils.isHandlerThread()) {
                        millis = consentHandler.apply(null)
                    } else {
                        // Runs the check on the handler thread and waits for its result.
                        val lock = java.lang.Object()
                        val isUpdated = AtomicBoolean(false)
                        val task = ResultHolder()
                        AppUtils.instance.handler.postAtFrontOfQueue(SyncRunnable(0, task, consentHandler, lock, isUpdated))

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

     fun addEvent(obj:Any?,name: kotlin.String?){
        val map = this@EventTracker.localObject as ArrayList<EventParam>
        if(this@EventTracker.valid){
            for (defaultValueFallback in map){
                // Throws on a null name. An existing key is updated in place; new keys have spaces
                // replaced with underscores.
                if (name!! == defaultValueFallback.key){
                    defaultValueFallback.setValue(obj)
                    return
                }
            }
            map.add(EventParam(name!!.replace(" ","_"),obj))
        }
    }

     fun sendOrQueue(name:kotlin.String?,task: EventTask){
        val context = this.context as Context?
        if (AnalyticsManager.isReady(context)){
            val bgnAnalytics: AnalyticsManager = AnalyticsManager.INSTANCE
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
                AppUtils.run(DelegateRunnable(15, this, task, name), false)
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
