/*
 * Packs several unrelated one-argument callbacks into one Function1. The type value picks the
 * branch, and functionName holds the captured target that the branch casts and calls. Branches 0,
 * 1 and 3 turn fetched RevenueCat offerings into a package map, the current offering or one
 * package. Branch 2 forwards a fetch error, branch 5 settles a file-bound suspended call, branch 6
 * erases a type parameter and the last branch scores creative samples. Each branch casts p0 to its
 * own expected type, so type and argument must match or a ClassCastException follows.
 */
package unnamed

import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class `CallbackLambda`(@JvmField val `functionName`: Any?, @JvmField val `type`: Int) : Function1<Any?, Any?> {
  override fun invoke(p0: Any?): Any? {
    when (`type`) {
      0 -> {
        val `it`: Offerings = p0 as Offerings
        android.util.Log.i("RevenueCatPurchaseMgr", "Offerings fetched successfully: ${`it`}")
        val `current`: Offering? = `it`.current
        if (`current` != null) {
          val `availablePackages`: List<Package>? = `current`.availablePackages
          // An empty package list is treated like a missing one, so the callback below runs only
          // when at least one package exists.
          val `offerings`: List<Package>? = if (`availablePackages` != null) {
            if (!`availablePackages`.isEmpty()) `availablePackages`
            else null
          } else null
          if (`offerings` != null) {
            // Pairs each package with its identifier as the map key; the list capacity comes from
            // IterableSizes.sizeOrDefault with 10 passed as its default.
            val `result`: MutableList<kotlin.Pair<kotlin.String, com.revenuecat.purchases.Package>> = ArrayList<Pair<String, Package>>(IterableSizes.sizeOrDefault(`offerings`, 10))
              for(`item` in `offerings`) {
      val key = `item`.identifier
              val `to`: Pair<kotlin.String, com.revenuecat.purchases.Package> = Pair(key, `item`)
              result.add(`to`)
              }
            (functionName as DispatchFunction).invoke(PairMaps.toMap(result))
          }
        }
        return Unit
      }
      1 -> {
        val `it`: Offerings = p0 as Offerings
        android.util.Log.i("RevenueCatPurchaseMgr", "Current offering fetched successfully: ${`it`}")
        val `current`: Offering? = `it`.current
        // With no current offering the callback is not invoked, so the caller gets no signal
        // either way.
        if (`current` != null) {
          (functionName as OfferingCallback).invoke(`current`)
        }
        return Unit
      }
      2 -> {
        // The error is logged first and then handed unchanged to the captured context.
        val `it`: PurchasesError = p0 as PurchasesError
        android.util.Log.e("RevenueCatPurchaseMgr", "Error when getting the premium offerings: ${`it`}")
        (functionName as ExecutionContext).invoke(`it`)
        return Unit
      }
      3 -> {
        val `it`: Offerings = p0 as Offerings
        android.util.Log.i("RevenueCatPurchaseMgr", "Current offering fetched successfully: ${`it`}")
        val `current`: Offering? = `it`.current
        if (`current` != null) {
          // the package kind is fixed to the trial one
          val `sku`: String = when (4) {
            1 -> "short_sku"
            2 -> "long_sku"
            3 -> "lifetime_sku"
            4 -> "trial_sku"
            5 -> "one_time_offer_sku"
            6 -> ""
            else -> throw NullPointerException()
          }
          (functionName as DispatchFunction).invoke(`current`.getPackage(`sku`))
        }
        return Unit
      }
      4 -> {
        val `__params`: ParamHolderImpl = p0 as ParamHolderImpl
        val `slot`: ParamSlot = functionName as ParamSlot
        // Reads the entry stored under this slot's key and returns that entry's own type, so the
        // result comes from the holder's map rather than from the captured slot.
        val `type`: TypeProjection = (__params.getParams().get(`slot`.key) as ParamSlot).getType()
        return `type`
      }
      5 -> {
        // A non-null throwable is recorded as a FailureResult in the caller's result state; a null
        // one records nothing here.
        val `throwable`: Throwable? = p0 as Throwable?
        if (`throwable` != null) {
          val `resultValue`: FailureResult = FailureResult(`throwable`)
          (functionName as SuspendCaller).resultState.offer(null, `resultValue`)
        }
        // In both cases the file's absolute path is then removed from the shared activePaths set,
        // under the class-wide lock so concurrent calls do not race on it.
        val mutex = SuspendCaller.lock
        val kockCall = functionName as SuspendCaller
        synchronized(mutex) {
                      SuspendCaller.activePaths.remove(kockCall.file().getAbsolutePath())
          }
            return Unit
          }
      6 -> {
        val `__case`: TypeCheckPair = p0 as TypeCheckPair
        val `target`: AdPlacementHolder = functionName as AdPlacementHolder
        val `current`: TypeParameterItem = `__case`.parameter
        val `computedTypeParams`: ErasureAttributes = `__case`.attributes
        val `sourceParams`: Set<TypeParameterItem>? = `computedTypeParams`.visited
        // If this parameter's original is already in the visited set, erasure stops at the default
        // type, which keeps self-referencing bounds from recursing without end.
        if (`sourceParams` != null && `sourceParams`.contains(`current`.original())) {
          return `target`.defaultType(`computedTypeParams`)
        } else {
          val `asZeroBasedParams`: DefaultTypeItem = `current`.defaultTypeItem()
          val `result`: LinkedHashSet<TypeParameterItem> = LinkedHashSet<TypeParameterItem>()
          // collectParameters fills result with type parameters found from the parameter's default
          // type item; the LinkedHashSet keeps their insertion order.
          DisplayUtils.collectParameters(`asZeroBasedParams`, `asZeroBasedParams`, `result`, `sourceParams`)
          // The map is sized from the collected count but never below 16.
          val `resultMap`: MutableMap<Any?, TypeResult> = LinkedHashMap<Any?, TypeResult>(MapCapacity.capacityOf(IterableSizes.sizeOrDefault(`result`, 10)).coerceAtLeast(16))
          for(`item` in `result`) {
            // Already visited parameters get a plain erased projection; the others are erased
            // against their bound with current added to the visited set, so reaching current again
            // hits the early exit above.
            if (`sourceParams` != null && `sourceParams`.contains(`item`)) {
              val `otherWithSubstitution`: TypeResult = TypeUtils.erasedProjection(`item`, `computedTypeParams`)
              val `key` = `item`.typeConstructor()
              `resultMap`.put(`key`, `otherWithSubstitution`)
            } else {
              val availableRefs: Set<TypeParameterItem>? = `computedTypeParams`.visited
              val `available` = if (availableRefs != null) {
                SetOps.plusElement(availableRefs, `current`)
              } else SingletonSets.setOf(`current`)
              val `newTypeParams` = ErasureAttributes.copyDefault(`computedTypeParams`, 0, false, `available`, null, 47)
              val `newIt` = `target`.erasedBound(`item`, `newTypeParams`)
              val `newResult`: TypeResult = ProjectionFactory.create(`item`, `computedTypeParams`, `target`, `newIt`)
              val `key` = `item`.typeConstructor()
              `resultMap`.put(`key`, `newResult`)
            }
          }
          // The finished map becomes the substitution applied when the parameter's upper bounds
          // are rewritten.
          val `queryNode`: QueryNode = QueryNode(`resultMap`, 1)
          val `holder`: NodeHolder = NodeHolder(`queryNode`)
          val replacedBounds = `current`.getUpperBounds()
          val `substitutionResult`: ScopeKey = `target`.substituteBounds(`holder`, replacedBounds, `computedTypeParams`)
          // One computed bound is returned as the projection, none falls back to the default type,
          // and more than one is logged and yields null.
          if (!`substitutionResult`.bounds.isEmpty()) {
            if (`substitutionResult`.bounds.count == 1) {
              return `substitutionResult`.single() as TypeProjection
            } else {
              Logger2.error("Should only be one computed upper bound if no need to intersect all bounds")
              return null
            }
          } else {
            return `target`.defaultType(`computedTypeParams`)
          }
        }

      }
      7 -> {
        p0 as String
        // The string argument is only type-checked; the result is the shared counter's value
        // before the increment, so successive calls return 0, then 1, and so on.
        return ((functionName as DispatchHolder).secondary as AtomicInteger).getAndIncrement()
      }
      8 -> {
        p0 as TypeOwner
        // The argument is type-checked and ignored; the same captured value is returned as the
        // projection on every call.
        return functionName as TypeProjection
      }
      else -> {
        val `samples`: List<CreativeSample> = p0 as List<CreativeSample>
        val `__lambda`: CreativeDetector = functionName as CreativeDetector
        // While the detector is disabled nothing is scored, reported or finished.
        if (`__lambda`.isEnabled()) {
          val currentCallDepth: Iterator<CreativeSample> = `samples`.iterator()
          var `sum`: Double = 0.0
          var `badSum`: Double = 0.0
          // Adds up the weight of all samples, and separately the weight of the broken ones.
          while (currentCallDepth.hasNext()) {
            val `element`: CreativeSample = currentCallDepth.next()
            val `amount`: Float = `element`.metrics.weight
            if (`element`.broken) {
              val `b`: Double = `amount`.toDouble()
              `badSum` += `b`
            }
            val `otherAmount`: Double = `amount`.toDouble()
            `sum` += `otherAmount`
          }
          // The ratio is the broken share of total weight, with zero total giving 0.0 instead of a
          // division by zero; for example broken weight 2 and intact weight 3 give 2/5 = 0.4,
          // which is not bad against a threshold of 0.5.
          val `ratio`: Double = if (`sum` == 0.0) {
            0.0
          } else {
            val `left`: Double = `badSum`
            val `right`: Double = `sum`
            `left` / `right`
          }
          val defaultCreativeLooksBad: Boolean = `ratio` >= `__lambda`.config.threshold.toDouble()
          // An event is built either when reporting is not limited to broken results or when the
          // samples reach the threshold.
          val typeArgument: Boolean = !`__lambda`.config.reportOnlyBroken || defaultCreativeLooksBad
          if (typeArgument) {
            // The score is 1.0 for a bad result and 0.0 otherwise, and the fourth argument is the
            // time elapsed since the detector's start.
            val `currentTime`: BrokenCreativeEvent = BrokenCreativeEvent(if (defaultCreativeLooksBad) 1.0 else 0.0, `__lambda`.sourceId, `__lambda`.targetId, System.currentTimeMillis() - `__lambda`.startTime, `samples`)
            // Unless duplicates are allowed, an event equal to one already reported is skipped, so
            // this depends on how BrokenCreativeEvent defines equality.
            if (`__lambda`.config.allowDuplicates || !`__lambda`.reportedEvents.contains(`currentTime`)) {
              `__lambda`.reportedEvents.add(`currentTime`)
              if (`__lambda`.isEnabled()) {
                DebugLog.log("BrokenCreativeDetector", "Notify detector result: %s", false, `currentTime`)
                val `callbacks`: CallbackHolder = `__lambda`.listenerRef.callbacks as CallbackHolder
                // listeners are skipped once the holder is destroyed
                if (!(`callbacks`.state.destroyed as AtomicBoolean).get()) {
                  val connector3: DetectorListener? = `callbacks`.listener
                  connector3?.onResult(`currentTime`)
                }
              }
            }
          }
          // The detector finishes when the result matches its stop mode, meaning valid for
          // ValidCreative or bad for BrokenCreative, and it always finishes under Never; otherwise
          // it is only marked pending.
          val `shouldEmitCallback`: Boolean = `__lambda`.config.stopMode == CreativeValidationMode.ValidCreative && !defaultCreativeLooksBad || (`__lambda`.config.stopMode == CreativeValidationMode.BrokenCreative && defaultCreativeLooksBad) || (`__lambda`.config.stopMode == CreativeValidationMode.Never)
          if (`shouldEmitCallback`) {
            `__lambda`.finish()
          } else {
            `__lambda`.pending.set(true)
          }
        }
        return Unit
      }
    }

  }
}
