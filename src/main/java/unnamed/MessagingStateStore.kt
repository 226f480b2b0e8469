package unnamed

import com.peltador.android.utils.AppPreferences

/**
 * Persists what the messaging surfaces have already shown, so a one-shot prompt stays shown once
 * across launches: here the post-free-month prompt's flag.
 */
class MessagingStateStore(private val appPreferences: AppPreferences) {

    /** False until [markShown] is called; a key never written reads as not shown. */
    val hasBeenShown: Boolean
        get() = appPreferences.getBoolean(KEY_POST_FREE_MONTH_PROMPT_SHOWN, false)

    fun markShown() {
        appPreferences.setBoolean(KEY_POST_FREE_MONTH_PROMPT_SHOWN, true)
    }

    private companion object {
        const val KEY_POST_FREE_MONTH_PROMPT_SHOWN = "postFreeMonthPromptShown"
    }
}
