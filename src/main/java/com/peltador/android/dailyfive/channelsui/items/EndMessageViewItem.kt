/*
 * Shows a fixed end-message layout whose action button calls the clickListener passed to the
 * constructor.
 */
package com.peltador.android.dailyfive.channelsui.items

import android.view.View
import unnamed.ItemChannelEndMessageBinding
import unnamed.LayoutIds
import com.xwray.groupie.viewbinding.BindableItem

class EndMessageViewItem(private val clickListener: Function0<Unit>) : BindableItem<ItemChannelEndMessageBinding>() {
    override fun bind(viewBinding: ItemChannelEndMessageBinding, position: Int) {
        // The listener is attached again on every bind, so a reused view always calls this item's
        // callback.
        viewBinding.actionButton.setOnClickListener { clickListener.invoke() }
    }

    override fun initializeViewBinding(view: View): ItemChannelEndMessageBinding = ItemChannelEndMessageBinding.bind(view)

    override fun getLayout(): Int =
        LayoutIds.item_channel_end_message


}
