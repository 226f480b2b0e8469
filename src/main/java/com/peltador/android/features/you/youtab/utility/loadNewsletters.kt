/*
 * Loads the current user's newsletters, or returns an empty list when there is no user id.
 */
package com.peltador.android.features.you.youtab.utility

import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.features.you.youtab.activitygrid.LoadType
import com.peltador.android.features.you.youtab.utility.models.NewsletterItem
import kotlinx.coroutines.flow.last

internal suspend fun UtilityYouTabViewModel.loadNewsletters(loadType: LoadType): List<NewsletterItem> {
    val userId = subauthClient.currentUserId() ?: return emptyList()
    // FULL and BACKGROUND use FETCH_ALWAYS; every other load type uses GET.
    val strategy = when (loadType) {
        LoadType.FULL,
        LoadType.BACKGROUND -> ParallelDownloadStrategy.FETCH_ALWAYS
        else -> ParallelDownloadStrategy.GET
    }
    // Only the flow's last state counts: Success and FetchingError return the first part of their
    // data, Error falls back to cached newsletters, and anything else gives an empty list.
    return when (val result = newsletterRepository
        .fetchNewsletters(strategy, userId)
        .last()) {
        is FetchState.Success -> result.data.first
        is FetchState.FetchingError -> result.data.first
        is FetchState.Error -> callLoadCachedNewsletters(userId, result.error)
        else -> emptyList()
    }
}
