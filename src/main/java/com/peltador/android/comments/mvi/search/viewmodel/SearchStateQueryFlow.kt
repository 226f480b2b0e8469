/*
 * Maps each emitted search state to its query string, one string per state.
 */
package com.peltador.android.comments.mvi.search.viewmodel

import com.peltador.android.comments.mvi.search.state.SearchState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun searchQueryFlow(states: Flow<SearchState>): Flow<String> = states.map { it.query }
