package unnamed

import com.peltador.android.watch.ui.state.FeedUiItemType

/** Told what the reader does with a page of the watch feed besides playing it. */
interface FeedItemEventListener {
    fun onItemViewed(type: FeedUiItemType)

    fun onItemClicked(type: FeedUiItemType)

    fun onItemExpanded(type: FeedUiItemType)

    fun onItemShared(type: FeedUiItemType)

    fun onItemHidden(type: FeedUiItemType)
}
