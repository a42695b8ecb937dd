// TEMPORARY (owned by lead): FragmentAction's cases act on MediaLauncherFragment (retry, cancel,
// agree to the installed-apps access), which is not in the build yet. Nothing in the build creates
// one; delete this file when the real src/main/java/unnamed/FragmentAction.kt comes in with that screen.
package unnamed

import androidx.fragment.app.Fragment

class FragmentAction(val target: Any?, val kind: Int) : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        throw UnsupportedOperationException("FragmentAction $kind needs MediaLauncherFragment")
    }
}
