/*
 * Shows the notification list screen. onCreate inflates the layout, installs the toolbar as the
 * action bar with a title and an up arrow, and adds a NotificationsFragment to the content
 * container, but only on first creation. The up arrow is sent to back navigation, and each resume
 * reports -1 as the page count to the analytics tracker.
 */
package com.peltador.android.features.settings.push

import android.os.Bundle
import android.view.MenuItem
import com.peltador.android.analytics.AnalyticsTracker2 as AnalyticsTracker
import com.peltador.android.R.layout as LayoutIds
import com.peltador.android.R.string as SettingsStrings
import com.peltador.android.R.id as ViewIds

class NotificationsActivity : HiltNotificationsActivity() {

    private fun setUpToolbar() {
        setSupportActionBar(findViewById(ViewIds.toolbar))
        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
            it.setTitle(SettingsStrings.notifications)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.notifications_activity)
        setUpToolbar()
        // A null bundle means a fresh start. After recreation the fragment manager restores the
        // fragment itself, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(ViewIds.content_container, NotificationsFragment())
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow behaves like back, and returning true marks the event as
            // handled.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        (analyticsClient.get() as AnalyticsTracker).setPageCount(-1)
    }
}
