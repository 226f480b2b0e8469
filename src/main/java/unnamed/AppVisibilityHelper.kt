package unnamed

import android.app.Application

/**
 * A binding the app graph builds over Application. No code reads a member of it.
 */
class AppVisibilityHelper(
    @Suppress("unused") private val application: Application,
)
