/*
 * Finds a BuiltInsLoader through ServiceLoader, using the interface's own class loader, and
 * returns the first registered provider.
 */
package unnamed

import java.util.ServiceLoader

import kotlin.collections.firstOrNull

object BuiltInsLoaderLambda : () -> BuiltInsLoader? {
    override fun invoke(): BuiltInsLoader? {
        val loader =
                ServiceLoader.load(BuiltInsLoader::class.java, BuiltInsLoader::class.java.getClassLoader());
        // With no provider registered it throws rather than returning null.
        return loader.firstOrNull() ?: throw IllegalStateException(
                "No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager"
        )
    }
}
