package unnamed

import com.peltador.android.recentlyviewed.room.AssetDatabase

/**
 * A binding the app graph builds over AssetDatabase. No code in the tree reads a member of it, and
 * none shows what more it holds.
 */
class RecentAssetsTracker(
    @Suppress("unused") private val assetDatabase: AssetDatabase,
)
