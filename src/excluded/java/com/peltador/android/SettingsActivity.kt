/*
 * Hosts the settings screen: onCreate inflates the layout, sets up the toolbar and, on first
 * creation only, adds a SettingsFragment to the preference container. Privacy-notice callbacks
 * from PurrEventListener and each resume are passed to the analytics tracker, which must be
 * assigned before any of them run because it is lateinit.
 */
package com.peltador.android

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.peltador.android.analytics.AnalyticsTracker
import com.peltador.android.compliance.purr.client.PurrEventListener
import com.peltador.android.fragment.settings.SettingsFragment

open class SettingsActivity : BaseActivity(), PurrEventListener {
    lateinit var analytics: AnalyticsTracker

    private fun setupToolbar() {
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar!!
        actionBar.setTitle(getString(R.string.action_settings))
        actionBar.setDisplayOptions(14)
    }

    override fun onPrivacyNoticeShown() {
        analytics.onPrivacyNoticeShown()
    }

    override fun onPrivacyNoticeDismissed() {
        analytics.onPrivacyNoticeDismissed()
    }

    override fun onPrivacyNoticeAccepted() {
        analytics.onPrivacyNoticeAccepted()
    }

    override fun onPrivacyLinkClicked() {
        analytics.onPrivacyLinkClicked()
    }

    override fun onPrivacyOptOutRequested() {
        analytics.onPrivacyOptOutRequested()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        setupToolbar()
        // A null bundle means first creation; on recreation the fragment manager restores the
        // existing fragment, so adding another would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.pref_container, SettingsFragment()).commit()
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.trackSettingsResumed()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up pops one pushed fragment if any exists, otherwise acts as back; returning true marks
        // the event handled.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            onBackPressed()
        }
        return true
    }
}
