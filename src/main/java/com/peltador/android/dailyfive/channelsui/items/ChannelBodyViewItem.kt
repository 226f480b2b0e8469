/*
 * Shows one channel row in a Groupie list. bind fills in the title and description, sets the
 * follow button from the current state, sends root clicks to the listener, and then starts a
 * coroutine on a main-thread scope that resets the button on every StateFlow emission. unbind
 * cancels that scope, so each collection runs only from a bind until its unbind.
 */
package com.peltador.android.dailyfive.channelsui.items

import android.view.View
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import com.xwray.groupie.viewbinding.GroupieViewHolder
import unnamed.ItemBaseState
import unnamed.ItemChannelBodyBinding
import unnamed.R
import com.xwray.groupie.viewbinding.BindableItem

class ChannelBodyViewItem(
    private val name: String,
    private val description: String,
    private val uri: String,
    private val state: StateFlow<ItemBaseState>,
    private val clickListener: () -> Unit
) : BindableItem<ItemChannelBodyBinding>() {

    /**
     * This is a var because a cancelled scope cannot launch again, so unbind must swap in a new
     * one before the next bind.
     */
    private var scope = MainScope()

    override fun bind(viewBinding: ItemChannelBodyBinding, position: Int) {
        with(viewBinding) {
            channelTitle.text = name
            itemChannelDescriptionText.text = description
            // This sets the button right away because launch only dispatches the collector later,
            // and until then the recycled view would show its old state.
            dailyFiveItemFollowButton.setFollowButtonState(state.value.toggleButtonState, state.value.isFollowEnabled)

            root.setOnClickListener { clickListener() }

            // Collecting a StateFlow never completes, so this coroutine runs until unbind cancels
            // the scope.
            scope.launch {
                state.collect { state ->
                    dailyFiveItemFollowButton.setFollowButtonState(state.toggleButtonState, state.isFollowEnabled)
                }
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemChannelBodyBinding = ItemChannelBodyBinding.bind(view)

    override fun unbind(viewHolder: GroupieViewHolder<ItemChannelBodyBinding>) {
        super.unbind(viewHolder)
        // Stops the state collection started in bind and prepares a fresh scope for the next bind
        scope.cancel()
        scope = MainScope()
    }

    override fun getLayout(): Int = R.layout.item_channel_body
}
