/*
 * Screen that shows a toolbar titled from remote config and hosts a NowFragment, passing the
 * launching intent's referring-source extra into the fragment's arguments.
 */
package com.peltador.android.now.view

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import javax.inject.Inject
import unnamed.RemoteConfig
import unnamed.ResourceIds
import unnamed.ResourceLayouts

class NowActivity : BaseNowActivity() {

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * remoteConfig must be injected before this runs, because reading an unset lateinit property
     * throws.
     */
    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(ResourceIds.now_toolbar))
        supportActionBar?.let { supportActionBar ->
            supportActionBar.setTitle(remoteConfig.nowTitle())
            supportActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE or ActionBar.DISPLAY_HOME_AS_UP or ActionBar.DISPLAY_SHOW_HOME)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ResourceLayouts.now_activity)

        setupToolbar()

        // A missing extra gives null, which is stored as a null string in the bundle.
        val referringSource = intent.getStringExtra("NowFragment.REFERRING_SOURCE")
        val bundle = Bundle()
        bundle.putString("NowFragment.REFERRING_SOURCE", referringSource)

        val fragment = NowFragment()
        fragment.arguments = bundle

        // On recreation the fragment manager restores the earlier fragment, so the one built above
        // is added only on first creation. Adding it every time would stack a second copy in the
        // container.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(ResourceIds.now_content_container, fragment, "NowFragment")
            transaction.commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's Up button acts as back, and super is still called so that its result
            // is returned.
            android.R.id.home -> onBackPressed()
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
