package unnamed

import android.content.Context

/**
 * A binding the app graph builds over Context. No code in the tree reads a member of it, and none
 * shows what more it holds.
 */
class AdPreferences(
    @Suppress("unused") private val context: Context,
)
