/*
 * Reads tab settings from SharedPreferences. Tab keys are stored as a JSON string array that Moshi
 * parses, with a fallback to TabNames.DEFAULT_TABS, and the default tab index comes from a numeric
 * string preference.
 */
package com.peltador.android.tabs

import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TabConfigStore(private val preferences: SharedPreferences) : TabSettings {
    private val adapter: JsonAdapter<List<String>> = Moshi.Builder()
        .build()
        .adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java)
        )

    private val defaultTabs: List<String> = TabNames.DEFAULT_TABS

    /**
     * If the preference is missing, "" is parsed, which fails, so the result becomes null, then
     * empty, then the defaults; a stored "[]" also yields the defaults.
     */
    override fun getTabKeys(): List<String> {
        return try {
            val json = preferences.getString(PREF_TAB_CONFIG, null) ?: ""
            adapter.fromJson(json)
        } catch (e: Exception) {
            null
        }.orEmpty().ifEmpty { TabNames.DEFAULT_TABS }
    }

    override fun getDefaultTabIndex(): Int {
        // The stored value must be a numeric string from -1 to 2; a non-numeric value makes toInt
        // throw, and any other number makes mapLabelVisibility throw.
        return mapLabelVisibility(
            preferences.getString(PREF_TAB_LABEL_VISIBILITY, "1")?.toInt() ?: 1
        )
    }

    /**
     * Always returns the defaults, regardless of which keys are stored.
     */
    override fun getTabTitles(): List<String> {
        return defaultTabs
    }

    private fun mapLabelVisibility(value: Int): Int {
        return when (value) {
            1 -> 1
            2 -> 2
            0 -> 0
            -1 -> -1
            else -> error("Unknown visibility value")
        }
    }

    companion object {
        const val PREF_TAB_CONFIG = "tab_configuration"
        const val PREF_TAB_LABEL_VISIBILITY = "label_visibility"
    }
}
