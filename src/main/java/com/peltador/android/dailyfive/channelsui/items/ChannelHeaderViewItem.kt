/*
 * Renders the header row of an expandable channel group and toggles that group on tap. The group
 * arrives through setOnToggleListener and must be set before bind, since the lateinit field is
 * read there. bind draws a static icon for the current state, and a click flips the group and then
 * plays an animated icon.
 */
package com.peltador.android.dailyfive.channelsui.items

import android.graphics.drawable.Animatable
import android.view.View
import unnamed.DrawableIds
import unnamed.ItemChannelHeaderBinding
import unnamed.LayoutIds
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.viewbinding.BindableItem

class ChannelHeaderViewItem(private val title: String) : BindableItem<ItemChannelHeaderBinding>(), ExpandableItem {

    private lateinit var expandableGroup: ExpandableGroup

    override fun bind(viewBinding: ItemChannelHeaderBinding, position: Int) {
        viewBinding.title.text = title
        viewBinding.icon.setImageResource(if (expandableGroup.isExpanded()) DrawableIds.collapse else DrawableIds.expand)
        viewBinding.root.setOnClickListener {
            // Toggling before refreshIcon makes the icon follow the new state. For example, a
            // collapsed group becomes expanded, so collapse_animated plays.
            expandableGroup.toggleExpanded()
            refreshIcon(viewBinding)
        }
    }

    private fun refreshIcon(viewBinding: ItemChannelHeaderBinding) {
        viewBinding.icon.setImageResource(
            if (expandableGroup.isExpanded()) DrawableIds.collapse_animated
            else DrawableIds.expand_animated
        )
        // The cast requires both animated resources to be Animatable drawables.
        val drawable = viewBinding.icon.drawable
        (drawable as Animatable).start()
    }

    override fun initializeViewBinding(view: View): ItemChannelHeaderBinding = ItemChannelHeaderBinding.bind(view)

    override fun getLayout(): Int =
        LayoutIds.item_channel_header

    override fun setOnToggleListener(onToggleListener: ExpandableGroup) {
        expandableGroup = onToggleListener
    }

}
