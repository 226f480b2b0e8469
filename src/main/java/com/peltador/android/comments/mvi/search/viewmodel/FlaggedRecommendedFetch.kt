/*
 * Fetches flagged comments and then recommended comment IDs from the repository for each non-empty
 * article URI.
 */
package com.peltador.android.comments.mvi.search.viewmodel

import com.peltador.android.comments.data.repository.FlaggedRecommendedRepository
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter

// ── Flagged / recommended fetch trigger ──────────────────────────────────────

internal suspend fun observeFlaggedComments(
  articleUriFlow: StateFlow<String>,
  repository: FlaggedRecommendedRepository,
) {
  // Empty URIs are skipped, and collect finishes both fetches before it handles the next URI.
  articleUriFlow.filter { it.isNotEmpty() }.collect { uri -> fetchFlaggedAndRecommended(uri, repository) }
}

private suspend fun fetchFlaggedAndRecommended(
  uri: String,
  repository: FlaggedRecommendedRepository,
) {
  repository.fetchFlaggedComments(uri)
  repository.fetchRecommendedCommentsIds(uri)
}
