/*
 * Hosts the about screen: it sets up a toolbar with a title and up button, places the about
 * fragment in the preference container on first creation, and passes every opt-out sheet callback
 * to the injected presenter. Each resume asks the presenter to dismiss its sheet, and up
 * navigation pops this activity's own back stack before leaving the screen.
 */
package com.peltador.android.features.settings

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.peltador.android.compliance.purr.client.PurrOptOutListener
import com.peltador.android.media.audio.AudioState
import unnamed.StatusEventReporter
import javax.inject.Inject
import com.peltador.android.R.id as ViewIds
import com.peltador.android.R.layout as LayoutIds
import com.peltador.android.R.string as SettingsStrings

open class AboutActivity : AboutActivityBase(), PurrOptOutListener {
    @Inject
    lateinit var analytics: OptOutSheetPresenter

    @Inject
    lateinit var statusReporter: StatusEventReporter

    @Inject
    lateinit var audioState: AudioState

    private fun initToolbar() {
        findViewById<View>(ViewIds.toolbar).let {
            setSupportActionBar(it as Toolbar)
            // The layout must hold a Toolbar under this id or the cast above throws; once
            // setSupportActionBar has run, the action bar is expected to be present.
            val supportActionBar = supportActionBar!!
            supportActionBar.title = getString(SettingsStrings.settings_about)
            supportActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME or ActionBar.DISPLAY_HOME_AS_UP or ActionBar.DISPLAY_SHOW_TITLE)
        }
    }

    override fun onOptedIn() = analytics.onOptedIn()

    override fun onOptedOut() = analytics.onOptedOut()

    override fun onDismissed() = analytics.onDismissed()

    override fun onClose() = analytics.onClose()

    override fun onShowPreferences() = analytics.onShowPreferences()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_settings)
        initToolbar()
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(ViewIds.pref_container, AboutFragment())
                    .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.dismiss()
    }

    /**
     * Returns true in both branches so the up press counts as handled; with two entries, one pop
     * leaves one.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            onBackPressed()
        }
        return true
    }
}
