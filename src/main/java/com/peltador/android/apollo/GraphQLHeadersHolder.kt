package com.peltador.android.apollo

/**
 * Remembers the last-modified value the server sent for each query and variables pair.
 */
interface GraphQLHeadersHolder {
    fun clear(query: String, variables: String)

    fun lastModification(query: String, variables: String): String?

    fun updateValues(query: String, variables: String, lastModification: String?)
}
