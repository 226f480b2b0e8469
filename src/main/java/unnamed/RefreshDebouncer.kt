package unnamed

import android.content.res.Resources

import com.peltador.android.utils.AppPreferences

/**
 * Resolves the refresh debounce interval in milliseconds. When beta settings are enabled,
 * a non-negative override stored in preferences replaces the caller-supplied default.
 */
class RefreshDebouncer(
    private val preferences: AppPreferences,
    resources: Resources,
) {
    /**
     * Read once at construction; a changed flag needs a new instance.
     */
    private val betaEnabled = resources.getBoolean(R.bool.beta_settings_enabled)

    fun resolveDebounceMillis(defaultMillis: Long): Long =
        if (betaEnabled) {
            // Empty, non-numeric or negative text falls back to the default. For example, "-5"
            // gives defaultMillis and "0" gives 0.
            preferences
                .getString("messages.refresh.debounce.millis.override", "")
                .toLongOrNull()
                ?.takeIf { it >= 0L }
                ?: defaultMillis
        } else {
            defaultMillis
        }

    companion object
}
