package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the suggestions page: the header message the opening screen passes ("msg").
 */
class PromoViewModel(private val msg: String) : NavArgs {

    fun getCurrentPromo(): String = msg

    fun toBundle(): Bundle = Bundle().apply { putString("msg", msg) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromoViewModel = PromoViewModel(bundle.getString("msg") ?: "")
    }
}
