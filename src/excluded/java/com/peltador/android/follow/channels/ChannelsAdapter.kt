/*
 * Adapts a list of ChannelEntity into ChannelItems, optionally with a header first, and builds
 * view holders through a lazily created factory. Assigning channelItems goes through
 * ChannelItemsDelegate, which redraws the whole list on every submitChannels. The factory reads
 * the lateinit text-resize LiveData and lifecycle owner when it is first created. For that reason,
 * bindTextResizeEvent must run before the first onCreateViewHolder, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.peltador.android.follow.channels

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.peltador.android.follow.common.view.ViewHolderAdapter
import com.peltador.android.follow.detail.ChannelActionListener
import com.peltador.android.follow.persistance.ChannelEntity
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

open class ChannelsAdapter(
    context: Context,
    private val navigator: ChannelActionListener,
    private val columns: Int,
    private val includeHeader: Boolean = true
) : ViewHolderAdapter<ChannelViewHolder>() {
    private lateinit var textResizeEvent: LiveData<Float>
    private lateinit var lifecycleOwner: LifecycleOwner
    private val inflater = LayoutInflater.from(context)
    /**
     * The list starts empty, and each assignment, even of an identical list, triggers
     * notifyDataSetChanged.
     */
    private var channelItems: List<ChannelItem> by ChannelItemsDelegate(emptyList(), emptyList(), this)
    /**
     * Built on the first view holder request and then kept, so calling bindTextResizeEvent later
     * does not change the factory's LiveData or owner.
     */
    private val viewFactory: ChannelAdapterViewFactory by lazy {
        ChannelAdapterViewFactory(
            inflater,
            textSizeEvent = textResizeEvent,
            lifecycleOwner = lifecycleOwner
        )
    }

    open fun bindTextResizeEvent(
        textResizeEvent: LiveData<Float>,
        lifecycleOwner: LifecycleOwner
    ) {
        this.textResizeEvent = textResizeEvent
        this.lifecycleOwner = lifecycleOwner
    }

    open fun submitChannels(channels: List<ChannelEntity>) {
        // With includeHeader, the header ChannelItem is added around the mapped items, so
        // positions shift relative to the channel list; columns is passed to the mapper.
        val updatedChannels = if (includeHeader) {
            val channelItemHeader = ChannelItem()
            ChannelItemMapper.addHeader(
                channelItemHeader,
                ChannelItemMapper.toChannelItems(channels, columns)
            )
        } else {
            ChannelItemMapper.toChannelItems(channels, columns)
        }
        channelItems = updatedChannels
    }

    override fun getItemCount(): Int = channelItems.size

    /**
     * Each item's viewType is passed to the factory in onCreateViewHolder to choose the holder it
     * creates.
     */
    override fun getItemViewType(position: Int) = channelItems[position].viewType

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        val channelItem = channelItems[position]
        // The follow state is asked of the navigator on every bind; items with a null channel get
        // false.
        holder.bind(
            channelItem,
            navigator,
            channelItem.channel?.let { navigator.isFollowing(it.uri) } == true
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        return viewFactory.createViewHolder(viewType, parent)
    }


    class ChannelItemsDelegate(
        initialValue1: List<ChannelItem>,
        initialValue: List<ChannelItem>,
        private val adapter: ChannelsAdapter
    ) :
        ObservableProperty<List<ChannelItem>>(initialValue) {
        /**
         * Invalidates every row instead of computing a diff, so all visible holders rebind after
         * each update.
         */
        override fun afterChange(property: KProperty<*>, oldValue: List<ChannelItem>, newValue: List<ChannelItem>) {
            adapter.notifyDataSetChanged()
        }
    }
}
