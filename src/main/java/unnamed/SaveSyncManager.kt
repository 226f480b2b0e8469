package unnamed

import android.content.Context

/**
 * A binding of the app's graph, built on the application context over the app's SaveSyncStore. No code
 * reads a member of it.
 */
class SaveSyncManager(private val context: Context, private val saveSyncStore: SaveSyncStore)
