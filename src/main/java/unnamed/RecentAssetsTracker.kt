package unnamed

import com.peltador.android.recentlyviewed.room.AssetDatabase

/**
 * A binding the app graph builds over AssetDatabase. No code reads a member of it.
 */
class RecentAssetsTracker(
    @Suppress("unused") private val assetDatabase: AssetDatabase,
)
