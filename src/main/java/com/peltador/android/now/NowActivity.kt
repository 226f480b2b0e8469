/*
 * Inflates the now_activity layout, makes its toolbar the titled action bar with an up arrow, and
 * places a NowFragment in the content container; up runs back navigation.
 */
package com.peltador.android.now

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import com.peltador.android.R
import com.peltador.android.now.view.BaseNowActivity
import com.peltador.android.now.view.NowFragment

class NowActivity : BaseNowActivity() {

    private fun setUpToolbar() {
        setSupportActionBar(findViewById(R.id.now_toolbar))
        supportActionBar?.run {
            title = getString(R.string.now_feature_title)
            // Assigning displayOptions replaces every flag, so only home, up and title show.
            displayOptions = ActionBar.DISPLAY_SHOW_HOME or ActionBar.DISPLAY_HOME_AS_UP or
                    ActionBar.DISPLAY_SHOW_TITLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.now_activity)
        setUpToolbar()

        // After recreation the fragment manager restores the old fragment, so adding again would
        // stack a duplicate.
        if (null == savedInstanceState) {
            supportFragmentManager.beginTransaction().add(R.id.now_content_container, NowFragment(), "NowFragment").commit()
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        // Up still falls through to the superclass result after back handling.
        return super.onOptionsItemSelected(item)
    }
}
