/*
 * Turns ChannelsViewModel's state into expandable category groups and sends taps back to the view
 * model. onCreate wires the list, sends channelsState to render and sends events to eventsManager,
 * whose sign-in callback calls viewModel.attemptLogin. Each render rebuilds all groups from
 * loadedData and hands them to the one adapter. Each row takes its follow state from a flow that
 * itemState caches per channel uri.
 */
package com.peltador.android.dailyfive.channelsui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.R
import com.peltador.android.analytics.eventtracker.BlockEvent
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.dailyfive.channelsui.items.ChannelBodyViewItem
import com.peltador.android.dailyfive.channelsui.items.ChannelHeaderViewItem
import com.peltador.android.dailyfive.ui.DailyFiveEventsManager
import com.peltador.android.designsystem.uiview.ProgressVisibility
import com.peltador.android.eventtracker.context.PageContextWrapper
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import javax.inject.Provider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import unnamed.ItemBaseState

/**
 * The channels screen: the channel categories the view model loads (each under a header that opens and closes
 * it), each channel with its follow button. A tap
 * follows or unfollows the channel (a signed-out reader is asked to sign in first); the progress indicator shows
 * while channels load, with a note while stored channels are refreshed.
 */
class ChannelsActivity : HiltChannelsActivity() {

    /**
     * Read inside the events observer, so it must be set before the first event arrives; reading a
     * lateinit before it is set throws.
     */
    lateinit var eventsManager: DailyFiveEventsManager

    lateinit var eventTrackerClient: EventTrackerClient

    lateinit var pageContextWrapper: Provider<PageContextWrapper>

    val viewModel: ChannelsViewModel by viewModels()

    private val adapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Filled by itemState. A uri listed in two categories shares one flow.
     */
    private val itemStates = mutableMapOf<String, StateFlow<ItemBaseState>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_channels)
        setTitle(R.string.channels_title)
        requireViewById<RecyclerView>(R.id.channels_list).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        viewModel.channelsState.observe(this) { render(it) }
        viewModel.events.observe(this) { event -> eventsManager.handle(this, event) { viewModel.attemptLogin(this, it) } }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    private fun render(state: ChannelsViewState) {
        // INVISIBLE hides the indicator and any other value shows it. Only INDICATOR_WITH_TEXT
        // also shows the note, so that value shows both views.
        requireViewById<View>(R.id.channels_progress).visibility =
            if (state.progressVisibility == ProgressVisibility.INVISIBLE) View.GONE else View.VISIBLE
        requireViewById<View>(R.id.channels_progress_text).visibility =
            if (state.progressVisibility == ProgressVisibility.INDICATOR_WITH_TEXT) View.VISIBLE else View.GONE
        // Without loaded data only the progress views change, and the list keeps its last groups.
        val categories = state.loadedData?.categories ?: return
        adapter.update(
            categories.map { category ->
                ExpandableGroup(ChannelHeaderViewItem(category.name), true).apply {
                    addAll(
                        category.channels.mapIndexed { index, channel ->
                            ChannelBodyViewItem(channel.name, channel.description, channel.uri, itemState(channel.uri)) {
                                // Sends the row's index within its category, so a category's third
                                // channel reports 2. The category name also serves as the module
                                // name.
                                viewModel.onChannelTap(channel.uri, channel.name, BlockEvent(category.name, null, "channels", index), category.name)
                            }
                        },
                    )
                }
            },
            false,
        )
    }

    private fun itemState(uri: String): StateFlow<ItemBaseState> = itemStates.getOrPut(uri) {
        val follow = viewModel.observeChannel(uri)
        // Pairs following with the inverse of loading, so a channel that is followed and still
        // loading gives ItemBaseState(true, false). Seeding from follow.value gives readers the
        // current state at once, and Eagerly keeps the flow running in lifecycleScope until the
        // activity ends.
        follow.map { ItemBaseState(it.following, !it.loading) }
            .stateIn(lifecycleScope, SharingStarted.Eagerly, ItemBaseState(follow.value.following, !follow.value.loading))
    }
}
