/*
 * Extends a route node with an Intent and a MIME type that are read from XML attributes.
 * applyAttributes fills in the intent's package, component, action and data from the attribute
 * array, and resolveApplicationId expands an applicationId placeholder in those strings first.
 * equals, hashCode and toString then work from these fields.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet

class IntentPreference(fragmentNavigator: RouteNavigator) :
    RouteNode(fragmentNavigator) {
    var intent: Intent? = null
    var mimeType: String? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntentPreference || !super.equals(other)) return false
        // Intents are compared with filterEquals, which ignores extras. A null intent matches only
        // another null intent, and the MIME type must match either way.
        return intent?.filterEquals(other.intent) ?: (other.intent == null) && mimeType == other.mimeType
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // filterHashCode keeps the hash consistent with the filterEquals check in equals.
        result = 31 * result + (intent?.filterHashCode() ?: 0)
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        return result
    }


    override fun applyAttributes(context: Context, attrs: AttributeSet) {
        super.applyAttributes(context, attrs)
        val array = context.resources.obtainAttributes(attrs, IntentAttributes.ids)
        val targetPackageName =
            resolveApplicationId(
                context,
                array.getString(4)
            )
        if (intent == null) {
            intent = Intent()
        }
        intent!!.setPackage(targetPackageName)

        val className = array.getString(0)
        if (className != null) {
            // A name that starts with a dot is relative: ".MainActivity" in package
            // "com.example.app" becomes "com.example.app.MainActivity".
            val activityName = if (className[0] == '.') context.packageName + className else className
            val component = ComponentName(context, activityName)
            if (intent == null) {
                intent = Intent()
            }
            intent!!.component = component
        }

        val action = array.getString(1)
        if (intent == null) {
            intent = Intent()
        }
        // The action is set even when the attribute is absent, so a missing action leaves the
        // intent's action null.
        intent!!.action = action

        val dataUri = resolveApplicationId(context, array.getString(2))
        if (dataUri != null) {
            val data = Uri.parse(dataUri)
            if (intent == null) {
                intent = Intent()
            }
            intent!!.data = data
        }
        mimeType = resolveApplicationId(context, array.getString(3))
        // The typed array must not be read after recycling, so every read comes before this call.
        array.recycle()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(super.toString())
        // The component's class name is shown in preference to the action; the action appears only
        // when no component is set.
        val componentName = intent?.component
        if (componentName != null) {
            sb.append(" class=")
            sb.append(componentName.className)
        } else {
            val intentAction = intent?.action
            if (intentAction != null) {
                sb.append(" action=")
                sb.append(intentAction)
            }
        }
        return sb.toString()
    }

    companion object {
        fun resolveApplicationId(context: Context, str: String?): String? {
            // For example, "${applicationId}.provider" with package "com.example.app" gives
            // "com.example.app.provider". A null input stays null.
            return str?.replace("\${applicationId}", context.packageName)
        }
    }
}
