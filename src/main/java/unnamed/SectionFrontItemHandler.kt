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
 * A binding of the app's graph, built per section front fragment from the activity, the fragment and the app's media,
 * feed and tracking bindings (the media control passed twice, as the graph does); no code uses any of its members.
 */
class SectionFrontItemHandler(
    private val activity: Activity,
    private val networkStatus: NetworkStatus,
    private val eventReporter: EventReporter,
    private val mediaControl: MediaControl,
    private val playbackManager: PlaybackManager,
    private val recentlyViewedManager: RecentlyViewedManager,
    private val featureFlags: FeatureFlags,
    private val saveManager: SaveManager,
    private val audioMediaControl: MediaControl,
    private val mediaManager: MediaManager,
    private val audioFileVerifier: AudioFileVerifier,
    private val audioPlayerLauncher: AudioPlayerLauncher,
    private val feedStore: FeedStore,
    private val videoAssetConverter: VideoAssetConverter,
    private val fragment: Fragment,
)
