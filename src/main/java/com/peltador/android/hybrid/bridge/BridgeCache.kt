package com.peltador.android.hybrid.bridge

import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Keeps, per page URI, the values a page's bridge reported (such as the height its content needs),
 * so a page shown again can be laid out before its bridge reports anew. The values are stored as a
 * JSON object in the preferences and survive the process.
 */
class BridgeCache(
    private val preferences: SharedPreferences,
    moshi: Moshi,
) {
    private val adapter: JsonAdapter<Map<String, Any?>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )

    /** The values cached for [uri], or null when nothing (readable) is cached. */
    fun get(uri: String): Map<String, Any?>? {
        val json = preferences.getString(keyFor(uri), null) ?: return null
        return try {
            adapter.fromJson(json)
        } catch (e: Exception) {
            null
        }
    }

    /** Caches the content [height] the page at [uri] reported, keeping its other values. */
    fun putHeight(uri: String, height: Int) {
        val values = (get(uri) ?: emptyMap()) + (KEY_HEIGHT to height)
        preferences.edit().putString(keyFor(uri), adapter.toJson(values)).apply()
    }

    private fun keyFor(uri: String) = PREFIX + uri

    companion object {
        const val KEY_HEIGHT = "height"
        private const val PREFIX = "bridge_cache:"
    }
}
