package unnamed

import android.content.Context

/**
 * A binding the app graph builds over Context. No code reads a member of it.
 */
class AdPreferences(
    @Suppress("unused") private val context: Context,
)
