package unnamed

import android.content.SharedPreferences

/**
 * A binding the app graph builds over SharedPreferences, SubauthClient. No code reads
 * a member of it.
 */
class PrefsSavedAssetCache(
    @Suppress("unused") private val sharedPreferences: SharedPreferences,
    @Suppress("unused") private val subauthClient: SubauthClient,
)
