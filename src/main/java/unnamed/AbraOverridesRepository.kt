package unnamed

import com.peltador.android.utils.AppPreferences
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * The Abra test overrides a beta build sends with its message requests: test name to variant,
 * kept in the app preferences as one JSON object, and the integration they are sent for.
 */
class AbraOverridesRepository(private val preferences: AppPreferences) {

    /** Null when none are stored or the stored text does not decode. */
    fun getOverrides(): Map<String, String>? {
        val json = preferences.getString(KEY_OVERRIDES, "")
        if (json.isEmpty()) return null
        return runCatching { Json.decodeFromString(MapSerializer(String.serializer(), String.serializer()), json) }.getOrNull()
    }

    fun getIntegration(): String = preferences.getString(KEY_INTEGRATION, DEFAULT_INTEGRATION)

    companion object {
        private const val KEY_OVERRIDES = "messages.abra.overrides"
        private const val KEY_INTEGRATION = "messages.abra.integration"
        private const val DEFAULT_INTEGRATION = "android_news"
    }
}
