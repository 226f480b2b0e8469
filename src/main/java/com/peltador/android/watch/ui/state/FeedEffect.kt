/*
 * One-off requests the feed sends to its screen, such as scrolling, showing a sheet or label, or
 * applying a save change.
 */
package com.peltador.android.watch.ui.state

import com.peltador.android.watch.ui.state.FeedUiItemType.VideoFeedUiItem
import unnamed.Saveable

sealed class FeedEffect {
    data class ShowSeekLabel(val isForward: Boolean) : FeedEffect()
    data class ShowShareSheet(val videoDataToShare: VideoFeedUiItem) : FeedEffect()
    /**
     * itemId may be null, so index can be the only target given.
     */
    data class ScrollToItem(val index: Int, val itemId: String?) : FeedEffect()
    data class ToggleSave(val saveable: Saveable, val isSaved: Boolean) : FeedEffect()
    data object ShowOnboarding : FeedEffect()
}
