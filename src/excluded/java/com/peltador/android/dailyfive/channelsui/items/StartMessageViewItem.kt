package com.peltador.android.dailyfive.channelsui.items

import android.view.View
import unnamed.ItemChannelStartMessageBinding
import unnamed.LayoutIds
import unnamed.ViewBindingItem

/**
 * Static message row with no data to show, so bind has nothing to set.
 */
class StartMessageViewItem : ViewBindingItem<ItemChannelStartMessageBinding>() {
    override fun bind(viewBinding: ItemChannelStartMessageBinding, position: Int) {
    }

    override fun createViewHolder(view: View): ItemChannelStartMessageBinding = ItemChannelStartMessageBinding.bind(view)

    override val layoutId: Int
        get() = LayoutIds.item_channel_start_message


}
