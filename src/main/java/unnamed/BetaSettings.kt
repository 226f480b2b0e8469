package unnamed

import com.peltador.android.utils.AppPreferences

/**
 * The beta override of the full-screen sale takeover: while it is set in the app's preferences,
 * the takeover shows once a session whatever the queue or the offer controller say. Off unless set.
 */
class BetaSettings(private val appPreferences: AppPreferences) {
    val isEnabled: Boolean
        get() = appPreferences.getBoolean(KEY_FSTO_ALWAYS_SHOW, false)

    companion object {
        const val KEY_FSTO_ALWAYS_SHOW = "beta_fsto_always_show"
    }
}
