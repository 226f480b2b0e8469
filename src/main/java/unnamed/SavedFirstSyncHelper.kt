/*
 * Runs a one-time sync of the saved-items cache once the user is logged in. Completion is recorded
 * in SharedPreferences, so later calls skip the sync.
 */
package unnamed

import dagger.Lazy
import android.content.SharedPreferences
import androidx.core.content.edit
import com.peltador.android.saved.SavedManager

class SavedFirstSyncHelper(
    val authProvider: Lazy<SubauthClient>,
    val preferences: SharedPreferences,
    val savedManagerProvider: Lazy<SavedManager>
) {

    fun needsFirstSync(): Boolean {
        // A missing key reads as false, so a fresh install needs the sync.
        return !preferences.getBoolean(FIRST_TIME_SYNC_HAPPENED, false)
    }

    fun isSyncReady(): Boolean {
        return authProvider.get().isLoggedIn()
    }

    fun syncIfNeeded() {
        if (needsFirstSync() && isSyncReady()) {
            savedManagerProvider.get().syncCache()
            // The flag is written only after syncCache returns. If that call throws, the flag
            // stays unset and the next call tries again.
            preferences.edit {
                putBoolean(FIRST_TIME_SYNC_HAPPENED, true)
            }
        }
    }

    companion object {
        private const val FIRST_TIME_SYNC_HAPPENED = "SavedManager.FirstTimeSyncHappened"
    }
}
