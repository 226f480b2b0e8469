/*
 * Hosts the tracker settings screen. onCreate inflates the settings layout, makes the toolbar the
 * action bar, and adds GDPRTrackerSettingsFragment to the preference container. The up button
 * unwinds the fragment back stack before it falls back to normal back handling.
 */
package com.peltador.android.purr.ui.gdpr.settings

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.peltador.android.utils.DeviceUtils
import unnamed.R

/**
 * This lets users view the GDPR tracker settings.
 *
 *
 * To launch it, start a new activity using it as the target.
 */
class GDPRTrackerSettingsActivity : GDPRSettingsBaseActivity() {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_settings)
        setupToolbar()
        // The fragment is added only on a fresh start. On restore, the fragment manager re-creates
        // the fragment it already had, so adding it again would stack a duplicate.
        if (bundle == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.pref_container, GDPRTrackerSettingsFragment())
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up pops one nested fragment at a time. Only when the back stack is empty is it handed to
        // the back dispatcher like a system back press.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
        return true
    }

    private fun setupToolbar() {
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setTitle(getString(R.string.action_settings))
            setDisplayOptions(
                ActionBar.DISPLAY_SHOW_TITLE or
                    ActionBar.DISPLAY_HOME_AS_UP or
                    ActionBar.DISPLAY_SHOW_HOME
            )
        }
        setAppBarTranslationZ()
    }

    private fun setAppBarTranslationZ() {
        val appBarLayout = findViewById<AppBarLayout>(R.id.app_bar_layout)
        // 4dp is converted to pixels so the elevation looks the same at every screen density.
        appBarLayout.translationZ = DeviceUtils.dpToPx(4.0f).toFloat()
    }
}
