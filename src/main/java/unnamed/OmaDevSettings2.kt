/*
 * Supplies developer overrides for on-site messaging parameters, read from AppPreferences only
 * when the betaSettingsEnabled resource is true. When it is false, the getters return null, an
 * empty map, false or the one-hour default. String overrides treat an empty stored value as unset.
 * Header overrides are parsed from one stored string, and malformed entries are dropped with a
 * warning. clearOverrides removes only the tip-list and hour-unit keys.
 */
package unnamed

import android.content.res.Resources
import com.peltador.android.utils.AppPreferences

class OmaDevSettings2(
    private val appPreferences: AppPreferences,
    resources: Resources
) : OMAParams {
    /**
     * Read once at construction; it gates every override below.
     */
    private val betaSettingsEnabled: Boolean = resources.getBoolean(R.bool.betaSettingsEnabled)

    override fun getPageUrl(): String? =
        getOverride(OVERRIDE_PAGE_URL)

    override fun getOmaUrl(): String? =
        getOverride(OVERRIDE_OMA_URL)

    override fun getAccessExceptionMessage(): String? =
        getOverride(OVERRIDE_ACCESS_EXCEPTION)

    override fun getHeaderOverrides(): Map<String, String> {
        // With no stored header string, or with beta settings off, an empty map is returned
        // without parsing.
        val keyPrefix = getOverride(OVERRIDE_HEADERS)
            ?: return emptyMap()

        // The valid entries are still returned when some entries are malformed.
        val (map, malformedKeys) = ArgumentParser.parseAttributes(keyPrefix)

        if (malformedKeys.isNotEmpty()) {
            Logger.logWarn("OmaDevSettings: ignoring malformed header override entries: $malformedKeys")
        }

        return map
    }

    override fun isDebugEnabled(): Boolean = getIsDebugEnabled()

    fun getIsDebugEnabled(): Boolean {
        // The preference defaults to true, so debug is on whenever beta settings are enabled
        // unless it was turned off.
        return betaSettingsEnabled && appPreferences.getBoolean(OVERRIDE_DEBUG_ENABLED, true)
    }

    fun getTipListOverride(): String? =
        getOverride(OVERRIDE_TIP_LIST)

    fun getHourUnitMillisOverride(): Long {
        if (betaSettingsEnabled) {
            // An unparsable value such as "1h" falls through to HOUR; the stored default equals
            // HOUR, so an unset key also gives 3600000.
            val value = appPreferences.getString(OVERRIDE_HOUR_UNIT, "3600000").toLongOrNull()
            if (value != null) {
                return value
            }
        }

        return HOUR
    }

    fun clearOverrides() {
        // Only the tip-list and hour-unit keys are removed; the page URL, OMA URL, access
        // exception, headers and debug overrides stay stored.
        for (override in OMA_OVERRIDE_KEYS) {
            appPreferences.remove(override)
        }
    }

    private fun getOverride(key: String): String? {
        if (!betaSettingsEnabled) {
            return null
        }

        // The empty default makes an absent key and an empty stored value both read as null.
        val override = appPreferences.getString(key, "")
        return if (override.isEmpty()) {
            null
        } else {
            override
        }
    }

    companion object {
        private const val OVERRIDE_PAGE_URL = "com.peltador.android.onsitemessaging.common.page_url"
        private const val OVERRIDE_OMA_URL = "com.peltador.android.onsitemessaging.common.oma_url"
        private const val OVERRIDE_ACCESS_EXCEPTION = "com.peltador.android.onsitemessaging.common.access_exception"
        private const val OVERRIDE_HEADERS = "com.peltador.android.onsitemessaging.common.headers"
        private const val OVERRIDE_DEBUG_ENABLED = "com.peltador.android.onsitemessaging.common.debug"
        private const val OVERRIDE_TIP_LIST = "oma.tips.tip_list.override"
        private const val OVERRIDE_HOUR_UNIT = "oma.tips.hour_unit_millis.override"
        /**
         * One hour in milliseconds: 60 × 60 × 1000.
         */
        private const val HOUR = 3600000L

        private val OMA_OVERRIDE_KEYS = listOf(
            OVERRIDE_TIP_LIST,
            OVERRIDE_HOUR_UNIT
        )
    }
}
