/*
 * Lists download strategies; fromFetchFlag maps true to FETCH_ALWAYS, false to FETCH_IF_STALE.
 */
package com.peltador.android.coroutinesutils

enum class ParallelDownloadStrategy {
    GET, FETCH_ALWAYS, FETCH_IF_STALE;

    companion object {
        fun fromFetchFlag(fetchFlag: Boolean) = if (fetchFlag) FETCH_ALWAYS else FETCH_IF_STALE
    }
}
