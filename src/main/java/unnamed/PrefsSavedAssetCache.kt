package unnamed

import android.content.SharedPreferences

/**
 * The saved-articles cache kept in the saved preferences, per signed-in user: the reading list's
 * last-modified value, which lets the next download stop early when nothing changed. Clearing it
 * makes the next download a full one.
 */
class PrefsSavedAssetCache(
    private val preferences: SharedPreferences,
    private val userSession: SubauthClient,
) : CacheCleaner, LastUpdatedStore {

    private fun lastUpdatedKey(userId: String) = KEY_LAST_UPDATED + userId

    override fun get(): String? = preferences.getString(lastUpdatedKey(userSession.userId() ?: ""), null)

    override fun store(value: String?) {
        preferences.edit().putString(lastUpdatedKey(userSession.userId() ?: ""), value).apply()
    }

    override suspend fun clearAll() {
        preferences.edit().clear().apply()
    }

    override suspend fun clearUserCache(userId: String) {
        preferences.edit().remove(lastUpdatedKey(userId)).apply()
    }

    private companion object {
        const val KEY_LAST_UPDATED = "saved_last_updated_"
    }
}
