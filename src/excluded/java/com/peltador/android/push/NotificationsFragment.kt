/*
 * Shows notification channels grouped under headers, with a settings footer. It asks the view
 * model to refresh when the view is created, binds the list, and then observes two streams. Groups
 * are flattened into header and channel rows and sent to the adapter. Error states show a
 * snackbar. Toggling a channel row sends the change to the view model, and a failed change comes
 * back through the state stream.
 */
package com.peltador.android.push

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltador.android.R
import com.peltador.android.utils.snackbar.SnackbarUtil
import javax.inject.Inject
import unnamed.Binding
import unnamed.ChannelViewItem
import unnamed.FooterViewItem
import unnamed.GroupAdapter
import unnamed.HeaderViewItem
import unnamed.ItemViewHolder
import com.xwray.groupie.Item
import unnamed.NotificationsFragmentBinding

class NotificationsFragment : BaseFragment() {

    @Inject lateinit var snackbarUtil: SnackbarUtil

    /**
     * Owned by the fragment, so it outlives each view and has to be detached in onDestroyView.
     */
    private val adapter = GroupAdapter<ItemViewHolder<out Binding>>()
    private lateinit var binding: NotificationsFragmentBinding
    private val viewModel by viewModels<NotificationsViewModel>()
    private lateinit var channelItem: ChannelViewItem

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The results arrive through the groups observer registered in onViewCreated, and this
        // runs again each time the view is recreated.
        viewModel.refresh()
        return inflater.inflate(R.layout.notifications_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching stops the fragment-held adapter from keeping a reference to the destroyed
        // RecyclerView.
        binding.notificationsList.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = NotificationsFragmentBinding.bind(view)
        binding.notificationsList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@NotificationsFragment.adapter
            addItemDecoration(NotificationDecoration(view.context))
        }

        viewModel.groups().observe(viewLifecycleOwner) { groups ->
            val items = mapGroups(groups)
            adapter.update(items, false)
        }

        viewModel.state().observe(viewLifecycleOwner) { state ->
            when (state) {
                is StateError.Load -> {
                    snackbarUtil.makeSnackbar(R.string.notification_load_failed).show()
                }
                is StateError.Change -> {
                    state.channel
                    snackbarUtil.makeSnackbar(R.string.notification_change_failed).show()
                    // Rebinds every row from its item data, so the rows are redrawn after the
                    // rejected change.
                    adapter.notifyDataSetChanged()
                }
            }
        }

    }

    /**
     * Example: two groups with two channels and one channel give header, channel, channel, header,
     * channel, footer, which is six items. An empty list still yields the footer alone.
     */
    private fun mapGroups(groups: List<ChannelGroup>): List<Item<out Binding>> {
        return mutableListOf<Item<out Binding>>().apply {
            groups.forEach { group ->
                val header = listOf(createHeaderViewItem(group.title))
                val channels = group.channels.map { createChannelItem(it) }

                addAll(header + channels)
            }
        } + createFooterViewItem()
    }

    private fun createChannelItem(channel: Channel) =
        ChannelViewItem(title = channel.title, detail = channel.detail, data = channel).also {
            channelItem = it
            it.setListener(object : ChannelListener {
                override fun onChannelChanged(channel: Channel, subscribe: Boolean) {
                    // Results only come back through the view model; a failure arrives as
                    // StateError.Change.
                    viewModel.updateChannel(channel, subscribe)
                }
            })
        }

    private fun createFooterViewItem(): FooterViewItem {
        val label = getString(R.string.action_settings)
        return FooterViewItem(label, getString(R.string.notification_detail)) {
            // Starts the settings screen from the host activity rather than from the fragment.
            with(requireActivity()) { startActivity(Intent(this, NotificationsSettingsActivity::class.java)) }
        }
    }

    private fun createHeaderViewItem(name: String) = HeaderViewItem(name)
}
