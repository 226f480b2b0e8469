package unnamed

import android.app.Application
import android.content.SharedPreferences

/**
 * A binding the app graph builds over Application, SharedPreferences, a flag. No code in the tree
 * reads a member of it, and none shows what more it holds.
 */
class EnvironmentPreferences(
    @Suppress("unused") private val application: Application,
    @Suppress("unused") private val sharedPreferences: SharedPreferences,
    @Suppress("unused") private val flag: Boolean,
)
