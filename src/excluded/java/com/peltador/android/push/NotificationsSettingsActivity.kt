/*
 * Hosts the notification settings screen: it adds NotificationsSettingsFragment to the preference
 * container only on first creation and sets the toolbar as the action bar with a title and up
 * arrow. The up arrow is handled as back navigation. Resume, pause and destroy are each reported
 * to the analytics client.
 */
package com.peltador.android.push

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.peltador.android.R

class NotificationsSettingsActivity : BaseSettingsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_settings)

        setupToolbar()

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.pref_container, NotificationsSettingsFragment())
                commit()
            }
        }
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(R.string.notification_setting_title)
        // Assigning displayOptions replaces all flags at once, so only home-as-up, show-home and
        // show-title stay on.
        supportActionBar?.displayOptions = ActionBar.DISPLAY_HOME_AS_UP or ActionBar.DISPLAY_SHOW_HOME or ActionBar.DISPLAY_SHOW_TITLE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        analyticsClient.get().onSettingsClosed()
    }

    override fun onPause() {
        super.onPause()
        analyticsClient.get().onActivityPaused(this)
    }

    override fun onResume() {
        super.onResume()
        analyticsClient.get().onActivityResumed(this)
        // The current index is reset after the resume is reported, the same value the
        // notifications list uses.
        analyticsClient.get().setCurrentIndex(-1)
    }
}
