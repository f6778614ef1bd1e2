/*
 * Switches the visible tab when a bottom-navigation item is chosen. It maps the menu id to a
 * MainActivityFragmentBuilder entry and finds the already added fragment of that entry's class. It
 * then hides the active fragment, shows the new one and remembers it as active.
 */
package stretching.fitness.app.activities.main

import android.view.MenuItem

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomnavigation.BottomNavigationView

import stretching.fitness.app.R

class BottomViewNavigator(
        private val supportFragmentManager: FragmentManager,
        private var active: Fragment,
        private val fragmentsList: List<Fragment>
) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // first throws if no entry has this menu id or no listed fragment has the entry's class,
        // so every menu item needs both.
        val builder = MainActivityFragmentBuilder.values().first {
            it.getMenuId() == item.itemId
        }
        val fragment = fragmentsList.first {
            builder.getCreator().isInstance(it)
        }
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out)
                .hide(active)
                .show(fragment)
                .commit()
        active = fragment
        return true
    }

}
