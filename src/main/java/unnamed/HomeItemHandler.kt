package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import com.peltador.android.latestfeed.feed.FeedStore
import com.peltador.android.media.MediaControl
import com.peltador.android.media.common.MediaManager
import com.peltador.android.media.util.AudioFileVerifier
import com.peltador.android.recentlyviewed.RecentlyViewedManager
import com.peltador.android.utils.NetworkStatus

/**
 * A binding of the app's graph, built for each fragment like SectionFrontItemHandler, over the
 * media, save, feed and recently viewed services of the home screen's items; no code uses any
 * of its members.
 */
class HomeItemHandler(
    private val activity: Activity,
    private val networkStatus: NetworkStatus,
    private val eventReporter: EventReporter,
    private val mediaControl: MediaControl,
    private val playbackManager: PlaybackManager,
    private val recentlyViewedManager: RecentlyViewedManager,
    private val featureFlags: FeatureFlags,
    private val saveManager: SaveManager,
    private val audioControl: MediaControl,
    private val mediaManager: MediaManager,
    private val audioFileVerifier: AudioFileVerifier,
    private val feedStore: FeedStore,
    private val videoAssetConverter: VideoAssetConverter,
    private val audioAnalytics: AudioPlayerAnalytics,
    private val fragment: Fragment,
)
