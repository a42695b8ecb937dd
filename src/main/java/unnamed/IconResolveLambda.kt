/*
 * Runs one of two suspend steps chosen by variant. Variant 0 returns the owner's resolved URI, or
 * null when the lookup fails. Any other variant runs variant 0 on the io dispatcher, then switches
 * to the main dispatcher. There it applies the URI, or runs the UI setup coroutine when none came
 * back.
 */
package unnamed

import android.net.Uri

class IconResolveLambda(private val variant: Int, private val owner: VastUrlResolver) {
    suspend operator fun invoke(): Any? {
        when (variant) {
            0 -> {
                // a failed lookup yields null
                return owner.resolveUri().getOrNull()
            }
            else -> {
                val dispatcherProvider: KmpJvm = owner.dispatchers as KmpJvm
                val ioDispatcher = dispatcherProvider.io()
                // Reuses variant 0 so the lookup runs off the main dispatcher.
                val iconResolver = IconResolveLambda(0, owner)

                val resolvedIconUri: Uri? =
                    CoroutineLauncher.withDispatcher(iconResolver, ioDispatcher) as Uri?

                if (resolvedIconUri != null) {
                    val mainDispatcher = dispatcherProvider.main()
                    CoroutineLauncher.withDispatcher(UriUpdateCoroutine(owner, resolvedIconUri, null, 10), mainDispatcher)
                } else {
                    val mainDispatcher = dispatcherProvider.main()
                    CoroutineLauncher.withDispatcher(UiSetupCoroutine(owner, null, 6), mainDispatcher)
                }
                return Unit
            }
        }
    }
}
