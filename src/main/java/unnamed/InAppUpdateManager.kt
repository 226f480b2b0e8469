package unnamed

import android.app.Application

/**
 * A binding the app graph builds over Application, InAppUpdateState. No code reads a
 * member of it.
 */
class InAppUpdateManager(
    @Suppress("unused") private val application: Application,
    @Suppress("unused") private val inAppUpdateState: InAppUpdateState,
)
