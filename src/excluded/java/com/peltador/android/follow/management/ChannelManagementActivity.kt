/*
 * Shows a toolbar and a RecyclerView of management items, with the list handed to
 * ChannelManagementDriver and channel status taken from ChannelStatusViewModel. onCreate builds
 * the screen, attaches the list to the driver, observes channelStatus with the dispatcher and
 * sends one page view. onResume asks for fresh status each time the screen returns. Results arrive
 * through the ChannelListener callbacks, which hand items to the driver or switch to the error
 * layout.
 */
package com.peltador.android.follow.management

import com.peltador.android.R

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.follow.analytics.FollowActivityAnalyticsClient
import com.peltador.android.follow.common.ChannelListener
import unnamed.LayoutRes

class ChannelManagementActivity : ChannelManagementBaseActivity(),
    ChannelListener<List<ManagementItem>> {

    private val statusViewModel by viewModels<ChannelStatusViewModel>()

    /**
     * The lateinit fields below are read in onCreate, so they must be assigned before it runs, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var dispatcher: ChannelDispatcher

    lateinit var driver: ChannelManagementDriver

    lateinit var analyticsClient: FollowActivityAnalyticsClient

    private fun setupToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        toolbar.setTitle(com.peltador.android.R.string.channel_management_title)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    fun handleItem(item: ManagementItem) {
        // Any item other than ScrollTarget throws IllegalArgumentException before the driver is
        // called.
        require(item is ManagementItem.ScrollTarget)
        driver.onItemClicked(item, this)
    }

    override fun onSuccess(data: List<ManagementItem>) {
        driver.submitItems(data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_channel_management)
        setupToolbar()
        val recyclerView = findViewById<RecyclerView>(R.id.channelManagementView)
        driver.attachRecyclerView(recyclerView)
        statusViewModel.channelStatus.observe(this, dispatcher)
        analyticsClient.sendPageView()
    }

    override fun onError(throwable: Throwable) {
        // Copies the error layout's constraints onto the views already under rootView instead of
        // inflating a new layout, so only views whose ids match are moved.
        ConstraintSet().apply {
            clone(this@ChannelManagementActivity, LayoutRes.activity_channel_management_error)
            applyTo(findViewById<ConstraintLayout>(R.id.rootView))
        }
    }

    override fun onEmptyState() {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up navigation closes the screen, but super still gets the item.
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // This also runs right after onCreate, so status loads on first show and reloads on every
        // return.
        statusViewModel.loadCurrentStatus()
    }

    companion object {
        fun createIntent(activity: Activity) =
            Intent(activity, ChannelManagementActivity::class.java)
    }
}
