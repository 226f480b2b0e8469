/*
 * Keeps a last-updated string per user in shared preferences, under a fixed prefix plus the user
 * id.
 */
package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit

class SavedItemsTimestampStore(
  private val prefs: SharedPreferences,
  private val userIdSource: SubauthClient
) : LastUpdatedStore {

  private fun keyFor(userId: String) = "$KEY_PREFIX$userId"

  /**
   * When userId() returns null, every read and write uses the bare prefix as its key.
   */
  private fun currentUserId(): String = userIdSource.userId().orEmpty()

  override fun get(): String? = prefs.getString(keyFor(currentUserId()), null)

  override fun setLastUpdated(value: String?) {
    prefs.edit { putString(keyFor(currentUserId()), value) }
  }

  override fun clearAll() {
    // clear removes every key in these preferences, not just keys with this store's prefix.
    prefs.edit { clear() }
  }

  override fun clearForUser(userId: String) {
    prefs.edit { remove(keyFor(userId)) }
  }

  companion object {
    private const val KEY_PREFIX = "SavedItemsLastUpdated_"
  }
}
