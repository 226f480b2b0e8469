/*
 * Runs the search from the latest query, article URI and enableCommentsNode value. Each new
 * combined value cancels the work started for the previous one. The query length then chooses
 * between searching, showing loading, or clearing the results and sending an error.
 */
package com.peltador.android.comments.mvi.search.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.collections.immutable.persistentListOf
internal suspend fun SearchCommentsViewModel.observeSearch(
  queryFlow: Flow<String>,
  articleUriFlow: StateFlow<String>,
) {
  // combine waits until all three flows have emitted. The third value is bound to comments below.
  combine(queryFlow, articleUriFlow, enableCommentsNode) { q, uri, enabled -> Triple(q, uri, enabled) }
    .collectLatest { (query, articleUri, comments) ->
      if (query.length in 2..100) {
        performSearch(query, articleUri, comments)
      } else if (query.length <= 100) {
        showLoadingState(reset = false)
      } else {
        searchResultMutableState.update {
          it.copy(
            results = persistentListOf(),
            isEmpty = false
          )
        }
        // This is sent after the results are cleared.
        _effect.send(SearchViewEffect.ShowError("Try a shorter search"))
      }
    }
}
