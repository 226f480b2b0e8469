/*
 * Shows the fixed start-message layout with no data or listeners.
 */
package com.peltador.android.dailyfive.channelsui.items

import android.view.View
import unnamed.ItemChannelStartMessageBinding
import unnamed.LayoutIds
import com.xwray.groupie.viewbinding.BindableItem

class StartMessageViewItem : BindableItem<ItemChannelStartMessageBinding>() {
    /**
     * Left empty because nothing in the layout depends on the item.
     */
    override fun bind(viewBinding: ItemChannelStartMessageBinding, position: Int) {
    }

    override fun initializeViewBinding(view: View): ItemChannelStartMessageBinding = ItemChannelStartMessageBinding.bind(view)

    override fun getLayout(): Int =
        LayoutIds.item_channel_start_message


}
