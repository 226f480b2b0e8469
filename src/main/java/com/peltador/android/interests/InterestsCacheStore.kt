package com.peltador.android.interests

import android.content.SharedPreferences

/**
 * Where the interests cache keeps its text: the cached interests, the followed interest ids and
 * the interests order, each as one JSON string under its own key of [preferences].
 */
class InterestsCacheStore(private val preferences: SharedPreferences) {
    fun readInterests(): String? = preferences.getString(KEY_INTERESTS, null)

    fun writeInterests(text: String) {
        preferences.edit().putString(KEY_INTERESTS, text).apply()
    }

    fun readFollowedIds(): String? = preferences.getString(KEY_FOLLOWED_IDS, null)

    fun writeFollowedIds(text: String) {
        preferences.edit().putString(KEY_FOLLOWED_IDS, text).apply()
    }

    fun readOrder(): String? = preferences.getString(KEY_ORDER, null)

    fun writeOrder(text: String) {
        preferences.edit().putString(KEY_ORDER, text).apply()
    }

    fun clear() {
        preferences.edit()
            .remove(KEY_INTERESTS)
            .remove(KEY_FOLLOWED_IDS)
            .remove(KEY_ORDER)
            .apply()
    }

    private companion object {
        const val KEY_INTERESTS = "interests_cache"
        const val KEY_FOLLOWED_IDS = "interests_followed_ids"
        const val KEY_ORDER = "interests_order"
    }
}
