/*
 * Produces one of four lazily computed values from a single stored argument, whose expected type
 * depends on kind: a scope over a type parameter's upper bounds, a set of functions and
 * properties, the argument as a list, or a datastore file.
 */
package unnamed

import android.content.Context
import java.io.File

class SwitchedSupplier(
    private val value: Any?,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> run {
            val entry = value as TypeParameterEntry
            ScopeFactory.create(
                "Scope for type parameter ${(entry.name as PropertyName).asString()}",
                (entry.typeParameter as TypeParameterSource).getUpperBounds(),
            )
        }
        1 -> {
            val classScope = value as LookupScope
            val thisDescriptor = classScope.container
            val classifiers = thisDescriptor.classifierNames.invoke() as Set<PropertyName>
            // The HashSet drops duplicates when lookups for different names return the same
            // descriptors; both lookups pass 16 as their second argument.
            val result = HashSet<Any?>()
            for (name in classifiers) {
                result.addAll(classScope.lookupFunctions(name, 16))
                result.addAll(classScope.lookupProperties(name, 16))
            }
            result
        }
        2 -> value as List<*>
        else -> run {
            // File datastore derivation
            val fileName = "ad_quality_data.pb"
            // The path sits in a datastore folder under the app's files directory; only the File
            // object is built, nothing is created on disk.
            File((value as Context).applicationContext.filesDir, "datastore/$fileName")
        }
    }
}
