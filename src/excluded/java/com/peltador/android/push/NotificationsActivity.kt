/*
 * Hosts the notifications list screen: it inflates the layout, makes the toolbar the action bar
 * with a title and up arrow, and adds a NotificationsFragment into the content container. The up
 * arrow is handled as back navigation, and every resume resets the analytics client's current
 * index to -1.
 */
package com.peltador.android.push

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.peltador.android.R

class NotificationsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.notifications_activity)
        setupToolbar()
        // On recreation the fragment manager restores the earlier fragment itself, so adding
        // another here would stack a duplicate list.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.content_container, NotificationsFragment())
                commit()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // This id comes from the up arrow enabled in setupToolbar.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsClient.get().setCurrentIndex(-1)
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar).apply {
            setSupportActionBar(this)
            supportActionBar?.apply {
                setDisplayShowTitleEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                setTitle(R.string.notifications)
            }
        }
    }

}
