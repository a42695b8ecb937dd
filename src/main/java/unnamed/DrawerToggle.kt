package unnamed

import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity

/**
 * The main drawer's toggle. Once the drawer has closed, the navigation the activity queued for
 * that moment (onCloseCallback) runs once.
 */
class DrawerToggle(val activity: MainActivity, drawerLayout: DrawerLayout, toolbar: Toolbar) :
    ActionBarDrawerToggle(activity, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {

    override fun onDrawerClosed(drawerView: View) {
        super.onDrawerClosed(drawerView)
        val callback = activity.onCloseCallback
        activity.onCloseCallback = null
        callback?.invoke()
    }
}
