package unnamed

import android.content.Context

/**
 * The rating flow after the user picks stars: four stars or more open the app's store page to
 * leave a review; then [onFinished] hears that the app counts as rated.
 */
object RateHelper {
    @JvmStatic
    fun show(context: Context, rating: Float, redirectFrom: String, onFinished: (Boolean) -> Any?) {
        if (rating >= 4f) {
            IntentLauncher.launch(context, context.packageName)
        }
        onFinished(true)
    }
}
