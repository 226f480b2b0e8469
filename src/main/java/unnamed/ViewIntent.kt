package unnamed

import androidx.fragment.app.FragmentManager
import com.peltador.android.ads.usecase.AdPositions
import com.peltador.android.watch.ads.WatchTabAdManager

/** What the watch tab's screen tells its view model about its own life and scrolling. */
sealed class ViewIntent {
    /** The view is gone; the fragment manager is the host's, for the survey hook. */
    data class DestroyView(val fragmentManager: FragmentManager) : ViewIntent()

    data object ResumeScreen : ViewIntent()

    data object StopScreen : ViewIntent()

    /** An ad was filled near the reader: the feed scrolls so the ad takes its slot. */
    data class ScrollToAd(
        val adMetaData: WatchTabAdManager.AdMetaData,
        val pivotAdPosition: AdPositions,
        val pivotAdSlot: AdViewState,
    ) : ViewIntent()
}
