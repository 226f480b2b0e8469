/*
 * Connects a RecyclerView to the management adapter, routes item clicks, and passes StateManager's
 * state to ChannelStatusChangeManager when the lifecycle owner is destroyed, then resets that
 * state. attachRecyclerView must run before onItemClicked, because recyclerView is lateinit and
 * reading it earlier throws.
 */
package com.peltador.android.follow.management

import androidx.appcompat.app.d
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.follow.management.state.StateManager
import unnamed.FeedbackLauncher

class ChannelManagementDriver constructor(
    private val managementAdapter: ManagementAdapter,
    private val feedbackLauncher: FeedbackLauncher,
    private val stateManager: StateManager,
    private val changeManager: ChannelStatusChangeManager,
    host: LifecycleOwner
) : DefaultLifecycleObserver {

    private lateinit var recyclerView: RecyclerView

    init {
        host.lifecycle.a(this)
    }

    private fun setupRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = managementAdapter
    }

    fun attachRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        setupRecyclerView()
    }

    /**
     * A ScrollTarget with scrollToTop set smooth-scrolls to the first row; any other ScrollTarget
     * launches feedback with the given host.
     */
    fun onItemClicked(item: ManagementItem.ScrollTarget, host: d) {
        if (item.scrollToTop) {
            recyclerView.smoothScrollToPosition(0)
        } else {
            feedbackLauncher.launch(host)
        }
    }

    fun submitItems(items: List<ManagementItem>) {
        managementAdapter.submitItems(items)
    }

    // Pending status changes are applied when the host goes away
    override fun onDestroy(owner: LifecycleOwner) {
        // onNewState is called before reset, so the current state is handed over before it is
        // cleared.
        stateManager.state.let {
            changeManager.onNewState(it)
            stateManager.reset()
        }
    }
}
