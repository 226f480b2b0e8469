/*
 * Builds the notification channel list from view-model data. onCreateView asks the view model to
 * load channels. onViewCreated then attaches the shared adapter to the RecyclerView and observes
 * two streams: channel groups, where each emission rebuilds the whole item list, and error events,
 * which are shown as snackbars. Toggling a row sends the channel and its new value back to the
 * view model, and the footer row opens NotificationsSettingsActivity.
 */
package com.peltador.android.features.settings.push

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltador.android.R.layout as LayoutResourceIds
import com.peltador.android.push.NotificationsChannel
import com.peltador.android.push.NotificationsGroupItems
import com.peltador.android.push.ResultCallback
import com.peltador.android.R.string as StringResourceIds
import com.peltador.android.utils.snackbar.SnackbarUtil
import com.peltador.android.fragment.settings.SettingsPageEventSender
import unnamed.PushSubscriptionHelper
import javax.inject.Inject
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import unnamed.ChannelToggleItem
import unnamed.GroupHeaderItem
import com.xwray.groupie.GroupAdapter
import unnamed.NotificationChannelItem
import com.peltador.android.databinding.NotificationsFragmentBinding

class NotificationsFragment : HiltNotificationsFragment() {

    @Inject
    lateinit var snackbarUtil: SnackbarUtil

    @Inject
    lateinit var settingsPageEventSender: SettingsPageEventSender

    @Inject
    lateinit var notificationsHelper: PushSubscriptionHelper

    @Inject
    lateinit var sharedPreferences: SharedPreferences
    private val viewModelLazy = viewModels<NotificationsViewModel>()
    private val adapter = GroupAdapter<GroupieViewHolder<*>>()

    private lateinit var binding: NotificationsFragmentBinding
    /**
     * Each createItem call reassigns this field, so after a rebuild it holds the last channel row
     * created.
     */
    private lateinit var item: ChannelToggleItem

    /**
     * Flattens the groups in order: a header, then one toggle per channel, then a single footer at
     * the end. For two groups with 2 and 1 channels that gives header, 2 toggles, header, 1
     * toggle, footer, so 6 items. An empty list yields only the footer.
     */
    private fun createSections(groups: List<NotificationsGroupItems>): List<BindableItem<*>> {
        val items = mutableListOf<BindableItem<*>>()

        for (group in groups) {
            items += listOf(createHeaderItem(group.groupTitle))
            items += group.channels.map { createItem(it) }
        }

        items += createFooterItem()

        return items
    }

    private fun createItem(channel: NotificationsChannel): ChannelToggleItem {
        item = ChannelToggleItem(channel.title, channel.description, channel)
        item.setToggleListener(object : ResultCallback {
            // Uses the channel reported by the callback, not the createItem parameter it shadows.
            override fun onResult(channel: NotificationsChannel, value: Boolean) {
                requireViewModel().setChannelEnabled(channel, value)
            }
        })
        return item
    }

    private fun createFooterItem(): NotificationChannelItem {
        return NotificationChannelItem(
            getString(StringResourceIds.action_settings),
            getString(StringResourceIds.notification_detail),
            {
                // run makes the activity the receiver, so this is the activity used as the Intent
                // context. requireActivity throws if the fragment is detached when the footer is
                // clicked.
                requireActivity().run {
                    startActivity(Intent(this, NotificationsSettingsActivity::class.java))
                }
            }
        )
    }

    private fun createHeaderItem(groupTitle: String): GroupHeaderItem {
        return GroupHeaderItem(groupTitle)
    }

    private fun requireViewModel(): NotificationsViewModel {
        return viewModelLazy.value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs on every view creation, so a recreated view triggers a fresh load.
        requireViewModel().loadChannels()
        return inflater.inflate(LayoutResourceIds.notifications_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a fragment field that outlives the view, and detaching it lets the old
        // RecyclerView be released. This relies on binding having been set in onViewCreated.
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

        // update diffs the new list against the current items with move detection turned off.
        requireViewModel().channelGroups().observe(viewLifecycleOwner, { groups ->
            adapter.update(createSections(groups), false)
        })

        requireViewModel().errorEvents().observe(viewLifecycleOwner, { payload ->
            when (payload) {
                is BlockPayload.LoadFailed -> {
                    snackbarUtil.make(StringResourceIds.notification_load_failed).show()
                }
                is BlockPayload.ChangeFailed -> {
                    // Null means the event was already handled, for example when it is redelivered
                    // to a new view, so the snackbar is not shown twice.
                    payload.getAndConsume() ?: return@observe
                    snackbarUtil.make(StringResourceIds.notification_change_failed).show()
                    // Rebinds every row so the toggles redraw from their items after the failed
                    // change.
                    adapter.notifyDataSetChanged()
                }
                else -> Unit
            }
        })
    }
}
