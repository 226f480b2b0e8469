/*
 * Renders one interest as a vertical list of channel rows inside a single list item. On each bind
 * the container is emptied, and one row is inflated per channel. Each row shows the bold channel
 * name followed by its description, and a tap reports the channel and its matching card impression
 * to the view model. The row is first styled from the current value of the channel's state flow,
 * then restyled on each later emission, so the follow button, border and clickability follow the
 * view model without a rebind.
 */
package com.peltador.android.dailyfive.ui.items

import com.peltador.android.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.peltador.android.dailyfive.domain.DailyFiveChannel
import com.peltador.android.dailyfive.domain.DailyFiveInterest
import com.peltador.android.dailyfive.ui.DailyFiveViewModel
import com.peltador.android.designsystem.text.TextViewFontScaler
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.CardImpression
import unnamed.ChannelState
import unnamed.ChannelTitleBuilder
import unnamed.Dimens
import unnamed.Fonts
import unnamed.InterestItem
import unnamed.ItemChannelItemBinding
import unnamed.ItemInterestCollectionBinding
import unnamed.Styles
import unnamed.ViewGroups
import com.peltador.android.eventtracker.context.PageContextWrapper

/**
 * The impressions list is read by position alongside content.channels, so its order must match the
 * channel order.
 */
class InterestCollectionItem(
    private val content: DailyFiveInterest,
    private val viewModel: DailyFiveViewModel,
    override val et2CardImpressions: List<CardImpression>,
    textViewFontScaler: TextViewFontScaler,
    private val pageContextWrapper: PageContextWrapper,
) : BindingItem<ItemInterestCollectionBinding>(textViewFontScaler),
    InterestItem {

    override val interest2: DailyFiveInterest
        get() = content
    override val channelNames = content.channels.map { it.id }

    override val layoutId = R.layout.item_interest_collection

    override fun initializeViewBinding2(view: View): ItemInterestCollectionBinding {
        return ItemInterestCollectionBinding.bind(view)
    }

    /**
     * Binds the root again to reach the channel container, then returns its current children,
     * which are the rows added by the last bind2 call.
     */
    override fun getChildViews(root: View): List<View> {
        return ViewGroups.childrenOf(initializeViewBinding2(root).interestCollectionChannels).toList()
    }

    /**
     * Position changes are ignored for this item, and the listener is never stored.
     */
    override fun setOnPositionChanged(root: View, listener: (Int) -> Unit) = Unit

    override fun bind2(viewBinding: ItemInterestCollectionBinding, position: Int) {
        val layoutParams = viewBinding.createLayoutParams()
        // Clearing first keeps rows from piling up when a recycled view is bound again; for
        // example, a view bound to a three-channel interest ends with exactly three rows.
        viewBinding.interestCollectionChannels.removeAllViews()

        // The channel index is also the index into et2CardImpressions. That list needs at least as
        // many entries as there are channels, or the click handler throws
        // IndexOutOfBoundsException when the row is tapped.
        content.channels.forEachIndexed { index, channel ->
            val channelLayout = createChannelLayout(
                viewBinding,
                channel,
                viewModel.channelState(channel.id)
            ) {
                viewModel.onChannelClicked(
                    channelId = channel.id,
                    channelTitle = channel.title,
                    impressionJson = et2CardImpressions[index].impressionJson,
                    contextWrapper = pageContextWrapper
                )
            }
            viewBinding.interestCollectionChannels.addView(channelLayout, layoutParams)
        }
    }

    private fun createChannelLayout(
        viewBinding: ItemInterestCollectionBinding,
        channel: DailyFiveChannel,
        stateFlow: StateFlow<ChannelState>,
        onClick: () -> Unit,
    ): ConstraintLayout {
        val channelBinding = ItemChannelItemBinding.inflate(LayoutInflater.from(viewBinding.root.context))

        val boldTitle = channel.title
        // The trailing space after the bold title separates it from the regular-weight description
        // in the combined text.
        channelBinding.channelNameDescription.text = ChannelTitleBuilder.buildChannelTitle(
            context = channelBinding.channelNameDescription.context,
            boldText = "$boldTitle ",
            subheadlineFontRes = Styles.DailyFive_HeadingMedium,
            boldThemeFont = Fonts.font_franklin_bold,
            regularText = channel.description,
            bodyFontRes = Styles.DailyFive_BodyLight,
            regularThemeFont = Fonts.font_franklin_medium
        )

        channelBinding.channelContainer.setOnClickListener {
            onClick()
        }
        // Applying the current value before collecting means the row is drawn in the right state
        // before the coroutine first runs.
        channelBinding.applyState(stateFlow.value)
        // Re-applies the channel state on every emission for as long as the scope is active.
        scope.launch {
            stateFlow.collect {
                channelBinding.applyState(it)
            }
        }

        fontScaler.applyScale(channelBinding.channelNameDescription)

        return channelBinding.root
    }

    private fun ItemInterestCollectionBinding.createLayoutParams(): ConstraintLayout.LayoutParams {
        val layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Spacing comes only from a bottom margin, so the last row gets it as well.
        val bottomMargin = root.context.resources.getDimensionPixelSize(Dimens.interest_collection_channel_vertical_spacing)
        layoutParams.setMargins(0, 0, 0, bottomMargin)
        return layoutParams
    }

    private fun ItemChannelItemBinding.applyState(state: ChannelState) {
        // While loading, the container stops taking clicks, so a row cannot be tapped again until
        // its state leaves loading.
        this.followButton.bindState(state.isLoading, state.isFollowing)
        this.channelContainer.setBackgroundResource(BorderResourceFor(state.isFollowing))
        this.channelContainer.setClickable(state.isLoading.not())
    }

    /**
     * Channels being followed get a black border, and all others get a light gray one.
     */
    private fun BorderResourceFor(following: Boolean): Int {
        return if (following) {
            R.drawable.border_black
        } else {
            R.drawable.border_light_gray
        }
    }
}
