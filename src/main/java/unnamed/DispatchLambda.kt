/*
 * Packs many unrelated zero-argument tasks into one Lambda class: invoke picks a branch by caseId,
 * casts receiver and argument to the types that branch expects, and returns that branch's result
 * or Unit. Branches build log texts, pick view-model factories for several fragments, fill device
 * fields of request builders, mark navigation entries complete, and resolve functions and type
 * projections. A caseId paired with objects of other types fails with ClassCastException, since no
 * branch checks types before casting. The three fields are vals set in the constructor, so each
 * instance always runs the same branch.
 */
package unnamed

import android.util.Log
import androidx.fragment.app.Fragment
import com.explorestack.protobuf.adcom.Context
import io.bidmachine.AdvertisingDataManager.AdvertisingData
import io.bidmachine.DeviceInfo
import io.bidmachine.protobuf.sdk.Device
import java.io.File
import kotlin.collections.CollectionsKt
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KTypeProjection
import kotlin.text.StringsKt
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.consent.ConsentFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.HomeFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.EqualizerFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.headPhoneModel.HeadphoneModelFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.medialauncher.MediaLauncherFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.medialauncher.MediaLauncherOptimizeFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.landing.LandingFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.moreapps.MoreOfOurAppsFragment

/**
 * Zero-argument lambda whose behaviour is selected by [caseId] and which works on [receiver] and [argument].
 */
class DispatchLambda(val caseId: Int, val receiver: Any?, val argument: Any?) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Always selects branch 12, with the navigator as receiver and the fragment as argument; the
     * entry parameter is not stored.
     */
    constructor(entry: sg4, navigator: ug4, fragment: Fragment) : this(12, navigator, fragment)

    /**
     * The return type depends on the branch: a String, a factory, a list, a descriptor object,
     * null or Unit. Any caseId outside 0..28, including negatives, takes the final else branch.
     */
    override fun invoke(): Any? {
        return when (this.caseId) {
            // Joins the action value of the e9's field c with the text oq.i0 builds from the map
            // argument.
            0 ->
                "${(this.receiver as e9).c.actionValue}. Collected cache params: ${
                    oq.i0(this.argument as Map<*, *>)
                }"
            // Renders annotation-style text: '@', the class's canonical name, then the map entries
            // each turned into text by h6.k, joined with ", " between "(" and ")".
            1 -> {
                val annotationClass = this.receiver as Class<*>
                val values = this.argument as Map<*, *>
                val builder = StringBuilder()
                builder.append('@')
                builder.append(annotationClass.canonicalName)
                CollectionsKt.K(values.entries, builder, ", ", "(", ")", h6.k, 48)
                builder.toString()
            }
            // Uses the factory of the value read from the rh3 argument when that value is a qo2;
            // otherwise it falls back to the fragment's own default factory. Branches 11, 13, 14,
            // 22, 27, 28 and else repeat this for other fragment types.
            2 -> {
                val owner = (this.argument as rh3).value
                (owner as? qo2)?.defaultViewModelProviderFactory
                    ?: (this.receiver as ConsentFragment).defaultViewModelProviderFactory
            }
            3 -> {
                val registry = (this.receiver as sv0).a
                val listener = this.argument as rv0
                // Removal and the emptiness check both run while holding the lock on registry.c.
                // d() runs only when this call actually removed the listener and left the set
                // empty: removing the last remaining listener calls it, while removing an absent
                // one does not.
                synchronized(registry.c) {
                    if (registry.d.remove(listener) && registry.d.isEmpty()) {
                        registry.d()
                    }
                }
                Unit
            }
            // Branches 4 and 5 make the same call and differ only in where the annotations come
            // from: a property of the ql0 argument here, and the gf argument itself in branch 5.
            4 -> {
                val context = this.receiver as eo0
                val annotations = (this.argument as ql0).annotations
                (context.c as z53).q.b((context.f as rh3).value as o63, annotations)
            }
            5 -> {
                val context = this.receiver as eo0
                val annotations = this.argument as gf
                (context.c as z53).q.b((context.f as rh3).value as o63, annotations)
            }
            6 -> {
                val scope = this.receiver as zj1
                CollectionsKt.f0((scope.m.a as oj1).e.w(scope.x, this.argument as e55))
            }
            // The ifv value reaches the builder only when it is non-null and StringsKt.G returns
            // false for it; a null value skips the whole block.
            7 -> {
                val ifv = (this.receiver as io.bidmachine.o).n.b
                if (ifv != null) {
                    val builder = this.argument as Device.Builder
                    if (!StringsKt.G(ifv)) {
                        builder.setIfv(ifv)
                    }
                    kv1.b
                    ArrayList<Any?>()
                    jv1.b
                }
                Unit
            }
            // Limit-ad-tracking is set to true only when ib.d holds advertising data and that data
            // reports the flag as enabled; when the data is missing, it is set to false.
            8 -> {
                val builder = this.receiver as Context.Device.Builder
                builder.setIfa(ib.a(this.argument as android.content.Context))
                val advertisingData: AdvertisingData? = ib.d
                builder.setLmt(advertisingData != null && advertisingData.isLimitAdTrackingEnabled())
                Unit
            }
            // MCC/MNC and carrier are handled independently, so one can be set while the other is
            // skipped because it is null or rejected by StringsKt.G.
            9 -> {
                val contextBuilder = this.argument as Context.Device.Builder
                val deviceInfo = this.receiver as DeviceInfo
                val phoneMCCMNC = deviceInfo.phoneMCCMNC
                if (phoneMCCMNC != null) {
                    if (!StringsKt.G(phoneMCCMNC)) {
                        contextBuilder.setMccmnc(phoneMCCMNC)
                    }
                    kv1.b
                    ArrayList<Any?>()
                    jv1.b
                }
                val phoneCarrier = deviceInfo.phoneCarrier
                if (phoneCarrier != null) {
                    if (!StringsKt.G(phoneCarrier)) {
                        contextBuilder.setCarrier(phoneCarrier)
                    }
                    kv1.b
                    ArrayList<Any?>()
                    jv1.b
                }
                Unit
            }
            10 -> "Download failed (${(this.receiver as sj4).a.message}): ${this.argument as String?}"
            11 -> {
                val owner = (this.argument as rh3).value
                (owner as? qo2)?.defaultViewModelProviderFactory
                    ?: (this.receiver as EqualizerFragment).defaultViewModelProviderFactory
            }
            // Every entry currently held in navigator.f.b is passed to navigator.b. When
            // androidx.fragment.app.t.J(2) is true, each entry is logged before it is passed.
            12 -> {
                val navigator = this.receiver as ug4
                val fragment = this.argument as Fragment
                for (entry in navigator.f.b.value as Iterable<sg4>) {
                    if (androidx.fragment.app.t.J(2)) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry $entry due to fragment $fragment" +
                                " viewmodel being cleared"
                        )
                    }
                    navigator.b(entry)
                }
                Unit
            }
            13 -> {
                val owner = (this.argument as rh3).value
                (owner as? qo2)?.defaultViewModelProviderFactory
                    ?: (this.receiver as HeadphoneModelFragment).defaultViewModelProviderFactory
            }
            14 -> {
                val owner = (this.argument as rh3).value
                (owner as? qo2)?.defaultViewModelProviderFactory
                    ?: (this.receiver as HomeFragment).defaultViewModelProviderFactory
            }
            15 -> ((this.receiver as eo0).c as z53).o.c().i((this.argument as g53).a).G()
            16 -> {
                val owner = this.receiver as ha3
                val mapper = owner.b
                val key = owner.a
                val resolved = mapper.invoke(key) as h81
                val name = ha3.g
                val items = io0.c(key.c().e())
                val storage = this.argument as to3
                // jl has to exist before dn0 is built, because dn0 takes both storage and jl. r0
                // then receives that dn0 together with pv1.b, and the configured jl is the branch
                // result.
                val jl = jl0(resolved, name, 4, 2, items, storage)
                jl.r0(dn0(storage, jl), pv1.b, null)
                jl
            }
            17 -> {
                val owner: dg3 = this.receiver as ka3
                val value = owner.k()
                // Builds a pa3 from owner.k(), the storage argument and an h3 made from owner and
                // 24.
                pa3(value, this.argument as to3, h3(owner, 24))
            }
            18 -> {
                val owner = this.receiver as pa3
                // owner.d().a is read twice: once as the first argument of w31.l and once inside
                // ka6 together with storage.
                val first = owner.d().a
                val resolver = ha3.h
                val storage = this.argument as to3
                val second = owner.d().a
                w31.l(first, resolver, ka6(storage, second)).G()
            }
            19 -> {
                val owner = this.receiver as ei3
                val storage = this.argument as l94
                val context = owner.k
                val components = context.c as z53
                // Copies the z53 fields a through w, except g, into a new z53. That copy is
                // wrapped with the original d and e in a fresh eo0, so the new ei3 shares those
                // parts but gets its own context object.
                val copy = z53(
                    components.a,
                    components.b,
                    components.c,
                    components.d,
                    components.e,
                    components.f,
                    components.h,
                    components.i,
                    components.j,
                    components.k,
                    components.l,
                    components.m,
                    components.n,
                    components.o,
                    components.p,
                    components.q,
                    components.r,
                    components.s,
                    components.t,
                    components.u,
                    components.v,
                    components.w
                )
                val newContext = eo0(copy, context.d as sn6, context.e as rh3)
                ei3(newContext, owner.d(), owner.i, storage)
            }
            20 -> {
                val owner = this.receiver as hd3
                val container = owner.g
                val name = this.argument as String
                val signature = owner.h
                // The name "<init>" lists constructors through container.c(); any other name looks
                // members up through ye4.f(name).
                val candidates = (if (name == "<init>")
                    CollectionsKt.f0(container.c() as Iterable<*>)
                else
                    container.d(ye4.f(name))) as Iterable<*>
                val matching = ArrayList<Any?>()
                // Keeps only candidates whose signature, as given by gk5.c(candidate).a(), equals
                // owner.h exactly.
                for (candidate in candidates) {
                    if (gk5.c(candidate as xi2).a() == signature) {
                        matching.add(candidate)
                    }
                }
                // Exactly one match is required. Zero matches, or several (for example two
                // candidates reporting the same signature), throw fz0. Its message lists every
                // candidate on its own line, or says " no members found" when that list text is
                // empty.
                if (matching.size != 1) {
                    val members = CollectionsKt.L(candidates, "\n", null, null, h6.u, 30)
                    val message = hg6.n("Function '", name, "' (JVM signature: ", signature, ") not resolved in ")
                        .append(container)
                        .append(':')
                        .append(if (members.length == 0) " no members found" else "\n" + members)
                        .toString()
                    throw fz0(message)
                }
                CollectionsKt.X(matching) as xi2
            }
            21 -> {
                val type = this.receiver as gf3
                val arguments = type.b.q()
                // With no type arguments the result is kv1.b, and no lazy descriptors are created.
                if (arguments.isEmpty()) {
                    kv1.b
                } else {
                    // Created once before the loop and shared by every element's n44.
                    val lazyDescriptors = fj3.a(rj3.PUBLICATION, ff3(type, 0))
                    val javaTypeProvider = this.argument as Function0<*>?
                    val projections = ArrayList<Any?>(ko0.m(arguments, 10))
                    var index = 0
                    for (item in arguments) {
                        val nextIndex = index + 1
                        // The index can only become negative after Int overflow; in that case
                        // jo0.l() runs and the branch ends with an exception.
                        if (index < 0) {
                            jo0.l()
                            throw NullPointerException()
                        }
                        val projection = item as xn6
                        val typeProjection: KTypeProjection
                        // Star projections become KTypeProjection.STAR and build no element type.
                        if (projection.c()) {
                            typeProjection = KTypeProjection.STAR
                        } else {
                            val projectedType = projection.b()
                            // A per-element Java type source is made only when the caller supplied
                            // a provider; otherwise the element gets null.
                            val elementJavaType = if (javaTypeProvider == null) null else n44(type, index, lazyDescriptors)
                            val elementType = gf3(projectedType, elementJavaType)
                            // The value from my0.A maps 0 to INVARIANT, 1 to IN and 2 to OUT, so a
                            // value of 1 yields an IN projection. Any other value calls ug7.u()
                            // and makes invoke return null.
                            typeProjection = when (my0.A(projection.a())) {
                                0 -> KTypeProjection(nf3.INVARIANT, elementType)
                                1 -> KTypeProjection(nf3.IN, elementType)
                                2 -> KTypeProjection(nf3.OUT, elementType)
                                else -> {
                                    ug7.u()
                                    return null
                                }
                            }
                        }
                        projections.add(typeProjection)
                        index = nextIndex
                    }
                    projections
                }
            }
            22 -> {
                val owner = (this.argument as rh3).value
                (owner as? qo2)?.defaultViewModelProviderFactory
                    ?: (this.receiver as LandingFragment).defaultViewModelProviderFactory
            }
            23 -> li3((this.receiver as mi3).a, this.argument as ud5)
            24 -> {
                ((this.receiver as eo0).c as z53).b
                (this.argument as ri3).o.g
                // Both values above are read and discarded, so this branch always returns null.
                null
            }
            25 -> {
                this.receiver as xg3
                // Runs the supplier held in tj3.d, casts its result to vg3 and then to pg3, and
                // returns it.
                val descriptor = (this.argument as tj3).d.invoke() as vg3
                descriptor as pg3
            }
            26 -> "Hold media file ${(this.receiver as File).name}, holder: ${this.argument}"
            27 -> {
                val owner = (this.argument as rh3).value
                (owner as? qo2)?.defaultViewModelProviderFactory
                    ?: (this.receiver as MediaLauncherFragment).defaultViewModelProviderFactory
            }
            28 -> {
                val owner = (this.argument as rh3).value
                (owner as? qo2)?.defaultViewModelProviderFactory
                    ?: (this.receiver as MediaLauncherOptimizeFragment).defaultViewModelProviderFactory
            }
            else -> {
                // Reached by every caseId not listed above, for example 29 or -1.
                val owner = (this.argument as rh3).value
                (owner as? qo2)?.defaultViewModelProviderFactory
                    ?: (this.receiver as MoreOfOurAppsFragment).defaultViewModelProviderFactory
            }
        }
    }
}
