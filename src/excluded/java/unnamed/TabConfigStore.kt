package unnamed

import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

// Tabs are read from preferences as a JSON list; an empty or unreadable value falls back to the default tabs.
internal class TabConfigStore(
    private val preferences: SharedPreferences,
) : TabConfigSource {
    private val adapter: JsonAdapter<List<String>> = Moshi.Builder()
        .build()
        .adapter(Types.newParameterizedType(List::class.java, String::class.java))

    /**
     * Read once at construction, while the tabs getter asks the provider again on every fallback.
     */
    override val defaultTabs = DefaultTabsProvider.defaultTabs()

    override val tabs: List<String>
        get() {
            val saved = try {
                // A missing key becomes an empty string, which Moshi cannot parse; the exception
                // lands in the catch below.
                preferences.getString("tab_configuration", null)
                    .orEmpty()
                    .let { adapter.fromJson(it) }
            } catch (e: Exception) {
                null
            }
            // A saved empty list also falls back to the default tabs.
            return saved
                .orEmpty()
                .ifEmpty { DefaultTabsProvider.defaultTabs() }
        }

    companion object
}
