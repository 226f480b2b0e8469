package unnamed

import android.app.Application

/**
 * A binding the app graph builds over Application, InAppUpdateState. No code in the tree reads a
 * member of it, and none shows what more it holds.
 */
class InAppUpdateManager(
    @Suppress("unused") private val application: Application,
    @Suppress("unused") private val inAppUpdateState: InAppUpdateState,
)
