package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home

import android.app.Application
import android.view.Menu
import android.widget.PopupMenu
import android.view.View
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.RedirectDirections

/** Stands for the fragment navigator: only the graph's structure is read here. */
@Navigator.Name("fragment")
class FragmentTabs : Navigator<NavDestination>() {
    override fun createDestination(): NavDestination = NavDestination(this)
}

@RunWith(RobolectricTestRunner::class)
class HomeNavigationTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** Every bottom-nav item is a destination of the home graph, which starts on the equalizer. */
    @Test
    fun bottomNavItemsAreHomeGraphDestinations() {
        val provider = NavigatorProvider()
        provider.addNavigator(NavGraphNavigator(provider))
        provider.addNavigator(FragmentTabs())
        val graph = NavInflater(app, provider).inflate(R.xml.home_nav_graph)
        assertEquals(R.id.equalizerFragment, graph.startDestinationId)
        val menu: Menu = PopupMenu(app, View(app)).menu
        android.view.MenuInflater(app).inflate(R.menu.home_bottom_nav_menu, menu)
        assertEquals(4, menu.size())
        for (i in 0 until menu.size()) assertNotNull(graph.findNode(menu.getItem(i).itemId))
    }

    /** Premium-only switches and the home screen route to premium, suggestions get the message. */
    @Test
    fun routesOutOfHome() {
        assertEquals(R.id.premiumFragment, RedirectDirections.create().actionId)
        assertEquals(R.id.premiumFragment, HomeFragmentDirections.actionHomeFragmentToPremiumFragment().actionId)
        val toSuggestions = HomeFragmentDirections.actionHomeFragmentToSuggestionsFragment("Equalizer enabled.")
        assertEquals(R.id.suggestionsFragment, toSuggestions.actionId)
        assertEquals("Equalizer enabled.", toSuggestions.arguments.getString("message"))
    }
}
