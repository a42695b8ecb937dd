// Stand-in for an SDK's view preparation step under the name the tree gives it (SuspendTaskLambda case 23):
// the SDK is not served; there is nothing to prepare.
package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ViewPreparation(private val view: View, private val continuation: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}
