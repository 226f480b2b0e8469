package unnamed

import com.peltador.android.utils.AppPreferences

class NewInterestsMessagePrefs(private val preferences: AppPreferences) {
    // Never reports a seen message.
    fun findSeenMessage(key: String): NewInterestsMessage? {
        return null
    }

    init {
        // Drops the stored marker as soon as the prefs are created.
        preferences.remove(LAST_SEEN_NEW_INTERESTS_MESSAGE)
    }

    companion object {
        /**
         * This class only removes this key; it never writes it.
         */
        private const val LAST_SEEN_NEW_INTERESTS_MESSAGE = "lastSeenNewInterestsMessage"
    }
}
