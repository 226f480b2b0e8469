/*
 * Keeps one last-modification string per query and variables pair in SharedPreferences;
 * updateValues writes it, lastModification reads it and clear removes it.
 */
package com.peltador.android.apollo

import android.content.SharedPreferences

class GraphQLHeadersHolderImpl(private val prefs: SharedPreferences) : GraphQLHeadersHolder {

    companion object {
        const val KEY_PREFIX = "ProgramHeadersHolder_"
        private const val LAST_MODIFIED = "LAST_MODIFIED"
    }

    /**
     * Variables come before the query, e.g. field LAST_MODIFIED, query q, variables v gives
     * ProgramHeadersHolder_LAST_MODIFIED_v_q.
     */
    private fun key(field: String, query: String, variables: String) =
            "$KEY_PREFIX${field}_${variables}_$query"

    override fun clear(query: String, variables: String) {
        val editor = prefs.edit()

        editor.remove(key(LAST_MODIFIED, query, variables))

        editor.apply()
    }

    override fun lastModification(query: String, variables: String): String? =
            prefs.getString(key(LAST_MODIFIED, query, variables), null)

    override fun updateValues(query: String, variables: String, lastModification: String?) {
        val editor = prefs.edit()

        // Passing null removes the entry, as putString with null acts like remove.
        editor.putString(key(LAST_MODIFIED, query, variables), lastModification)

        editor.apply()
    }
}
