/*
 * Four data-free singleton search states: open, clear query, retry and dismiss.
 */
package com.peltador.android.features.discovery.discoverysearch

sealed class SearchState2 {

    object Open : SearchState2()

    object ClearQuery : SearchState2()

    object Retry : SearchState2()

    object Dismiss : SearchState2()
}
