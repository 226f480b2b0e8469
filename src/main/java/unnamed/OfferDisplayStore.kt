package unnamed

import com.peltador.android.utils.AppPreferences

/**
 * A binding of the app graph: the full-screen takeover's frequency overrides as the beta settings
 * store them in the app's preferences (the graph passes it as FSTOOfferController's
 * FrequencyOverrides). An unset override reads 0, which sets none.
 */
class OfferDisplayStore(private val appPreferences: AppPreferences) : FrequencyOverrides {
    override fun maxDisplayAttempts(): Int = appPreferences.getInt(PREF_FSTO_MAX_DISPLAY_ATTEMPTS_OVERRIDE, 0)

    override fun timeBetweenDisplayAttempts(): Long =
        appPreferences.getLong(PREF_FSTO_TIME_BETWEEN_DISPLAY_ATTEMPTS_OVERRIDE, 0L)

    companion object {
        private const val PREF_FSTO_MAX_DISPLAY_ATTEMPTS_OVERRIDE = "PREF_FSTO_MAX_DISPLAY_ATTEMPTS_OVERRIDE"
        private const val PREF_FSTO_TIME_BETWEEN_DISPLAY_ATTEMPTS_OVERRIDE = "PREF_FSTO_TIME_BETWEEN_DISPLAY_ATTEMPTS_OVERRIDE"
    }
}
