/*
 * Persists one string-to-string map as JSON in SharedPreferences under a single key, serialized
 * with a Moshi map adapter and exposed through the userData property.
 */
package com.peltador.android.ad.alice

import android.content.SharedPreferences
import androidx.core.content.edit
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AliceUserDataStore(private val prefs: SharedPreferences) {

    private val moshi: Moshi = Moshi.Builder().build()
    private val userDataAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java))

    private fun readUserData(): Map<String, String>? {
        // Returns null when nothing has been stored yet.
        val value = prefs.getString(ALICE_SHARED_PREF_KEY, null)
        return value?.let { userDataAdapter.fromJson(it) }
    }

    private fun writeUserData(value: Map<String, String>) {
        // The core-ktx edit block applies the change without committing synchronously.
        prefs.edit {
            putString(ALICE_SHARED_PREF_KEY, userDataAdapter.toJson(value))
        }
    }

    var userData: Map<String, String>?
        get() = readUserData()
        set(value) {
            // Assigning null is ignored, so the stored map is kept rather than cleared.
            value?.let { userData -> writeUserData(userData) }
        }

    companion object {
        private const val ALICE_SHARED_PREF_KEY = "AliceUserData"
    }
}
