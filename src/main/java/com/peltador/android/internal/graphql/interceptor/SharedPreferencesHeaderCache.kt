/*
 * Stores one Last-Modified string per query and variables pair in SharedPreferences, keyed as
 * prefix, type, variables and query joined by underscores, and can drop entries by operation name.
 */
package com.peltador.android.internal.graphql.interceptor

import android.content.SharedPreferences

class SharedPreferencesHeaderCache(private val prefs: SharedPreferences) : LastModifiedStore {
    override fun saveLastModified(query: String, variables: String, lastModified: String?) {
        prefs.edit().run {
            // A null lastModified removes the key, so getLastModified then returns null.
            putString(buildKey("LAST_MODIFIED", query, variables), lastModified)
            apply()
        }
    }

    override fun getLastModified(query: String, variables: String) =
            prefs.getString(buildKey("LAST_MODIFIED", query, variables), null)

    /**
     * Removes every header saved for the named operations, whatever their variables.
     */
    fun clearHeaders(operationNames: Set<String>) {
        // The query sits last in the key, so for example
        // "ProgramHeadersHolder_LAST_MODIFIED_{}_GetUser" matches the name "GetUser" whatever the
        // variables.
        val keys = prefs.all.keys.filter { key ->
            key.startsWith("ProgramHeadersHolder_") && operationNames.any { key.endsWith("_$it") }
        }
        prefs.edit().run {
            keys.forEach { remove(it) }
            apply()
        }
    }

    private fun buildKey(type: String, query: String, variables: String) = "ProgramHeadersHolder_" + type + "_" + variables + "_" + query

    companion object
}
