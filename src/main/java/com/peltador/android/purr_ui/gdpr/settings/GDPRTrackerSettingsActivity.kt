/*
 * Hosts the GDPR tracking settings screen: it inflates the settings layout, sets the toolbar as
 * the action bar with an up arrow and a title, and places the settings fragment in the preference
 * container. Up navigation first unwinds the fragment back stack and falls back to back-press
 * handling only when the stack is empty.
 */
package com.peltador.android.purr_ui.gdpr.settings

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.peltador.android.utils.DeviceUtils
import com.peltador.android.R.id as ResourceIds
import com.peltador.android.R.layout as ResourceLayouts

class GDPRTrackerSettingsActivity : BaseSettingsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ResourceLayouts.activity_settings)
        setupToolbar()
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(
                ResourceIds.pref_container,
                GDPRTrackerSettingsFragment()
            )
            transaction.commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            onBackPressed()
        }
        // Returning true marks the up press as handled in both branches.
        return true
    }

    private fun setupToolbar() {
        val toolbar = findViewById<View>(ResourceIds.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.title = getString(com.peltador.android.R.string.action_settings)
            it.setDisplayOptions(
                ActionBar.DISPLAY_SHOW_HOME or
                ActionBar.DISPLAY_HOME_AS_UP or
                ActionBar.DISPLAY_SHOW_TITLE
            )
        }
        applyAppBarElevation()
    }

    private fun applyAppBarElevation() {
        val barLayout = findViewById<AppBarLayout>(ResourceIds.app_bar_layout)
        // The !! throws if the layout has no view with this id; the 4dp translation lifts the bar
        // above the content.
        barLayout!!.translationZ = DeviceUtils.dpToPx(4f).toFloat()
    }
}
