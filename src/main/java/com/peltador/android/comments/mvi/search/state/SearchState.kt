/*
 * Holds the search query text and focus flag, defaulting to empty and unfocused.
 */
package com.peltador.android.comments.mvi.search.state

data class SearchState(
    val query: String = "",
    val isFocused: Boolean = false,
)
