/*
 * Shows the notification settings screen. onCreate sets the settings layout, configures the
 * toolbar and adds a NotificationsSettingsFragment to the preference container, but only on first
 * creation. Lifecycle callbacks forward to the analytics tracker: resume reports the activity and
 * a page count of -1, pause reports the activity, and destroy clears its disposables.
 */
package com.peltador.android.features.settings.push

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import unnamed.EventSender
import com.peltador.android.analytics.AnalyticsTracker2 as AnalyticsTracker
import com.peltador.android.R.layout as LayoutIds
import com.peltador.android.R.string as SettingsStrings
import com.peltador.android.R.id as ViewIds

class NotificationsSettingsActivity : HiltNotificationsSettingsActivity() {

    // Set by the activity component (NotificationsSettingsActivityInjector).
    @JvmField
    var eventSender: EventSender? = null

    private fun setUpToolbar() {
        setSupportActionBar(findViewById(ViewIds.toolbar))
        supportActionBar?.let {
            it.setTitle(SettingsStrings.notification_setting_title)
        }

        supportActionBar?.let {
            // setDisplayOptions with a single mask replaces every display flag, so only home, up
            // and title stay enabled.
            it.setDisplayOptions(
                ActionBar.DISPLAY_SHOW_HOME or
                    ActionBar.DISPLAY_HOME_AS_UP or
                    ActionBar.DISPLAY_SHOW_TITLE
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_settings)
        setUpToolbar()
        // Runs only on a fresh start. On recreation the restored fragment is reused instead of a
        // duplicate being added.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(ViewIds.pref_container, NotificationsSettingsFragment())
                .commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (analyticsClient.get() as AnalyticsTracker).clearDisposables()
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

    override fun onPause() {
        super.onPause()
        (analyticsClient.get() as AnalyticsTracker).onActivityPause(this)
    }

    /**
     * Both tracker calls run after super.onResume(), with the activity reported before the page
     * count is set.
     */
    override fun onResume() {
        super.onResume()

        (analyticsClient.get() as AnalyticsTracker).onActivityResume(this)
        (analyticsClient.get() as AnalyticsTracker).setPageCount(-1)
    }
}
