package unnamed

import android.app.Application

/**
 * A binding the app graph builds over Application. No code in the tree reads a member of it, and
 * none shows what more it holds.
 */
class AppVisibilityHelper(
    @Suppress("unused") private val application: Application,
)
