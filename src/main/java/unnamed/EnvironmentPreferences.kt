package unnamed

import android.app.Application
import android.content.SharedPreferences

/**
 * A binding the app graph builds over Application, SharedPreferences, a flag. No code
 * reads a member of it.
 */
class EnvironmentPreferences(
    @Suppress("unused") private val application: Application,
    @Suppress("unused") private val sharedPreferences: SharedPreferences,
    @Suppress("unused") private val flag: Boolean,
)
