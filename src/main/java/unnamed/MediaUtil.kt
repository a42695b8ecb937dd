// kotlin-reflect keeps the members these helpers use internal to its module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.media.MediaFormat
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.RemoteInput
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.mp4.BoxParser
import androidx.media3.extractor.mp4.PsshAtomUtil
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.internal.ads.zzfmo
import com.google.android.gms.internal.consent_sdk.zzaf
import java.io.Closeable
import java.io.UnsupportedEncodingException
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.nio.ByteBuffer
import java.util.UUID
import kotlin.reflect.jvm.internal.JVM_STATIC
import kotlin.reflect.jvm.internal.JvmFunctionSignature
import kotlin.reflect.jvm.internal.JvmPropertySignature
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KPropertyImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.RuntimeTypeMapper
import kotlin.reflect.jvm.internal.calls.Caller
import kotlin.reflect.jvm.internal.calls.CallerImpl
import kotlin.reflect.jvm.internal.calls.InternalUnderlyingValOfInlineClass
import kotlin.reflect.jvm.internal.calls.ThrowingCaller
import kotlin.reflect.jvm.internal.calls.createValueClassAwareCallerIfNeeded
import kotlin.reflect.jvm.internal.calls.getInlineClassUnboxMethod
import kotlin.reflect.jvm.internal.calls.toInlineClass
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility
import kotlin.reflect.jvm.internal.impl.load.java.JavaDescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedType
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorImpl
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedPropertyDescriptor
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.IndexedParametersSubstitution
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.Variance
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R

/**
 * The companion's helpers are called without an instance. Every instance member except onValue
 * must be supplied by a concrete subclass, covering offsets, margins, positions and swipe checks.
 */
abstract class MediaUtil {

    companion object {
        /**
         * setEnabled and isEnabled read and write this under the companion's lock; it starts
         * false.
         */
        @JvmField
        var enabled: Boolean = false

        @JvmField
        val layerIndices = intArrayOf(1, 2, 3, 6)

        @JvmField
        val sampleRates = intArrayOf(48000, 44100, 32000)

        @JvmField
        val lowSampleRates = intArrayOf(24000, 22050, 16000)

        @JvmField
        val channelTable = intArrayOf(2, 1, 2, 3, 3, 4, 4, 5)

        /**
         * bitrates and frameSizes each hold 19 entries, which is why getFrameLength requires
         * frequencyIndex / 2 to be below 19. getFrameLength indexes sampleRates by bitrateIndex 0
         * to 2.
         */
        @JvmField
        val bitrates = intArrayOf(
            32,
            40,
            48,
            56,
            64,
            80,
            96,
            112,
            128,
            160,
            192,
            224,
            256,
            320,
            384,
            448,
            512,
            576,
            640
        )

        @JvmField
        val frameSizes = intArrayOf(
            69,
            87,
            104,
            121,
            139,
            174,
            208,
            243,
            278,
            348,
            417,
            487,
            557,
            696,
            835,
            975,
            1114,
            1253,
            1393
        )

        /**
         * Every log helper below passes this shared logger as the first argument to
         * LogDispatcher.log.
         */
        @JvmField
        val log = TaggedLogger("MraidLog")

        @JvmField
        var logLevel = Log.ERROR

        @JvmField
        val consentHelper = zzaf()

        @JvmField
        val adsHelper = zzfmo()

        @JvmStatic
        fun logDebug(tag: String, format: String, vararg args: Any?) {
            // The message goes in as a lambda, so String.format runs only if LogDispatcher invokes
            // it. A format/argument mismatch therefore surfaces there as an
            // IllegalFormatException, not here.
            LogDispatcher.log(log, Log.DEBUG, tag, { String.format(format, *args) }, null, 8)
        }

        @JvmStatic
        fun logDebugLazy(tag: String, message: () -> String) {
            // Takes the caller's lambda unchanged, which suits messages that are costly to build;
            // like logDebug, it logs at DEBUG level.
            LogDispatcher.log(log, Log.DEBUG, tag, message, null, 8)
        }

        @JvmStatic
        fun logError(tag: String, format: String, vararg args: Any?) {
            LogDispatcher.log(log, Log.ERROR, tag, { String.format(format, *args) }, null, 8)
        }

        @JvmStatic
        fun logErrorWithThrowable(tag: String, throwable: Throwable) {
            // Unlike the formatted helpers, this passes null for the message and hands over the
            // throwable instead.
            LogDispatcher.log(log, Log.ERROR, tag, null, throwable, 4)
        }

        @JvmStatic
        fun logWarn(tag: String, format: String, vararg args: Any?) {
            LogDispatcher.log(log, Log.WARN, tag, { String.format(format, *args) }, null, 8)
        }

        @Synchronized
        @JvmStatic
        fun setEnabled(enable: Boolean) {
            // This is synchronized on the companion together with isEnabled, so a write here is
            // visible to the next isEnabled call on any thread.
            enabled = enable
        }

        @Synchronized
        @JvmStatic
        fun isEnabled(): Boolean {
            return enabled
        }

        @Synchronized
        @JvmStatic
        fun clearState() {

        }

        /** Sets the integer value unless it is -1, which marks an unset value. */
        @JvmStatic
        fun maybeSetInteger(format: MediaFormat, key: String, value: Int) {
            if (value != -1) {
                format.setInteger(key, value)
            }
        }

        @JvmStatic
        fun setCsdBuffers(format: MediaFormat, buffers: List<*>) {
            // Writes keys csd-0, csd-1 and so on in list order. Each element must be a ByteArray
            // or the cast throws ClassCastException; an empty list sets nothing.
            for (i in 0 until buffers.size) {
                format.setByteBuffer("csd-$i", ByteBuffer.wrap(buffers[i] as ByteArray))
            }
        }

        @JvmStatic
        fun parsePssh(psshData: ByteArray): PsshAtomUtil.PsshAtom? {
            val psshBuffer = ParsableByteArray(psshData)
            // 32 bytes is the smallest valid atom: 4 for size, 4 for type, 4 for version and
            // flags, 16 for the system ID and 4 for the data size. Shorter input returns null
            // before any read.
            if (psshBuffer.limit() < 32) {
                return null
            }

            psshBuffer.setPosition(0)
            val length = psshBuffer.bytesLeft()
            val atomSize = psshBuffer.readInt()
            // The advertised size must equal the whole buffer, so trailing or missing bytes reject
            // the atom. The same layout that buildPsshAtom writes passes this check.
            if (atomSize != length) {
                androidx.media3.common.util.Log.w(
                    "PsshAtomUtil",
                    "Advertised atom size ($atomSize) does not match buffer size: $length"
                )
                return null
            }

            val atom = psshBuffer.readInt()
            // 1886614376 is the 'pssh' box type
            if (atom != 1886614376) {
                androidx.media3.common.util.Log.w("PsshAtomUtil", "Atom type is not pssh: $atom")
                return null
            }

            val fullAtom = psshBuffer.readInt()
            // Only versions 0 and 1 are accepted; version 1 adds a key ID list between the system
            // ID and the data size.
            val version = BoxParser.parseFullBoxVersion(fullAtom)
            if (version > 1) {
                androidx.media3.common.util.Log.w("PsshAtomUtil", "Unsupported pssh version: $version")
                return null
            }

            val systemId = UUID(psshBuffer.readLong(), psshBuffer.readLong())
            val keyIds = if (version == 1) {
                // Reads a 4-byte count, then 16 bytes per key ID. For example, version 1 with 2
                // key IDs and 4 data bytes takes 32 + 4 + 32 + 4 = 72 bytes.
                Array(psshBuffer.readUnsignedIntToInt()) {
                    UUID(
                        psshBuffer.readLong(),
                        psshBuffer.readLong()
                    )
                }
            } else {
                null
            }

            val dataSize = psshBuffer.readUnsignedIntToInt()
            val bytesLeft = psshBuffer.bytesLeft()
            // The data size must match the remaining bytes exactly. Together with the size check
            // above, this means nothing may follow the data.
            if (dataSize != bytesLeft) {
                androidx.media3.common.util.Log.w(
                    "PsshAtomUtil",
                    "Atom data size ($dataSize) does not match the bytes left: $bytesLeft"
                )
                return null
            }

            val data = ByteArray(dataSize)
            psshBuffer.readBytes(data, 0, dataSize)
            // media3 keeps PsshAtom's constructor package-private, so it is reached by reflection.
            val constructor = PsshAtomUtil.PsshAtom::class.java.getDeclaredConstructor(
                UUID::class.java, Int::class.javaPrimitiveType, ByteArray::class.java, Array<UUID>::class.java
            )
            constructor.isAccessible = true
            // Arguments follow the looked-up constructor order: system ID, version, data, then key
            // IDs, which stay null for version 0.
            return constructor.newInstance(systemId, version, data, keyIds)
        }

        @JvmStatic
        fun buildPsshAtom(systemId: UUID, keyIds: Array<UUID>?, data: ByteArray?): ByteArray {
            // Size is 32 header bytes plus the data, plus 4 + 16 per key ID when keyIds is given.
            // For example, no key IDs and 10 data bytes give 42, and 2 key IDs with no data give
            // 68.
            var length = data?.size ?: 0
            length += 32
            if (keyIds != null) {
                length += keyIds.size * 16 + 4
            }
            val buffer = ByteBuffer.allocate(length)
            buffer.putInt(length)
            buffer.putInt(1886614376)
            // Full box header: version 1 when key IDs are present, no flags
            buffer.putInt(if (keyIds != null) 16777216 else 0)
            buffer.putLong(systemId.mostSignificantBits)
            buffer.putLong(systemId.leastSignificantBits)
            if (keyIds != null) {
                buffer.putInt(keyIds.size)
                for (keyId in keyIds) {
                    buffer.putLong(keyId.mostSignificantBits)
                    buffer.putLong(keyId.leastSignificantBits)
                }
            }
            // Null or empty data writes a zero data size, which matches the 32-byte minimum that
            // parsePssh accepts.
            if (data != null && data.size != 0) {
                buffer.putInt(data.size)
                buffer.put(data)
            } else {
                buffer.putInt(0)
            }
            // The buffer is filled exactly to its allocated length, so the backing array is the
            // whole atom and parsePssh can read it back.
            return buffer.array()
        }

        /**
         * Uses the known Java mapping first and falls back to DescriptorVisibilities only when the
         * visibility is not listed. kotlin-reflect keeps that mapping private, so it is read by
         * reflection.
         */
        @JvmStatic
        fun toMemberVisibility(visibility: Visibility): DescriptorVisibility {
            // The field is looked up and made accessible on every call; get(null) then reads it as
            // a static field.
            val knownVisibilities = JavaDescriptorVisibilities::class.java.getDeclaredField("visibilitiesMapping")
            knownVisibilities.isAccessible = true
            val mapped = (knownVisibilities.get(null) as Map<*, *>).get(visibility) as DescriptorVisibility?
            if (mapped == null) {
                return DescriptorVisibilities.toDescriptorVisibility(visibility)
            }
            return mapped
        }

        @JvmStatic
        fun wrapWithCapturedTypes(substitution: TypeSubstitution): TypeSubstitution {
            // Indexed substitutions are rebuilt argument by argument. zip pairs each argument with
            // its parameter and stops at the shorter list, so any extra argument or parameter gets
            // no pair.
            if (substitution is IndexedParametersSubstitution) {
                val parameters = substitution.parameters
                val pairs = substitution.arguments.zip(parameters)
                val projections = ArrayList<TypeProjection>(pairs.size)
                @Suppress("UNCHECKED_CAST")
                for (pair in pairs as ArrayList<Pair<*, *>>) {
                    projections.add(captureIfNeeded(pair.first as TypeProjection, pair.second as TypeParameterDescriptor?))
                }
                val arguments = projections.toTypedArray()
                return IndexedParametersSubstitution(parameters, arguments, true)
            }
            // Any other substitution gets kotlin-reflect's own capturing wrapper.
            return CapturedTypeConstructorKt.wrapWithCapturingSubstitution(substitution, true)
        }

        @JvmStatic
        fun captureIfNeeded(projection: TypeProjection, parameter: TypeParameterDescriptor?): TypeProjection {
            // A null parameter or an invariant projection leaves the projection unchanged. A kind
            // matching the parameter's variance is rebuilt as invariant. Any other kind is wrapped
            // in a captured type.
            if (parameter != null && projection.projectionKind != Variance.INVARIANT) {
                // Example: a parameter out T with projection out String becomes invariant String.
                // A parameter in T with out String, or an invariant T with in String, becomes a
                // captured type.
                if (parameter.variance == projection.projectionKind) {
                    if (projection.isStarProjection) {
                        // A star projection's type is wrapped lazily with a lock-free storage
                        // manager, so projection.type is read only when the new type is first
                        // needed.
                        val storage = LockBasedStorageManager.NO_LOCKS
                        val supplier = { projection.type }
                        val lazyType = LazyWrappedType(storage, supplier)
                        return TypeProjectionImpl(Variance.INVARIANT, lazyType)
                    }
                    val type = projection.type
                    return TypeProjectionImpl(type)
                }
                // The constructor and the captured type both keep the original projection, and the
                // returned projection is always invariant.
                val constructor = CapturedTypeConstructorImpl(projection)
                val attributes = LibraryInternals.get(TypeAttributes::class.java, "Empty") as TypeAttributes
                val capturedType = CapturedType(projection, constructor, false, attributes)
                return TypeProjectionImpl(Variance.INVARIANT, capturedType)
            }
            return projection
        }

        @JvmStatic
        fun encodeBase64Utf8(text: String?): String? {
            // Null and empty input both give null rather than an encoded string.
            if (TextUtils.isEmpty(text))
                return null
            try {
                // Flag 2 is Base64.NO_WRAP, so the result has no line breaks; for example, "hi"
                // encodes to "aGk=".
                return Base64.encodeToString(text!!.toByteArray(charset("UTF-8")), 2)
            } catch (exception: UnsupportedEncodingException) {
                exception.message
                return ""
            }
        }

        @JvmStatic
        fun navigateToDestination(fragment: Fragment, destination: Int) {
            // A fragment that is not attached is skipped before any lookup.
            if (!fragment.isAdded) return

            // runCatching catches any exception thrown inside and drops it without logging.
            runCatching {
                val arg = Bundle()
                arg.putString("EXTRA_REDIRECT", "")
                // Only an AppCompatActivity host is looked up, through the landingHostFragment
                // container; any other host leaves navigation undone.
                if (fragment.activity is AppCompatActivity) {
                    val activity = fragment.activity as AppCompatActivity
                    Navigation.findNavController(activity, R.id.landingHostFragment)
                        .navigate(destination, arg, null)
                }
            }
        }

        @JvmStatic
        fun navigateWithCallback(
            fragment: Fragment,
            navDirections: NavDirections,
            redirectUrl: String,
            navOption: NavOptions?
        ) {
            if (!fragment.isAdded) return
            runCatching {
                val arg = Bundle()
                // The directions' arguments are copied first, so EXTRA_REDIRECT overwrites any
                // argument with the same key.
                arg.putAll(navDirections.arguments)
                arg.putString("EXTRA_REDIRECT", redirectUrl)
                // Unlike navigateToDestination, the controller comes from the fragment itself, and
                // any failure is dropped silently.
                NavHostFragment.findNavController(fragment).navigate(navDirections.actionId, arg, navOption)
            }
        }

        @JvmStatic
        fun navigateFromFragment(
            fragment: Fragment,
            navDirections: NavDirections,
            redirectUrl: String
        ) {

            if (!fragment.isAdded) return
            // Same steps as navigateWithCallback but without NavOptions, and failures reach
            // onFailure below.
            runCatching {
                val arg = Bundle()
                arg.putAll(navDirections.arguments)
                arg.putString("EXTRA_REDIRECT", redirectUrl)
                NavHostFragment.findNavController(fragment).navigate(navDirections.actionId, arg, null)
            }.onFailure {
                // The caught failure is logged, so its stack trace shows where routing failed.
                Log.d(
                    fragment.toString(),
                    "An error occurred while routing. See details",
                    it
                )
            }
        }

        @JvmStatic
        fun walkParentViews(editorInfo: EditorInfo, connection: InputConnection?, view: TextView) {
            // Only when there is a connection and no hint is set, this climbs view.parent while
            // each parent is a View. It stops at the first parent that is not one, or at null.
            if (connection != null && editorInfo.hintText == null) {
                var parent = view.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        /**
         * The receiver is the minimum API level: 33.isSdkAtLeast() is true on API 33 and above.
         */
        @JvmStatic
        fun Int.isSdkAtLeast() = Build.VERSION.SDK_INT >= this

        @JvmStatic
        fun recordFailureReport(responseBodyContent: String?, statusCode: Int, reportIdentifier: String?, isCurrentSession: Boolean) {
            // Status codes under 100 return before anything is read.
            if (statusCode < 100) return
            val currentSessionId = SessionRegistry.getInstance().sessionTracker.currentSessionId.get().toString()
            // Long.MIN_VALUE is the default for an absent preference, so the last session ID is
            // added below only when one was stored.
            val lastSessionId = PrefsStore.getLong("last_streaming_session_id", Long.MIN_VALUE)
            val customKeys = HashMap<String, String?>()
            customKeys["fl.response.code"] = statusCode.toString()
            var message = responseBodyContent
            // Only bodies containing "status code" are rewritten; others, null included, are
            // stored as given.
            if (!TextUtils.isEmpty(message) && message!!.contains("status code")) {
                val builder = StringBuilder()
                // Example: "<!--status code 500--><!--timestamp 1-->" splits into "", "status code
                // 500", "", "timestamp 1", "". The timestamp part is dropped, blanks are skipped,
                // and the message becomes "<status code 500>".
                for (string in message.split(Regex("<!--|-->"))) {
                    if (string.contains("timestamp")) continue
                    // Trimming with it <= ' ' removes control characters as well as spaces.
                    val trimmed = string.trim { it <= ' ' }
                    if (trimmed.isNotEmpty()) {
                        builder.append("<").append(trimmed).append(">")
                    }
                }

                message = builder.toString()
            }
            customKeys["fl.message"] = message
            customKeys["fl.current.session"] = isCurrentSession.toString()
            customKeys["fl.current.session.id"] = currentSessionId
            customKeys["fl.report.identifier"] = reportIdentifier


            if (lastSessionId != Long.MIN_VALUE) {
                customKeys["fl.last.session.id"] = lastSessionId.toString()
            }
        }

        @JvmStatic
        fun getFrameLength(bitrateIndex: Int, frequencyIndex: Int): Int {
            // The frequencyIndex >= 0 check below is needed because -1 / 2 is 0 in Kotlin, which
            // would otherwise pass the bound.
            val frameSizeIndex = frequencyIndex / 2
            // Valid input is bitrateIndex 0 to 2 and frequencyIndex 0 to 37; anything else gives
            // -1.
            if (bitrateIndex >= 0 && bitrateIndex < 3 && frequencyIndex >= 0 && frameSizeIndex < 19) {
                val bitrate = sampleRates[bitrateIndex]
                // sampleRates[1] is 44100. For example, (1, 3) gives frameSizes[1] = 87, plus 3 %
                // 2 = 1, times 2 = 176.
                return if (bitrate == 44100) {
                    val size = frameSizes[frameSizeIndex]
                    (size + frequencyIndex % 2) * 2
                } else {
                    val size = bitrates[frameSizeIndex]
                    // Index 2 (32000) multiplies by 6 and index 0 (48000) by 4. For example, (2,
                    // 0) gives 32 * 6 = 192, and (0, 4) gives bitrates[2] = 48, times 4 = 192.
                    if (bitrate == 32000) size * 6 else size * 4
                }
            } else {
                return -1
            }
        }

        @JvmStatic
        fun createPropertyGetter(we: KPropertyImpl.Accessor<*, *>, isGetter: Boolean): Caller<*>? {
            // Local properties have no accessor to call, so this returns a ThrowingCaller and
            // nothing below runs.
            if (KDeclarationContainerImpl.LOCAL_PROPERTY_SIGNATURE.matches(we.property.signature)) {
                return ThrowingCaller
            }
            // The kind of mapped signature picks one of the branches below, and each branch either
            // builds a caller or throws.
            val signature = RuntimeTypeMapper.mapPropertySignature(we.property.descriptor)
            val caller: Caller<*>
            if (signature is JvmPropertySignature.KotlinProperty) {
                val nameTable = signature.nameResolver
                val info = signature.signature
                // isGetter chooses between the getter and setter JVM signatures recorded in the
                // property's metadata.
                val accessorRef: JvmProtoBuf.JvmMethodSignature? = if (isGetter) {
                    // The signature may record a getter, a setter, both or neither.
                    if (info.hasGetter()) info.getter else null
                } else if (info.hasSetter()) {
                    info.setter
                } else {
                    null
                }
                val method: Method? = if (accessorRef != null) {
                    // Name and descriptor are indexes into the metadata's string table, resolved
                    // through nameResolver before the container's method lookup.
                    we.property.container.findMethodBySignature(
                        nameTable.getString(accessorRef.name),
                        nameTable.getString(accessorRef.desc)
                    )
                } else {
                    null
                }
                // Without a method, the value comes from an inline class's unbox method or from
                // the backing field.
                if (method == null) {
                    // An internal underlying property of an inline class is read through the
                    // class's unbox method instead of a field, and bound accessors carry the bound
                    // receiver.
                    if (InlineClassesUtilsKt.isUnderlyingPropertyOfInlineClass(we.property.descriptor) &&
                        we.property.descriptor.visibility == DescriptorVisibilities.INTERNAL
                    ) {
                        val inlineClass = we.property.descriptor.containingDeclaration.toInlineClass()
                            ?: throw KotlinReflectionInternalError("Underlying property of inline class ${we.property} should have a field")
                        val unboxMethod = inlineClass.getInlineClassUnboxMethod(we.property.descriptor)
                        caller = if (we.isBound) {
                            InternalUnderlyingValOfInlineClass.Bound(unboxMethod, we.property.boundReceiver)
                        } else {
                            InternalUnderlyingValOfInlineClass.Unbound(unboxMethod)
                        }
                    } else {
                        // Otherwise the backing field must exist; a property with neither accessor
                        // nor field throws.
                        val field = we.property.javaField
                        if (field == null) {
                            throw KotlinReflectionInternalError("No accessors or field is found for property ${we.property}")
                        }
                        caller = fieldCaller(we, isGetter, field)
                    }
                } else {
                    // Non-static methods become instance callers. Static ones use the
                    // JvmStatic-in-object callers when the property has @JvmStatic and plain
                    // static callers otherwise, each in a bound form when the accessor is bound.
                    caller = if (!Modifier.isStatic(method.modifiers)) {
                        if (we.isBound) CallerImpl.Method.BoundInstance(method, we.property.boundReceiver) else CallerImpl.Method.Instance(method)
                    } else if (we.property.descriptor.annotations.hasAnnotation(JVM_STATIC)) {
                        if (we.isBound) CallerImpl.Method.BoundJvmStaticInObject(method) else CallerImpl.Method.JvmStaticInObject(method)
                    } else {
                        if (we.isBound) CallerImpl.Method.BoundStatic(method, false, we.property.boundReceiver) else CallerImpl.Method.Static(method)
                    }
                }
            } else if (signature is JvmPropertySignature.JavaField) {
                // Java fields go straight to fieldCaller, which decides between static and
                // instance access.
                caller = fieldCaller(we, isGetter, signature.field)
            } else if (signature is JvmPropertySignature.JavaMethodProperty) {
                val method: Method
                // A Java getter always exists here, but asking for a setter caller when no setter
                // exists throws.
                if (isGetter) {
                    method = signature.getterMethod
                } else {
                    val setter = signature.setterMethod
                    if (setter == null) {
                        throw KotlinReflectionInternalError("No source found for setter of Java method property: ${signature.getterMethod}")
                    }
                    method = setter
                }
                caller = if (we.isBound) CallerImpl.Method.BoundInstance(method, we.property.boundReceiver) else CallerImpl.Method.Instance(method)
            } else if (signature is JvmPropertySignature.MappedKotlinProperty) {
                val mapped: JvmFunctionSignature.KotlinFunction
                if (isGetter) {
                    mapped = signature.getterSignature
                } else {
                    val setter = signature.setterSignature
                    if (setter == null) {
                        throw KotlinReflectionInternalError("No setter found for property ${we.property}")
                    }
                    mapped = setter
                }
                val container = we.property.container
                val parts = mapped
                // This branch returns directly, so its callers skip the value-class wrapping at
                // the end and are always built as instance-method callers.
                val method = container.findMethodBySignature(parts.methodName, parts.methodDesc)
                if (method != null) {
                    Modifier.isStatic(method.modifiers)
                    if (we.isBound) {
                        return CallerImpl.Method.BoundInstance(method, we.property.boundReceiver)
                    }
                    return CallerImpl.Method.Instance(method)
                }
                throw KotlinReflectionInternalError("No accessor found for property ${we.property}")
            } else {
                throw NoWhenBranchMatchedException()
            }
            // Callers from the KotlinProperty, JavaField and JavaMethodProperty branches pass
            // through createValueClassAwareCallerIfNeeded against the accessor's descriptor.
            return caller.createValueClassAwareCallerIfNeeded(we.descriptor, false)
        }

        @JvmStatic
        fun fieldCaller(we: KPropertyImpl.Accessor<*, *>, isGetter: Boolean, field: Field): CallerImpl<Field> {
            val descriptor = we.property.descriptor
            val container = descriptor.containingDeclaration
            // Fields of some companion objects are accessed like instance fields
            var staticAllowed = true
            // Companion fields count as static only when the outer declaration is an interface or an
            // annotation class and the field is not marked as moved.
            if (DescriptorUtils.isCompanionObject(container)) {
                val outer = container.containingDeclaration
                // Example: a companion of a regular class sets staticAllowed to false, so even a
                // static field gets an instance caller. An interface companion keeps it true
                // unless the deserialized proto marks the property as moved from the interface
                // companion.
                if (!DescriptorUtils.isInterface(outer) && !DescriptorUtils.isAnnotationClass(outer) ||
                    descriptor is DeserializedPropertyDescriptor && JvmProtoBufUtil.isMovedFromInterfaceCompanion(descriptor.proto)
                ) {
                    staticAllowed = false
                }
            }
            // On the static path, @JvmStatic properties get JvmStaticInObject callers and others
            // get plain static ones; setters also receive the not-null flag.
            if (staticAllowed && Modifier.isStatic(field.modifiers)) {
                if (we.property.descriptor.annotations.hasAnnotation(JVM_STATIC)) {
                    if (isGetter) {
                        if (we.isBound) {
                            return CallerImpl.FieldGetter.BoundJvmStaticInObject(field)
                        }
                        return CallerImpl.FieldGetter.JvmStaticInObject(field)
                    }
                    if (we.isBound) {
                        val notNull = isNotNullProperty(we)
                        return CallerImpl.FieldSetter.BoundJvmStaticInObject(field, notNull)
                    }
                    val notNull = isNotNullProperty(we)
                    return CallerImpl.FieldSetter.JvmStaticInObject(field, notNull)
                }
                if (isGetter) {
                    return CallerImpl.FieldGetter.Static(field)
                }
                val notNull = isNotNullProperty(we)
                return CallerImpl.FieldSetter.Static(field, notNull)
            }
            // On the instance path, bound accessors capture the property's bound receiver, and
            // setters again receive the not-null flag.
            if (isGetter) {
                if (we.isBound) {
                    val receiver = we.property.boundReceiver
                    return CallerImpl.FieldGetter.BoundInstance(field, receiver)
                }
                return CallerImpl.FieldGetter.Instance(field)
            }
            if (we.isBound) {
                val notNull = isNotNullProperty(we)
                val receiver = we.property.boundReceiver
                return CallerImpl.FieldSetter.BoundInstance(field, notNull, receiver)
            }
            val notNull = isNotNullProperty(we)
            return CallerImpl.FieldSetter.Instance(field, notNull)
        }

        @JvmStatic
        fun isNotNullProperty(we: KPropertyImpl.Accessor<*, *>): Boolean {
            // True when the declared type is not nullable; only setter callers receive this value.
            return !TypeUtils.isNullableType(we.property.descriptor.type)
        }

        @JvmStatic
        fun fromBundles(bundles: Array<Bundle>?): Array<RemoteInput?>? {
            // A null array gives null, and an empty array gives an empty result.
            if (bundles == null) {
                return null
            }
            val inputs = arrayOfNulls<RemoteInput>(bundles.size)
            // androidx.core keeps RemoteInput's full constructor package-private, so it is reached
            // by reflection.
            val constructor = RemoteInput::class.java.getDeclaredConstructor(
                String::class.java, CharSequence::class.java, Array<CharSequence>::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Bundle::class.java, Set::class.java
            )
            // The constructor is looked up once and reused for every bundle.
            constructor.isAccessible = true
            for (i in bundles.indices) {
                val bundle = bundles[i]
                // allowedDataTypes is copied into a fresh HashSet, so when the key is absent the
                // set is empty rather than null.
                val stringArrayList = bundle.getStringArrayList("allowedDataTypes")
                val set = HashSet<String>()
                if (stringArrayList != null) {
                    for (s in stringArrayList) {
                        set.add(s)
                    }
                }
                // Missing keys give null for the strings, arrays and extras, and false for
                // allowFreeFormInput; the fifth argument is always 0.
                inputs[i] = constructor.newInstance(
                    bundle.getString("resultKey"), bundle.getCharSequence("label"),
                    bundle.getCharSequenceArray("choices"), bundle.getBoolean("allowFreeFormInput"), 0,
                    bundle.getBundle("extras"), set
                )
            }
            return inputs
        }

        @JvmStatic
        fun isUtf8LeadByte(leadByte: Byte): Boolean {
            // This is a signed comparison against -0x41, which is -65. Bytes -128 to -65 (0x80 to
            // 0xBF, the UTF-8 continuation bytes) give false, and every other byte, including
            // ASCII and lead bytes, gives true.
            return leadByte > -0x41.toByte()
        }

        @JvmStatic
        fun truncateString(value: String): String {
            // Keeps at most the first 255 UTF-16 chars: a 300-char string returns its first 255,
            // and shorter strings return unchanged.
            if (value.length <= 255) return value
            return value.substring(0, 255)
        }

        @JvmStatic
        fun assertBackgroundThread() {
            // Returns at once off the main thread; on the main thread it calls Preconditions2.fail
            // with the message.
            if (Looper.getMainLooper().thread != Thread.currentThread()) return else Preconditions2.fail("Must be called from a background thread!")
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            try {
                // A null closeable is skipped, and any Throwable from close, Errors included, is
                // swallowed.
                closeable?.close();
            } catch (unused: Throwable) {
            }
        }

        @JvmStatic
        fun hexToBytes(hex: String): ByteArray {
            // Expects an even number of hex digits: "0aff" gives [10, -1]. An odd length throws
            // ArrayIndexOutOfBoundsException on the last pair, and a non-hex digit throws
            // NumberFormatException.
            val bytes = ByteArray(hex.length / 2)
            val chars = hex.toCharArray()
            var i = 0
            while (i < chars.size) {
                val builder = StringBuilder(2).append(chars[i]).append(chars[i + 1])
                bytes[i / 2] = Integer.parseInt(builder.toString(), 16).toByte()
                i += 2
            }
            return bytes
        }

        @JvmStatic
        fun hasNonAsciiLetter(asciiLabel: String): Boolean {

            // Returns true at the first char that is above 127 or is any letter, ASCII letters
            // included. For example, "a1" and "é" give true, while "123-" gives false.
            for (i in 0 until asciiLabel.length) {
                val c = asciiLabel[i]

                if (c.code > 127) {
                    return true
                } else if (Character.isLetter(c)) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * Empty by default, so subclasses override it only when they react to values; every member
     * below is abstract.
     */
    open fun onValue(value: Any?) {}

    abstract fun getStartOffset(): Int

    abstract fun getEndOffset(): Int

    abstract fun getViewOffset(view: View): Int

    abstract fun getParentOffset(parent: CoordinatorLayout): Int

    abstract fun getBaseOffset(): Int

    abstract fun isDirectionOutward(velocity: Float): Boolean

    abstract fun isViewNearEdge(view: View): Boolean

    abstract fun isSignificantSwipe(dx: Float, dy: Float): Boolean

    abstract fun getValue(): Any?

    abstract fun shouldHideView(view: View, velocity: Float): Boolean

    abstract fun setMargin(params: ViewGroup.MarginLayoutParams, margin: Int)

    abstract fun updateMargins(params: ViewGroup.MarginLayoutParams, start: Int, end: Int)

    abstract fun accepts(value: Any?): Boolean

    abstract fun getMargin(params: ViewGroup.MarginLayoutParams): Int

    abstract fun toFraction(position: Int): Float

    abstract fun getInnerMargin(params: ViewGroup.MarginLayoutParams): Int

    abstract fun getMinPosition(): Int

    abstract fun getMaxPosition(): Int
}
