package unnamed

import com.peltador.android.utils.AppPreferences

/**
 * The programmed feed's dev settings (ProgrammedFeedDevSettings): an overriding GraphQL endpoint
 * and the switch to local data. The graph names it ArticleDataStore; the fetcher names it
 * FeedEndpointConfig.
 */
typealias FeedEndpointConfig = ArticleDataStore

class ArticleDataStore(private val preferences: AppPreferences) {
    fun serverUrl(): String = preferences.getString(KEY_OVERRIDE_ENDPOINT_URL, "")

    /**
     * Overridden when a non-blank url is set.
     */
    fun isServerOverridden(): Boolean = serverUrl().isNotBlank()

    fun useLocalData(): Boolean = preferences.getBoolean(KEY_USE_LOCAL_DATA, false)

    companion object {
        const val KEY_OVERRIDE_ENDPOINT_URL = "programmed_feed_override_endpoint_url"
        const val KEY_USE_LOCAL_DATA = "programmed_feed_use_local_data"
    }
}
