package unnamed

import android.content.SharedPreferences

/**
 * A binding the app graph builds over SharedPreferences. No code in the tree reads a member of it,
 * and none shows what more it holds.
 */
class SharedPreferencesWrapper(
    @Suppress("unused") private val sharedPreferences: SharedPreferences,
)
