package unnamed

import androidx.fragment.app.FragmentManager
import com.peltador.android.ads.usecase.AdPositions
import com.peltador.android.watch.ads.WatchTabAdManager
import com.peltador.android.watch.ui.state.FeedUiItemType

/** What the watch tab's screen tells its view model about its own life and scrolling. */
sealed class ViewIntent {
    /** The view is gone; the fragment manager is the host's, for the survey hook. */
    data class DestroyView(val fragmentManager: FragmentManager) : ViewIntent()

    data object ResumeScreen : ViewIntent()

    data object StopScreen : ViewIntent()

    /** The screen's lifecycle: started, resumed, paused, stopped. */
    data object Start : ViewIntent()

    data object Resume : ViewIntent()

    data object Pause : ViewIntent()

    data object Stop : ViewIntent()

    /** The content left composition; the host's fragment manager, when it has one. */
    data class Dispose(val fragmentManager: FragmentManager?) : ViewIntent()

    /** The page at [index] came to rest in the middle of the feed. */
    data class ItemSettled(val index: Int, val type: FeedUiItemType) : ViewIntent()

    data object ScrollStarted : ViewIntent()

    /** The reader's scroll ended on the page at [index]. */
    data class ScrollStopped(val index: Int) : ViewIntent()

    /** What the reader did with a page of the feed. */
    data class ItemViewed(val type: FeedUiItemType) : ViewIntent()

    data class ItemClicked(val type: FeedUiItemType) : ViewIntent()

    data class ItemExpanded(val type: FeedUiItemType) : ViewIntent()

    data class ItemShared(val type: FeedUiItemType) : ViewIntent()

    data class ItemHidden(val type: FeedUiItemType) : ViewIntent()

    /** An ad was filled near the reader: the feed scrolls so the ad takes its slot. */
    data class ScrollToAd(
        val adMetaData: WatchTabAdManager.AdMetaData,
        val pivotAdPosition: AdPositions,
        val pivotAdSlot: AdViewState,
    ) : ViewIntent()
}
