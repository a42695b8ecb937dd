/*
 * Packs many zero-argument lambdas into one Function0 class: caseId picks the body, and captured
 * supplies its single input, cast to whatever that body needs. Bodies include fragment and
 * view-model lookups, view creation, hashing a map, cloning renderer options by reflection,
 * gathering member names of deserialized classes, resolving inherited overrides and building
 * annotation argument maps. The pair is fixed at construction, so a captured value of the wrong
 * type fails with ClassCastException on invoke. Any caseId outside 0 to 28 runs the
 * TwoArgPropertyAccessor branch.
 */
package unnamed

import android.widget.ImageView
import com.amazon.aps.ads.activity.ApsInterstitialActivity
import com.explorestack.protobuf.adcom.Context
import io.bidmachine.AdResponseCacheParamsCollector
import java.lang.reflect.Modifier
import java.util.HashSet
import kotlin.collections.CollectionsKt
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.consent.ConsentFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.HomeFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.EqualizerFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.headPhoneModel.HeadphoneModelFragment

class DispatchLambda2(
    val captured: Any?,
    val caseId: Int
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val target = captured
        return when (caseId) {
            0 -> TypeConstructorView((target as TypeConstructorModel).primaryItem())
            1 -> IoScope((target as AdResponseCacheParamsCollector).ioDispatcher)
            2 -> {
                // Sums entry hashes, hashing array values by content
                var hash = 0
                for (entry in (target as Map<*, *>).entries) {
                    val key = entry.key as String
                    val value = entry.value
                    // Addition makes the sum independent of iteration order, and arrays count by
                    // content, so equal arrays in two maps hash alike; for example the single
                    // entry "a" to 1 gives 1 xor (97 * 127 = 12319) = 12318.
                    hash += (when (value) {
                        is BooleanArray -> value.contentHashCode()
                        is CharArray -> value.contentHashCode()
                        is ByteArray -> value.contentHashCode()
                        is ShortArray -> value.contentHashCode()
                        is IntArray -> value.contentHashCode()
                        is FloatArray -> value.contentHashCode()
                        is LongArray -> value.contentHashCode()
                        is DoubleArray -> value.contentHashCode()
                        is Array<*> -> value.contentHashCode()
                        else -> value!!.hashCode()
                    }) xor (key.hashCode() * 127)
                }
                hash
            }
            3 -> {
                val activity = target as ApsInterstitialActivity
                // Builds a fresh ImageView on each invoke, its image taken from a fixed drawable
                // resource of the activity.
                ImageView(activity).apply {
                    this.setImageDrawable(
                        ResourceHelper.drawable(activity,2131231455)
                    )
                }
            }
            4 -> {
                val lookup = target as DeferredLookup
                (lookup.source.lookup(lookup.key).result())
            }
            5 -> { val type = (target as TypeSource).type(); type }
            // Cases 6, 14, 17 and 19 only return the captured fragment through a checked cast.
            6 -> target as ConsentFragment
            // Here captured must itself be a DispatchLambda2; its body runs again on every invoke
            // and its result is cast to ViewModelStoreHolder, as in cases 15, 18 and 20.
            7 -> (target as DispatchLambda2).invoke() as ViewModelStoreHolder
            8 -> {
                // Copies every delegated option of the renderer into a new, locked options instance
                val renderer = target as Renderer
                val initializer = DefaultOptionsSetup.instance
                val source = renderer.options
                val copy = RendererOptions()
                val declaredFields = RendererOptions::class.java.declaredFields
                for (field in declaredFields) {
                    // Static fields are skipped, so only per-instance option fields are copied.
                    if (field.modifiers and Modifier.STATIC != 0) continue
                    field.isAccessible = true
                    val fieldValue = field.get(source)
                    // Fields not holding an OptionDelegate keep whatever RendererOptions() gave
                    // them in copy.
                    val delegate = fieldValue as? OptionDelegate<Any?> ?: continue
                    val name = field.name
                    kotlin.text.b.o(name, "is", false)
                    val ownerClass = Reflection.getOrCreateKotlinClass(RendererOptions::class.java)
                    val propertyName = field.name
                    var getterName = field.name
                    // Builds the getter name by capitalizing the first letter; for example field
                    // color gives getColor.
                    if (getterName.length > 0) {
                        getterName = Character.toUpperCase(getterName[0]) + getterName.substring(1)
                    }
                    // Reads the current option value from source through its delegate, passing a
                    // property reference for the field and that getter name.
                    val optionValue = delegate.getValue(
                        source,
                        PropertyReference1Impl(ownerClass, propertyName, "get" + getterName)
                    )
                    // copy receives a new OptionValueDelegate bound to copy, so it does not share
                    // the source's delegate object.
                    field.set(copy, OptionValueDelegate(optionValue, copy))
                }
                // The initializer runs on copy before locked is set, so it works on the copied
                // values while copy is still unlocked.
                initializer.invoke(copy)
                copy.locked = true
                Renderer(copy)
            }
            9 -> {
                // Gathers function and property names: those from every supertype member scope
                // plus those declared in the proto, resolved by index through the name table; the
                // HashSet drops duplicates.
                val names = target as ClassMemberNames
                val set = HashSet<Any?>()
                val model = names.model as DeserializedClass
                val owner = model.typeOwner
                val context = model.context
                val proto = model.proto
                for (type in owner.supertypes()) {
                    for (item in ScopeContents.collect((type as TypeModel).memberScope(), null, 3)) {
                        // Only function and property items contribute; other kinds of scope item
                        // are skipped.
                        if (item !is FunctionItem && item !is PropertyItem) {
                            continue
                        }
                        set.add((item as DeclarationItem).name)
                    }
                }
                val functions = proto.functions
                for (function in functions) {
                    set.add(LookupSupport.nameAt(context.nameTable as NameTable, (function as FunctionProto).nameIndex))
                }
                val properties = proto.properties
                for (property in properties) {
                    set.add(LookupSupport.nameAt(context.nameTable as NameTable, (property as PropertyProto).nameIndex))
                }
                (SetOps.union(set, set))
            }
            10 -> {
                val scope = target as ClassScopeNames
                val nested = scope.nestedNames()
                // When nestedNames() is null the whole result is null; otherwise it joins member
                // names, the index's byName keys and the nested names.
                val result = if (nested == null) null else SetOps.union(SetOps.union(scope.memberNames(), scope.index.byName.keys), nested)
                result
            }
            11 -> {
                val iterable = ((target as ClassDataIndex).storage.byId as LinkedHashMap<*, *>).keys
                val list = ArrayList<ClassIdentifier>()
                for (key in iterable) {
                    // Keeps only ids whose relative path has an empty parent and that are not in
                    // HiddenClasses.ids, then maps each to its short name in the storage map's
                    // insertion order.
                    if (((key as ClassIdentifier).relativePath.parent().isEmpty()) && !HiddenClasses.ids.contains(key))
                        list.add(key)
                }
                val shortNames = ArrayList<Any?>(CollectionSizes.sizeOrDefault(list, 10))
                for (id in list)
                    shortNames.add(id.shortName())
                val it2 = shortNames
                it2
            }
            12 -> {
                val scope = target as PackageScopeModel
                val context = scope.context
                (CollectionsKt.f0((((context.components as ComponentSet).provider.classNames(scope.packageName, context.nameTable as NameTable)))))
            }
            13 -> {
                (target as Context.Device.Builder).setIfa("00000000-0000-0000-0000-000000000000")
                Unit
            }
            14 -> target as EqualizerFragment
            15 -> (target as DispatchLambda2).invoke() as ViewModelStoreHolder
            16 -> {
                val scope = target as MemberScopeImpl
                // Collects the callables inherited from all supertypes, groups them by name and
                // then by whether they are FunctionCallable, and lets OverrideResolver record
                // results into collected through OverrideCollector; those results are then
                // combined with declared.
                val declared = scope.declaredFunctions()
                val collected = ArrayList<Any?>(3)
                val owner = scope.owner
                val supertypes = owner.typeConstructor().supertypes()
                val destination = ArrayList<Any>()
                for (type in supertypes) {
                    Iterables.addAllTo(
                        ScopeContents.collect((type as TypeModel).memberScope(), null, 3) as Iterable<*>,
                        destination
                    )
                }
                val callables = ArrayList<CallableItem>()
                for (item in destination) {
                    if (item is CallableItem) {
                        callables.add(item)
                    }
                }
                // LinkedHashMap keeps groups in first-seen order, so resolveOverrides is called in
                // the order callables came from the supertypes.
                val byName = LinkedHashMap<PropertyName, MutableList<CallableItem>>()
                for (callable in callables) {
                    val element = callable
                    val key = (element).name
                    val group = byName.getOrPut(key) { ArrayList() }
                    group.add(element)
                }
                val nameEntries = byName.entries
                for ((key, value) in nameEntries) {
                    val group = value

                    group as List<CallableItem>
                    val byKind = LinkedHashMap<Boolean, MutableList<CallableItem>>()
                    for (callable in group) {
                        val kindGroup = (byKind.getOrPut(callable is FunctionCallable) { ArrayList() })
                        kindGroup.add(callable)
                    }
                    val kindEntries = byKind.entries
                    for ((isFunction, members) in kindEntries) {
                        val sameKind = members

                        sameKind as List<CallableItem>
                        val resolver = OverrideResolver.INSTANCE
                        // Only function groups are matched against declared functions of the same
                        // name; property groups are resolved with an empty candidate list.
                        val candidates = if (isFunction) {
                            declared.filter { ((it as FunctionCallable) as NamedItem).name == key }
                        } else EmptyList.INSTANCE
                        resolver.resolveOverrides(key, sameKind, candidates, owner, OverrideCollector(collected, scope))
                    }
                }
                (CollectionsKt.T(ResultHelpers.compact(collected), declared))
            }
            17 -> target as HeadphoneModelFragment
            18 -> (target as DispatchLambda2).invoke() as ViewModelStoreHolder
            19 -> target as HomeFragment
            20 -> (target as DispatchLambda2).invoke() as ViewModelStoreHolder
            21 -> {
                val argument = (target as ArrayValueConverter).argument
                val enumArgument = argument as? EnumArgument
                // An enum argument's entry name is looked up in retentionByName; a non-enum
                // argument or an unknown entry leaves retention null and yields an empty map.
                val retention = if (enumArgument != null) AnnotationTargetMapping.retentionByName[PropertyName.of(enumArgument.entry.name).asText()] as RetentionKind? else null
                val entryValue = if (enumArgument == null || retention == null) {
                    null
                } else {
                    // The value names the built-in retention enum entry with the same name as the
                    // looked-up retention and is stored under valueName.
                    EnumEntryValue(ClassIdentifier.fromName(BuiltinAnnotationNames.retentionEnum), PropertyName.of(retention.name))
                }
                if (entryValue != null) (Maps.single(Pair(AnnotationMapper.valueName, entryValue))) else (EmptyMap.INSTANCE)
            }
            22 -> {
                val argument = (target as EnumValueConverter).argument
                // An array argument passes all its elements and a single enum argument is wrapped
                // as a one-element list, so mapTargets always gets a list; any other argument
                // gives an empty map.
                val targets = when (argument) {
                    is ArrayArgument -> AnnotationTargetMapping.mapTargets(argument.elements())
                    is EnumArgument -> AnnotationTargetMapping.mapTargets(ListSupport.singleton(argument))
                    else -> null
                }
                if (targets != null) (Maps.single(Pair(AnnotationMapper.allowedTargetsName, targets))) else (EmptyMap.INSTANCE)
            }
            23 -> {
                val report = target as StatusReport
                val builder = ListSupport.newBuilder()
                // The global level comes first, then the migration level if set, then one
                // "@key:level" entry per user level in map order; for example global warn plus
                // user entry org.a with strict gives [warn, @org.a:strict].
                builder.add(report.globalLevel.description)
                report.migrationLevel?.let {
                    builder.add("under-migration:${it.description}")
                }
                val iterator = report.userLevels.entries.iterator()
                while (iterator.hasNext()) {
                    val (key, value) = iterator.next()
                    builder.add("@$key:${(value as ReportLevel).description}")
                }
                (ListSupport.build(builder) as List<String>).toTypedArray()
            }
            24 -> {
                val holder = target as BuiltinsHolder
                val initializer = holder.initializer
                // The initializer runs once and is then cleared, so only the first invoke returns
                // settings and a later one reaches the Failures.throwIllegalState branch; if the
                // initializer throws, it is not cleared and the next invoke runs it again.
                if (initializer != null) {
                    val settings = initializer.invoke() as BuiltinsSettings
                    holder.initializer = null
                    settings
                } else {
                    Failures.throwIllegalState("JvmBuiltins instance has not been initialized properly")
                    null
                }
            }
            25 -> {
                val builder = target as PackageScopeBuilder
                val fragment = builder.fragment
                // Reads the fragment's lazily computed map of binary classes and keeps a class
                // scope for each one the class finder resolves; null results are left out.
                val iterable = (Lazies.get(fragment.binaryClassesLazy, PackageFragment.PROPERTIES[0]) as Map<*, *>).values
                val scopes = ArrayList<ClassScope>()
                for (binaryClass in iterable) {
                    val classScope = (builder.resolver.components as ResolverComponents).classFinder.find(fragment,
                        binaryClass as BinaryClass
                    )
                    if (classScope != null) scopes.add(classScope)
                }
                (ListUtils.compact(scopes) as List<MemberScope>).toTypedArray()
            }
            // Cases 26 to 28 and the else branch wrap captured in a descriptor or accessor; every
            // caseId outside 0 to 28 lands in else.
            26 -> ClassDescriptors.of((target as ReflectClass).jClass)
            27 -> ZeroArgPropertyAccessor(target as ZeroArgProperty)
            28 -> OneArgPropertyAccessor(target as OneArgProperty)
            else -> TwoArgPropertyAccessor(target as TwoArgProperty)
        }
    }
}
