package unnamed

import android.content.SharedPreferences

/**
 * A binding the app graph builds over SharedPreferences. No code reads a member of it.
 */
class SharedPreferencesWrapper(
    @Suppress("unused") private val sharedPreferences: SharedPreferences,
)
