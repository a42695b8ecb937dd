/*
 * Packs many unrelated callback and helper roles into one class, each backed by whatever object
 * the chosen constructor stored in value. Every method casts value to the type it needs, such as
 * Resources for track labels, a Bundle for notification parameters, or a DashSource for manifest
 * loading, so one instance serves only the methods that match its payload. A mismatched call fails
 * with a ClassCastException. The kind tag comes from the constructor, and only onChanged branches
 * on it. Several methods reach package-private or private library members through reflection.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Rect
import android.media.AudioAttributes
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.collection.MutableIntSet
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.Log as MediaLog
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer
import androidx.recyclerview.widget.RecyclerView

import com.facebook.ads.internal.api.AdComponentFrameLayout
import com.facebook.ads.internal.api.AdComponentViewParentApi
import com.belrivia.atom.sdk.utils.fi.AtomConsumer

import io.bidmachine.media3.common.ParserException
import io.bidmachine.media3.datasource.DataSourceException
import io.bidmachine.media3.datasource.HttpDataSource.CleartextNotPermittedException
import io.bidmachine.media3.exoplayer.dash.DashManifestStaleException
import io.bidmachine.media3.exoplayer.upstream.Loader
import io.bidmachine.media3.exoplayer.upstream.Loader.UnexpectedLoaderException
import io.bidmachine.nativead.view.MediaView
import io.bidmachine.rendering.ad.view.AdView

import java.io.FileNotFoundException
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale
import java.util.MissingFormatArgumentException
import java.util.Objects
import java.util.UUID
import java.util.concurrent.CountDownLatch

import org.json.JSONArray
import org.json.JSONException

import kotlinx.coroutines.CancellableContinuation

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response

class GamLoadCallback : AdComponentViewParentApi, androidx.lifecycle.Observer<Any?>, OnApplyWindowInsetsListener, AtomConsumer<Any?>, Loader.Callback, TaskAction,
    EngineSupplier, ActivityResultCallback<Any?>, Callback<Any?>, FutureResolver, VideoLoadListener, TypeHolder {
    /**
     * Tag set by every constructor. Either the constructor chooses it (3, 6, 13, 25, 28) or the
     * caller passes it in. onChanged treats 22 as the invalidation case and any other kind as a
     * click dispatch.
     */
    @JvmField
    val kind: Int
    /**
     * Payload shared by all methods. Nothing reassigns it after construction, but the object it
     * refers to (latch, bundle copy, set) can still change state.
     */
    @JvmField
    val value: Any?

    companion object {
        // protobuf-javalite's empty message-info factory (ManifestSchemaFactory.EMPTY_FACTORY, private).
        @JvmField
        val FALLBACK_FACTORY: Any = LibraryInternals.get(LibraryInternals.classNamed("com.google.protobuf.ManifestSchemaFactory"), "EMPTY_FACTORY")

        // Drops the six-character short prefix so warnings show the bare key: "gcm.n.title"
        // becomes "title". Any other string, including one with the long "gcm.notification."
        // prefix, comes back unchanged.
        @JvmStatic
        fun stripGcmPrefix(str: String): String {
            return if (str.startsWith("gcm.n.")) str.substring(6) else str
        }

        // True only when the short key or its long-form twin holds exactly "1". A value such as
        // "true" or a missing key, where getString returns null, gives false.
        @JvmStatic
        fun hasNotificationFlag(bundle: Bundle): Boolean {
            return "1" == bundle.getString("gcm.n.e")
                    || "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }
    }

    /**
     * Kinds 9, 17 and 26 each get a fresh payload of their own, so instances never share one.
     * Every other kind gets the protobuf message-info factory instead.
     */
    constructor(i: Int) : super() {
        this.kind = i
        when (i) {
            9 -> {
                val h = TimeSource.SYSTEM
                val kb = ExpiringStore(h)
                this.value = kb
            }
            17 -> this.value = GrowableArray(10)
            // Starts as an empty set with no preallocated capacity. setFlag adds members to it
            // later.
            26 -> this.value = MutableIntSet(0)
            else -> {
                // protobuf-javalite's ManifestSchemaFactory builds this source, and keeps its factories
                // package-private, so its own private builder is reached by reflection. It prefers the
                // descriptor-based factory when protobuf provides one; any failure to load or invoke that
                // falls back to FALLBACK_FACTORY. The generated-message source is consulted before the
                // descriptor-based or fallback one.
                val os = LibraryInternals.call(LibraryInternals.classNamed("com.google.protobuf.ManifestSchemaFactory"), "getDefaultMessageInfoFactory")
                // Turns a null result from the reflective call into a NullPointerException with
                // message "messageInfoFactory", so a null never ends up stored.
                this.value = Objects.requireNonNull(os, "messageInfoFactory")
            }
        }
    }

    /**
     * The ad view is held weakly so this callback does not keep it alive. onAdLoaded and
     * onAdFailedToLoad silently drop their event once it has been collected.
     */
    constructor(b: AdView) : super() {
        this.kind = 3
        this.value = WeakReference(b)
    }

    /**
     * Kind 13. The Resources supply every label string built by buildTrackName and its helpers.
     */
    constructor(c2: Resources) : super() {
        this.kind = 13
        this.value = c2
    }

    /**
     * Converts media3 audio attributes into the platform AudioAttributes, tagged kind 6.
     */
    constructor(op1: androidx.media3.common.AudioAttributes) : super() {
        this.kind = 6
        val builder = AudioAttributes.Builder().setContentType(op1.contentType).setFlags(op1.flags)
            .setUsage(op1.usage)
        val a = Util.SDK_INT
        // setAllowedCapturePolicy exists only from API 29 and setSpatializationBehavior only from
        // API 32. On older devices those two settings are left at platform defaults.
        if (a >= 29) {
            builder.setAllowedCapturePolicy(op1.allowedCapturePolicy)
        }
        if (a >= 32) {
            builder.setSpatializationBehavior(op1.spatializationBehavior)
        }
        this.value = builder.build()
    }

    constructor(bundle: Bundle?) : super() {
        this.kind = 25
        // Holds a copy of the mappings, so keys added or removed later in the caller's bundle are
        // not seen by getParam or stripNonEssentialKeys.
        this.value = Bundle(bundle)
    }

    /**
     * Constructor for payloads with no dedicated one. The kind given here must suit the methods
     * later called, since those methods cast value without checking.
     */
    constructor(o: Any?, i: Int) : super() {
        this.kind = i
        this.value = o
    }

    constructor(uuid: UUID, n: Int, bArr: ByteArray?, uuids: Array<UUID>?) : super() {
        this.kind = 28
        this.value = uuid
    }

    /**
     * Builds a human-readable track label. The track type comes first, from the MIME type, then
     * the codecs, then dimensions and audio fields, and picks the video, audio or language-only
     * layout. An empty result falls back to an "unknown" string.
     */
    fun buildTrackName(wc: Format): String {
        val c2: Resources = this.value as Resources
        val m: String? = wc.sampleMimeType
        val i: Int = wc.bitrate
        val i2: Int = wc.channelCount
        val i3: Int = wc.height
        val i4: Int = wc.width
        val trimmedText: String? = wc.codecs
        // getTrackType yields -1 for a null or unrecognised sample MIME type. Only then is the
        // type inferred from the other fields.
        var trackType: Int = MimeTypes.getTrackType(m)
        if (trackType == -1) {
            var r9: String? = null
            if (trimmedText != null) {
                // Splits the codecs string on commas with any surrounding whitespace, so " x , y "
                // gives ["x", "y"]. The first entry that maps to a video MIME type wins.
                val forCodecs = if (TextUtils.isEmpty(trimmedText)) arrayOf<String>() else trimmedText.trim { it <= ' ' }
                    .split("(\\s*,\\s*)".toRegex())
                    .toTypedArray<String>()
                for (str in forCodecs) {
                    val videoCodec = MimeTypes.getMediaMimeType(str)
                    if (videoCodec != null && MimeTypes.isVideo(videoCodec)) {
                        r9 = videoCodec
                        break
                    }
                }
            }
            // Without a video codec the type becomes 1 (audio) if any codec is audio. Otherwise it
            // is 2 when width or height is known, -1 when channel count and sample rate are both
            // unset, and 1 otherwise. For example: no MIME, no codecs, width 1280 and height 720
            // gives 2.
            if (r9 == null) {
                var audioCodec: String? = null
                if (trimmedText != null) {
                    val forCodecs = if (TextUtils.isEmpty(trimmedText)) arrayOf<String>() else trimmedText.trim { it <= ' ' }
                        .split("(\\s*,\\s*)".toRegex())
                        .toTypedArray<String>()
                    for (str2 in forCodecs) {
                        val codec = MimeTypes.getMediaMimeType(str2)
                        if (codec != null && MimeTypes.isAudio(codec)) {
                            audioCodec = codec
                            break
                        }
                    }
                }
                trackType = if (audioCodec != null) {
                    1
                } else if (i4 != -1 || i3 != -1) {
                    2
                } else if (i2 == -1 && wc.sampleRate == -1) {
                    -1
                } else {
                    1
                }
            } else {
                trackType = 2
            }
        }
        val s1 = ""
        // Video label: role flags, then width x height only when both are known, then bitrate in
        // Mbps. A bitrate of 2,500,000 passes 2.5f to exo_track_bitrate, and an unset bitrate (-1)
        // adds nothing.
        val s2: String = if (trackType == 2) {
            joinWithSeparator(
                buildRoleFlagLabels(wc),
                if (i4 != -1 && i3 != -1) c2.getString(
                    mobi.evnetor.sound.speaker.headphone.audio.equalizer.R.string.exo_track_resolution,
                    Integer.valueOf(i4),
                    Integer.valueOf(i3)
                ) else "",
                if (i != -1) c2.getString(
                    mobi.evnetor.sound.speaker.headphone.audio.equalizer.R.string.exo_track_bitrate,
                    java.lang.Float.valueOf(i.toFloat() / 1000000.0f)
                ) else s1
            )
        } else if (trackType == 1) {
            // Audio label: language, then channel layout, then bitrate. Channel counts map as
            // follows: below 1 adds nothing, 1 is mono, 2 is stereo, 6 or 7 is 5.1, 8 is 7.1, and
            // any other count such as 3 or 10 is the generic surround string.
            joinWithSeparator(
                buildLanguageLabel(wc),
                if (i2 == -1 || i2 < 1) "" else if (i2 != 1) if (i2 != 2) if (i2 == 6 || i2 == 7) c2.getString(
                    mobi.evnetor.sound.speaker.headphone.audio.equalizer.R.string.exo_track_surround_5_point_1
                ) else if (i2 != 8) c2.getString(
                    mobi.evnetor.sound.speaker.headphone.audio.equalizer.R.string.exo_track_surround
                ) else c2.getString(
                    mobi.evnetor.sound.speaker.headphone.audio.equalizer.R.string.exo_track_surround_7_point_1
                ) else c2.getString(
                    mobi.evnetor.sound.speaker.headphone.audio.equalizer.R.string.exo_track_stereo
                ) else c2.getString(mobi.evnetor.sound.speaker.headphone.audio.equalizer.R.string.exo_track_mono),
                if (i != -1) c2.getString(
                    mobi.evnetor.sound.speaker.headphone.audio.equalizer.R.string.exo_track_bitrate,
                    java.lang.Float.valueOf(i.toFloat() / 1000000.0f)
                ) else s1
            )
        } else {
            // For other track types only the language label is used, and that label already
            // includes the role flags.
            buildLanguageLabel(wc)
        }
        // Falls back only when every part was empty. A non-blank language gives
        // exo_track_unknown_name, which is formatted with the untrimmed language string. Otherwise
        // the result is the plain exo_track_unknown.
        if (s2.length != 0) {
            return s2
        }
        val str3 = wc.language
        if (str3 != null) {
            val obj = str3.trim { it <= ' ' }
            if (!obj.isEmpty()) {
                return c2.getString(mobi.evnetor.sound.speaker.headphone.audio.equalizer.R.string.exo_track_unknown_name, str3)
            }
        }
        return c2.getString(mobi.evnetor.sound.speaker.headphone.audio.equalizer.R.string.exo_track_unknown)
    }

    /**
     * Returns the language's display name in the default display locale with its first code point
     * upper-cased, joined with the role flag labels. If both are empty, the format's own label is
     * used, or "" when that is empty too.
     */
    fun buildLanguageLabel(wc: Format): String {
        val str = wc.language
        val str2 = wc.label
        var str3 = ""
        // "und" is skipped along with empty or null tags, so it never shows up as a language name.
        if (!TextUtils.isEmpty(str) && str != "und") {
            val forLanguageTag: Locale =
                if (Util.SDK_INT >= 21) Locale.forLanguageTag(str) else Locale(str)
            val r: Locale = Util.getDefaultDisplayLocale()
            str3 = forLanguageTag.getDisplayName(r)
            if (!TextUtils.isEmpty(str3)) {
                try {
                    // Measures the first code point rather than the first char, so a leading
                    // surrogate pair is upper-cased as one character. If the offset cannot be
                    // taken, the name is kept as it was.
                    val offsetByCodePoints = str3!!.offsetByCodePoints(0, 1)
                    str3 = str3.substring(0, offsetByCodePoints)
                        .uppercase(r) + str3.substring(offsetByCodePoints)
                } catch (e: IndexOutOfBoundsException) {
                }
            } else {
                str3 = ""
            }
        }
        val joinWithSeparator = joinWithSeparator(str3, buildRoleFlagLabels(wc))
        return if (TextUtils.isEmpty(joinWithSeparator)) if (TextUtils.isEmpty(str2)) "" else str2 else joinWithSeparator
    }

    /**
     * Bits 2, 4 and 8 of roleFlags add the alternate, supplementary and commentary strings in that
     * fixed order. Any bit of mask 1088 appends the closed-captions string. For example, roleFlags
     * 10 joins the alternate and commentary strings.
     */
    fun buildRoleFlagLabels(wc: Format): String {
        val resources = this.value as Resources
        val f: Int = wc.roleFlags
        val f2: Int = wc.roleFlags
        var str2 = if (f and 2 != 0) resources.getString(
            mobi.evnetor.sound.speaker.headphone.audio.equalizer.R.string.exo_track_role_alternate
        ) else ""
        if (f2 and 4 != 0) {
            str2 = joinWithSeparator(
                str2,
                resources.getString(mobi.evnetor.sound.speaker.headphone.audio.equalizer.R.string.exo_track_role_supplementary)
            )
        }
        if (f2 and 8 != 0) {
            str2 = joinWithSeparator(
                str2,
                resources.getString(mobi.evnetor.sound.speaker.headphone.audio.equalizer.R.string.exo_track_role_commentary)
            )
        }
        return if (f2 and 1088 != 0) joinWithSeparator(
            str2,
            resources.getString(mobi.evnetor.sound.speaker.headphone.audio.equalizer.R.string.exo_track_role_closed_captions)
        ) else str2
    }

    /**
     * Skips empty parts. The first non-empty part is kept as is, and each later one is folded in
     * through the exo_item_list format with the text so far as its first argument. ("", "A", "",
     * "B") gives exo_item_list(A, B), and all-empty input gives "". The result is never null,
     * because the start value "" and every assigned value are non-null.
     */
    fun joinWithSeparator(vararg strArr: String): String {
        var obj: String? = ""
        val resources = this.value as Resources
        for (str in strArr) {
            if (str.isNotEmpty()) {
                obj = if (TextUtils.isEmpty(obj)) {
                    str
                } else {
                    val string = resources.getString(
                        mobi.evnetor.sound.speaker.headphone.audio.equalizer.R.string.exo_item_list, obj, str
                    )
                    string
                }
            }
        }
        return obj!!
    }

    private fun ignoreError(th: Throwable?) {}
    private fun ignoreFailure(th: Throwable?) {}

    override fun onError(th: Throwable) {
        val k = this.kind
    }

    /**
     * Strict lookup in the ViewGroup held as value. IDs -1 and 0 are rejected up front, and a
     * missing view throws a NullPointerException naming the layout and the ID's resource entry
     * name, so a returned view is never null.
     */
    fun requireViewById(i: Int): View? {
        val viewGroup = this.value as ViewGroup
        if (i == -1 || i == 0) {
            throw IllegalArgumentException("requireView cannot be called with an invalid ID. Passed ID: " + i)
        }
        val findViewById = viewGroup.findViewById<View>(i)
        return if (findViewById != null) {
            findViewById
        } else throw NullPointerException(
            "Layout " + viewGroup + " does not have a view with ID " + viewGroup.resources.getResourceEntryName(
                i
            )
        )
    }

    /**
     * Lenient twin of requireViewById: invalid IDs and missing views both yield null instead of
     * throwing.
     */
    fun findViewByIdOrNull(i: Int): View? {
        return if (i == -1 || i == 0) {
            null
        } else (this.value as ViewGroup).findViewById<View>(i)
    }

    override fun accept(obj: Any?) {
        val integer = obj as Int?
    }

    /**
     * Decrements the latch held as value. When it reaches zero, threads blocked in await resume,
     * and further calls at zero change nothing.
     */
    fun countDownLatch() {
        (this.value as CountDownLatch).countDown()
    }

    /**
     * Tries the three named JCE providers in this fixed preference order and skips any that are
     * not installed. It returns the first instance ProviderEngine produces.
     */
    @Throws(GeneralSecurityException::class)
    override fun create(): Any {
        var e: Exception?
        e = null
        val strArr = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")
        val arrayList = ArrayList<Provider>()
        for (i in 0..2) {
            val provider: Provider? = Security.getProvider(strArr[i])
            if (provider != null) {
                arrayList.add(provider)
            }
        }
        // Only the first failure is kept as the cause. If no provider is installed at all, the
        // thrown exception has a null cause.
        for (next in arrayList) {
            try {
                return (this.value as ProviderEngine).getInstance(next)
            } catch (e2: Exception) {
                if (e == null) {
                    e = e2
                }
            }
        }
        throw GeneralSecurityException("No good Provider found.", e)
    }

    /**
     * Logs the failure, then updates the MediaView held as value so it stops waiting on the video.
     */
    override fun onVideoLoadFailed(hp: VideoLoader) {
        CommonUtils.logDebug(this, "MediaView video is not loaded")
        val mediaView = this.value as MediaView
        val i = MediaView.D
        mediaView.l(1)
        mediaView.t = false
    }

    override fun getType(): Type {
        return this.value as Type
    }

    /**
     * Wraps the handle in a new CompletionFuture and registers a SubscriptionCallback over that
     * future as the handle's cancellation listener before returning it.
     */
    override fun attachCompleter(lp1: CompletionHandle): Any {
        val subscription = CompletionFuture(lp1)
        lp1.addCancellationListener(SubscriptionCallback(subscription, 0))
        return subscription
    }

    override fun execute(obj: Any?) {
        val k = this.kind
        ExecutorDefaults.execute(this, obj)
    }

    fun releaseLatch() {
        (this.value as CountDownLatch).countDown()
    }

    /**
     * True for "1" or any casing of "true", via Boolean.parseBoolean. "yes", an empty string or a
     * missing key give false.
     */
    fun getBooleanParam(str: String): Boolean {
        val param = getParam(str)
        return "1" == param || java.lang.Boolean.parseBoolean(param)
    }

    /**
     * A missing or empty value gives null without logging. An unparsable one such as "4.2" logs a
     * warning under the short key name and also gives null, while "42" gives 42.
     */
    fun getIntParam(str: String): Int? {
        var num: Int? = null
        val param = getParam(str)
        if (!TextUtils.isEmpty(param)) {
            num = try {
                Integer.parseInt(param)
            } catch (e2: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(str) + "(" + param + ") into an int")
                return null
            }
        }
        return num
    }

    /**
     * Same contract as getIntParam, but for a JSON array: missing or empty gives null, and
     * malformed JSON is logged and gives null.
     */
    fun getJsonArrayParam(str: String): JSONArray? {
        var jSONArray: JSONArray? = null
        val param = getParam(str)
        if (!TextUtils.isEmpty(param)) {
            jSONArray = try {
                JSONArray(param)
            } catch (e2: JSONException) {
                Log.w(
                    "NotificationParams",
                    "Malformed JSON for key " + stripGcmPrefix(str) + ": " + param + ", falling back to default"
                )
                return null
            }
        }
        return jSONArray
    }

    /**
     * A literal value for the key wins. Otherwise "<key>_loc_key" names a string resource in
     * package str, formatted with the strings in "<key>_loc_args". For example, no "gcm.n.title"
     * but "gcm.n.title_loc_key" set to a resource name and "_loc_args" set to ["5"] returns that
     * resource formatted with "5".
     */
    fun getLocalizedParam(resources: Resources, str: String, str2: String): String? {
        val param = getParam(str2)
        if (!TextUtils.isEmpty(param)) {
            return param
        }
        val param2: String? = getParam(str2 + "_loc_key")
        if (TextUtils.isEmpty(param2)) {
            return null
        }
        val identifier = resources.getIdentifier(param2, "string", str)
        // getIdentifier returns 0 when no such string resource exists in that package, so the
        // caller receives null and uses its default.
        if (identifier == 0) {
            Log.w(
                "NotificationParams",
                stripGcmPrefix(str2 + "_loc_key") + " resource not found: " + str2 + " Default value will be used."
            )
            return null
        }
        val jsonArrayParam = getJsonArrayParam(str2 + "_loc_args")
        val strArr: Array<String?>?
        if (jsonArrayParam == null) {
            strArr = null
        } else {
            val length: Int = jsonArrayParam.length()
            strArr = arrayOfNulls<String>(length)
            var i2 = 0
            while (i2 < length) {
                strArr[i2] = jsonArrayParam.optString(i2)
                i2++
            }
        }
        // Without args the resource is fetched unformatted, so placeholders in it stay literal.
        if (strArr == null) {
            return resources.getString(identifier)
        }
        // Too few args for the resource's placeholders raises MissingFormatArgumentException,
        // which is logged and turned into null.
        return try {
            resources.getString(identifier, *strArr)
        } catch (e2: MissingFormatArgumentException) {
            Log.w(
                "NotificationParams",
                "Missing format argument for " + stripGcmPrefix(str2) + ": " + Arrays.toString(
                    strArr
                ) + " Default value will be used.", e2
            )
            null
        }
    }

    /**
     * Looks up a notification parameter by exact key first. The long-form key is used only when it
     * is present, so a key found in neither form returns null.
     */
    fun getParam(str: String): String? {
        var str2 = str
        val bundle = this.value as Bundle
        // Falls back to the long "gcm.notification." form of a "gcm.n." key.
        if (!bundle.containsKey(str2) && str2.startsWith("gcm.n.")) {
            val str3 = if (str2.startsWith("gcm.n.")) str2.replace(
                "gcm.n.",
                "gcm.notification."
            ) else str2
            if (bundle.containsKey(str3)) {
                str2 = str3
            }
        }
        return bundle.getString(str2)
    }

    /**
     * Stores the loaded URI and video info on the view's native media data, then notifies the
     * view. Each getNativeMediaData call is checked separately, so a null result skips only that
     * field.
     */
    override fun onVideoLoaded(hp: VideoLoader, obj: Uri, obj2: VideoInfo) {
        CommonUtils.logDebug(this, "MediaView video is loaded")
        val mediaView = this.value as MediaView
        val nativeMediaData = mediaView.getNativeMediaData()
        if (nativeMediaData != null) {
            (nativeMediaData as Dispatcher2).videoUri = obj
        }
        val nativeMediaData1 = mediaView.getNativeMediaData()
        if (nativeMediaData1 != null) {
            (nativeMediaData1 as Dispatcher2).videoInfo = obj2
        }
        mediaView.g()
    }

    /**
     * For any kind other than 22, a verified click is reported with its data before
     * Dispatcher2.finishClick runs, and finishClick runs whether or not the click was verified.
     */
    override fun onChanged(obj: Any?) {
        if (this.kind != 22) {
            val result = obj as ClickResult
            val jf = this.value as Dispatcher2
            if (result.isVerified) {
                jf.getAdProcessCallback().processClickVerified(result.data)
            }
            Dispatcher2.finishClick(jf)
            return
        }
        // Kind 22 ignores the result's content and only invalidates the payload.
        val result2 = obj as ClickResult
        (this.value as Invalidatable).invalidate()
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val d: Int = windowInsets.systemWindowInsetTop
        val cl: AppCompatDelegate = this.value as AppCompatDelegate
        // AppCompatDelegateImpl.updateStatusGuard does this work and returns the top inset to keep
        // (0 when a guard shows and the action mode does not overlay). The class is package-private
        // in appcompat, so it is reached by reflection.
        val updateStatusGuard = Class.forName("androidx.appcompat.app.AppCompatDelegateImpl").getDeclaredMethod(
            "updateStatusGuard", WindowInsetsCompat::class.java, Rect::class.java
        )
        updateStatusGuard.isAccessible = true
        // No Rect is passed, so updateStatusGuard works from the insets alone.
        val d2: Int = updateStatusGuard.invoke(cl, windowInsets, null) as Int
        // New insets are built only when the kept top differs. Left, right and bottom are carried
        // over unchanged. For example, a top inset of 63 that the guard reduces to 0 is passed on
        // with top 0.
        return ViewCompat.onApplyWindowInsets(
            view, if (d != d2) windowInsets.replaceSystemWindowInsets(
                windowInsets.systemWindowInsetLeft,
                d2,
                windowInsets.systemWindowInsetRight,
                windowInsets.systemWindowInsetBottom
            ) else windowInsets
        )
    }

    override fun onActivityResult(obj: Any?) {
        val l = obj as ActivityResult
        val t: FragmentManager = this.value as FragmentManager
        // The pending launches, their fields and findFragmentByWho are package-private in the
        // fragment library, so they are reached by reflection.
        val launched = FragmentManager::class.java.getDeclaredField("mLaunchedFragments")
        launched.isAccessible = true
        // Takes the oldest pending launch, so results are matched to launches in first-in,
        // first-out order. An empty deque yields null and only a warning.
        val pollFirst: Any? = (launched.get(t) as java.util.ArrayDeque<*>).pollFirst()
        if (pollFirst == null) {
            Log.w("FragmentManager", "No IntentSenders were started for $this")
            return
        }
        val str: String = pollFirst.javaClass.getDeclaredField("mWho").apply { isAccessible = true }.get(pollFirst) as String
        val i: Int = pollFirst.javaClass.getDeclaredField("mRequestCode").apply { isAccessible = true }.getInt(pollFirst)
        val findFragmentByWho: Fragment? = FragmentManager::class.java.getDeclaredMethod("findFragmentByWho", String::class.java)
            .apply { isAccessible = true }.invoke(t, str) as Fragment?
        if (findFragmentByWho == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment $str")
            return
        }
        // Delivers the request code that was recorded at launch, together with this result's code
        // and data.
        findFragmentByWho.onActivityResult(i, l.resultCode, l.data)
    }

    /**
     * Picks a retry policy for a failed manifest load and reports the error to the source's event
     * dispatcher. In the error report, the last flag is true exactly when no retry will follow.
     */
    override fun onLoadError(sN3: Loader.Loadable, j: Long, j2: Long, iOException: IOException, i: Int): RetryAction {
        val qt4 = sN3 as ParsedLoad
        val w5: DashSource = this.value as DashSource
        val b = LoadEvent.NEXT_ID
        val b1 = qt4.taskId
        val d = qt4.source.lastUri
        val mn = LoadEvent(j2)
        val d1 = qt4.dataType
        // Retries with a growing delay unless the error is one that a retry cannot fix.
        var x: Long = -9223372036854775807L
        if (!(iOException is ParserException || iOException is FileNotFoundException
                    || iOException is CleartextNotPermittedException || iOException is UnexpectedLoaderException)
        ) {
            var e1: Throwable? = iOException
            while (true) {
                if (e1 == null) {
                    // Delay grows by one second per attempt and is capped at five: the first error
                    // waits 0 ms, the third 2000 ms, and the seventh or any later one 5000 ms.
                    x = Math.min((i - 1) * 1000, 5000).toLong()
                    break
                }
                // A DataSourceException with reason 2008 anywhere in the cause chain stops the
                // walk and leaves the sentinel, so no retry follows.
                if (e1 is DataSourceException && e1.b == 2008) {
                    break
                }
                e1 = e1.cause
            }
        }
        val t3: RetryAction =
            if (x == -9223372036854775807L) LoaderActions.NO_RETRY else RetryAction(x, 0, false)
        val z = !t3.isRetry()
        w5.events.loadError(mn, d1, iOException, z)
        return t3
    }

    /**
     * Returns a copy that keeps only "from" and keys starting with "google.c.a.". Removals are
     * made on the copy while iterating the original's key set, so the set being iterated is never
     * modified.
     */
    fun stripNonEssentialKeys(): Bundle {
        val bundle = this.value as Bundle
        val bundle2 = Bundle(bundle)
        val it = bundle.keySet().iterator()
        while (it.hasNext()) {
            val str = it.next() as String?
            if (!str!!.startsWith("google.c.a.") && str != "from") {
                bundle2.remove(str)
            }
        }
        return bundle2
    }

    /**
     * Resumes the suspended caller with the transport failure, so it is thrown where the call was
     * awaited.
     */
    override fun onFailure(wd: Call<Any?>, th: Throwable) {
        val e = this.value as CancellableContinuation<Any?>
        val c1: Result.Companion = Result
        e.resumeWith(Result.failure(th))
    }

    /**
     * A 2xx response with a body resumes with that body. A 2xx response with a null body, such as
     * a 204, resumes with a KotlinNullPointerException naming the service method taken from the
     * request's Invocation tag. Any non-2xx response resumes with HttpException.
     */
    override fun onResponse(wd: Call<Any?>, nh: Response<Any?>) {
        val e = this.value as CancellableContinuation<Any?>
        if (nh.raw().isSuccessful) {
            val obj = nh.body()
            if (obj == null) {
                val invocation = Invocation::class.java.cast(wd.request().tag(Invocation::class.java))
                // Without an Invocation tag on the request, the exception is thrown here rather
                // than passed to the continuation.
                if (invocation == null) {
                    throw KotlinNullPointerException()
                }
                val method: Method = invocation.method()
                val declaringClass = method.declaringClass
                val s = "Response from " + declaringClass.name + "." + method.name + " was null but response body type was declared as non-null"
                val failure = KotlinNullPointerException(s)
                val mv3: Result.Companion = Result
                e.resumeWith(Result.failure(failure))
            } else {
                val mv32: Result.Companion = Result
                e.resumeWith(Result.success(obj))
            }
        } else {
            val failure = HttpException(nh)
            val mv33: Result.Companion = Result
            e.resumeWith(Result.failure(failure))
        }
    }

    fun setFlag(i: Int, z: Boolean) {
        val u: MutableIntSet = this.value as MutableIntSet
        if (z) {
            u.add(i)
        }
    }

    fun removeChildAt(i: Int) {
        val recyclerView: RecyclerView = this.value as RecyclerView
        val childAt = recyclerView.getChildAt(i)
        if (childAt != null) {
            // The detach callback runs before the view is removed, while it is still a child.
            // dispatchChildDetached is package-private in RecyclerView, so it is reached by
            // reflection.
            RecyclerView::class.java.getDeclaredMethod("dispatchChildDetached", View::class.java)
                .apply { isAccessible = true }.invoke(recyclerView, childAt)
            childAt.clearAnimation()
        }
        recyclerView.removeViewAt(i)
    }

    /**
     * Acts only while the view is still reachable and its f.c(false) check passes. The failure is
     * logged, then an AdViewTask is posted to the main thread.
     */
    fun onAdFailedToLoad(loader: AdLoader, error: LoadError) {
        val view = (this.value as WeakReference<*>).get() as AdView?
        if (view != null && view.f.c(false)) {
            AdLog.log(view.b, "notifyAdFailToLoad - %s", true, error)
            MainThread.post(AdViewTask(view, error, 1))
        }
    }

    /**
     * Mirror of onAdFailedToLoad for success: it needs f.c(true) to pass, then posts an
     * AdViewAction to the main thread.
     */
    fun onAdLoaded(loader: AdLoader) {
        val view = (this.value as WeakReference<*>).get() as AdView?
        if (view != null && view.f.c(true)) {
            AdLog.log(view.b, "notifyAdLoaded", false)
            MainThread.post(AdViewAction(view, 1))
        }
    }

    /**
     * This override and all those down to bringChildToFront forward their arguments unchanged to
     * the matching static access method of the AdComponentFrameLayout held as value.
     */
    override fun setLayoutParams(layoutParams: ViewGroup.LayoutParams) {
        AdComponentFrameLayout.`access$001`(this.value as AdComponentFrameLayout, layoutParams)
    }

    override fun addView(view: View?, i: Int) {
        AdComponentFrameLayout.`access$1001`(this.value as AdComponentFrameLayout, view, i)
    }

    override fun addView(view: View?, i: Int, layoutParams: ViewGroup.LayoutParams?) {
        AdComponentFrameLayout.`access$801`(this.value as AdComponentFrameLayout, view, i, layoutParams)
    }

    override fun onVisibilityChanged(view: View?, i: Int) {
        AdComponentFrameLayout.`access$701`(this.value as AdComponentFrameLayout, view, i)
    }

    override fun onWindowFocusChanged(z: Boolean) {
        AdComponentFrameLayout.`access$601`(this.value as AdComponentFrameLayout, z)
    }

    override fun setMeasuredDimension(i: Int, i2: Int) {
        AdComponentFrameLayout.`access$401`(this.value as AdComponentFrameLayout, i, i2)
    }

    override fun addView(view: View) {
        AdComponentFrameLayout.`access$901`(this.value as AdComponentFrameLayout, view)
    }

    override fun addView(view: View?, layoutParams: ViewGroup.LayoutParams?) {
        AdComponentFrameLayout.`access$1101`(this.value as AdComponentFrameLayout, view, layoutParams)
    }

    override fun addView(view: View?, i: Int, i2: Int) {
        AdComponentFrameLayout.`access$1201`(this.value as AdComponentFrameLayout, view, i, i2)
    }

    override fun onAttachedToWindow() {
        AdComponentFrameLayout.`access$201`(this.value as AdComponentFrameLayout)
    }

    override fun onDetachedFromWindow() {
        AdComponentFrameLayout.`access$301`(this.value as AdComponentFrameLayout)
    }

    override fun onMeasure(i: Int, i2: Int) {
        AdComponentFrameLayout.`access$101`(this.value as AdComponentFrameLayout, i, i2)
    }

    override fun bringChildToFront(view: View) {
        AdComponentFrameLayout.`access$501`(this.value as AdComponentFrameLayout, view)
    }

    /**
     * Reports the finished load, then decides whether the parsed manifest replaces the current
     * one. For a dynamic manifest that requires a server clock offset, a UTC timing sync is
     * started first.
     */
    override fun onLoadCompleted(sN3: Loader.Loadable, j: Long, j2: Long) {
        val qt4: ParsedLoad = sN3 as ParsedLoad
        val source: DashSource = this.value as DashSource
        val b = LoadEvent.NEXT_ID
        val b1 = qt4.taskId
        val d = qt4.source.lastUri
        val event = LoadEvent(j2)
        source.events.loadCompleted(
            event,
            qt4.dataType,
            -1,
            null,
            0,
            null,
            -9223372036854775807L,
            -9223372036854775807L
        )
        val f: DashManifestData = qt4.result as DashManifestData
        val old: DashManifestData? = source.manifest
        val i = if (old == null) 0 else old.periods.size
        val c: Long = f.getPeriod(0).startMs
        var i2 = 0
        // Counts the old periods that start before the new manifest's first period. Those are
        // dropped by advancing firstPeriodId. For example, old starts 0, 10000 and 20000 with a
        // new first start of 10000 give i2 = 1.
        while (i2 < i && source.manifest!!.getPeriod(i2).startMs < c) {
            i2++
        }
        // A dynamic manifest that is out of sync or stale is reloaded later instead of applied.
        if (f.dynamic) {
            var z = true
            // Out of sync when more old periods remain than the new manifest carries. For example,
            // 3 old periods, none dropped, and 2 new ones.
            if (i - i2 > f.periods.size) {
                MediaLog.w(
                    "DashMediaSource",
                    "Loaded out of sync manifest"
                )
            } else {
                val j4: Long = source.expiredManifestPublishTime
                // Accepted when no expired publish time is recorded, or when this manifest's
                // publish time times 1000 exceeds it. Acceptance resets the stale reload counter.
                if (j4 == -9223372036854775807L || f.publishTime * 1000L > j4) {
                    source.staleReloadAttempts = 0
                    z = false
                } else {
                    MediaLog.w(
                        "DashMediaSource",
                        "Loaded stale dynamic manifest: " + f.publishTime + ", " + source.expiredManifestPublishTime
                    )
                }
            }
            if (z) {
                val i3: Int = source.staleReloadAttempts
                source.staleReloadAttempts = i3 + 1
                // The counter is incremented before the delay is computed, so the first stale
                // reload waits 0 ms and the third waits 2000 ms, capped at 5000. Once attempts
                // reach the policy's minimum retry count, a DashManifestStaleException is stored
                // and the manifest is not applied.
                if (i3 < source.errorPolicy.getMinRetryCount(qt4.dataType)) {
                    val f2: Long = Math.min((source.staleReloadAttempts - 1) * 1000, 5000).toLong()
                    source.handler.postDelayed(source.refreshRunnable, f2)
                    return
                } else {
                    source.manifestFatalError = DashManifestStaleException()
                    return
                }
            }
        }
        source.manifest = f
        // A pending reload survives only for dynamic manifests. A static manifest always clears
        // it.
        source.reloadPending = f.dynamic and source.reloadPending
        // The load duration is subtracted from the completion time, so this records when the load
        // began.
        source.loadStartOffsetMs = j - j2
        source.loadEndTimestampMs = j
        source.firstPeriodId += i2
        synchronized(source.manifestUriLock) {
            // The URI is replaced only if this load used the exact current URI object. A URI
            // swapped in meanwhile under the same lock is therefore kept. The replacement is the
            // manifest's Location, or else the last URI the data source read.
            if (qt4.spec.uri === source.manifestUri) {
                val location: Uri? = source.manifest!!.location
                source.manifestUri = location ?: qt4.source.lastUri
            }
        }
        // A dynamic manifest with no clock offset yet must sync first. Direct schemes parse the
        // value locally, http-iso and http-xsdate fetch the time, ntp and a missing UTCTiming
        // element both use NTP, and any other scheme is reported as an error.
        if (source.manifest!!.dynamic && source.elapsedRealtimeOffsetMs == -9223372036854775807L) {
            val i4 = source.manifest!!.utcTiming
            if (i4 != null) {
                val str: String? = i4.scheme
                if (Objects.equals(
                        str,
                        "urn:mpeg:dash:utc:direct:2014"
                    ) || Objects.equals(str, "urn:mpeg:dash:utc:direct:2012")
                ) {
                    try {
                        // Offset equals the server's wall-clock time minus the local timestamp
                        // taken at load end. A parse failure is routed to onUtcTimingError instead
                        // of being thrown.
                        source.elapsedRealtimeOffsetMs =
                            TimeParser.parseDateTime(i4.value) - source.loadEndTimestampMs
                        source.processManifest(true)
                        return
                    } catch (e: ParserException) {
                        source.onUtcTimingError(e)
                        return
                    }
                } else if (Objects.equals(
                        str,
                        "urn:mpeg:dash:utc:http-iso:2014"
                    ) || Objects.equals(str, "urn:mpeg:dash:utc:http-iso:2012")
                ) {
                    source.loadUtcTiming(
                        i4,
                        IsoTimingParser()
                    )
                    return
                } else if (Objects.equals(
                        str,
                        "urn:mpeg:dash:utc:http-xsdate:2014"
                    ) || Objects.equals(str, "urn:mpeg:dash:utc:http-xsdate:2012")
                ) {
                    source.loadUtcTiming(
                        i4,
                        ParserVariant(10)
                    )
                    return
                } else if (Objects.equals(
                        str,
                        "urn:mpeg:dash:utc:ntp:2014"
                    ) || Objects.equals(str, "urn:mpeg:dash:utc:ntp:2012")
                ) {
                    source.loadNtpTiming()
                    return
                } else {
                    source.onUtcTimingError(IOException("Unsupported UTC timing scheme"))
                    return
                }
            }
            source.loadNtpTiming()
            return
        }
        // Static manifests, and dynamic ones whose offset is already known, are processed at once.
        source.processManifest(true)
    }

    override fun onLoadCanceled(sN3: Loader.Loadable, j: Long, j2: Long, z: Boolean) {
        val qt4: ParsedLoad = sN3 as ParsedLoad
        (this.value as DashSource).onManifestLoadCanceled(qt4, j2)
    }

    override fun onLoadStarted(sN3: Loader.Loadable, j: Long, j2: Long, i: Int) {
        val qt4: ParsedLoad = sN3 as ParsedLoad
        val w5: DashSource = this.value as DashSource
        val event: LoadEvent
        // With a retry count of 0 the event is built from the load's data spec. A retry builds it
        // from the elapsed load duration instead.
        if (i == 0) {
            val b = LoadEvent.NEXT_ID
            val b1 = qt4.taskId
            val spec = qt4.spec
            event = LoadEvent(spec)
        } else {
            val b = LoadEvent.NEXT_ID
            val b1 = qt4.taskId
            val d = qt4.source.lastUri
            event = LoadEvent(j2)
        }
        w5.events.loadStarted(
            event,
            qt4.dataType,
            -1,
            null,
            0,
            null,
            -9223372036854775807L,
            -9223372036854775807L,
            i
        )
    }

    /**
     * Logs the sink error under the renderer's tag before the reflective lookup, so the log entry
     * appears even if that lookup throws.
     */
    fun reportAudioSinkError(exception: Exception) {
        MediaLog.e("MediaCodecAudioRenderer", "Audio sink error", exception)
        // The renderer's dispatcher is private in the served MediaCodecAudioRenderer: reflection.
        val dispatcher = LibraryInternals.get(this.value as MediaCodecAudioRenderer, "eventDispatcher") as AudioRendererEventListener.EventDispatcher
        dispatcher.audioSinkError(exception)
    }
}
