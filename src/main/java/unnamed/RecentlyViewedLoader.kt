package unnamed

import android.content.Context
import com.peltador.android.recentlyviewed.RecentlyViewedManager

/**
 * A binding of the app's graph, built for each fragment over the application context, the asset
 * repository, the feature flags, the recently viewed manager, the asset navigator and the playback
 * state; no code uses any of its members.
 */
class RecentlyViewedLoader(
    private val context: Context,
    private val assetRepository: AssetRepository,
    private val featureFlags: FeatureFlags,
    private val recentlyViewedManager: RecentlyViewedManager,
    private val assetNavigator: AssetNavigator,
    private val playbackStateManager: PlaybackStateManager,
)
