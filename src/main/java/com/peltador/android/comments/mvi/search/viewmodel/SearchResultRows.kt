package com.peltador.android.comments.mvi.search.viewmodel

import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.data.repository.FlaggedRecommendedRepository
import com.peltador.android.comments.mvi.mapper.BaseCommentMapper
import com.peltador.android.comments.mvi.model.BaseCommentUiData
import com.peltador.android.comments.mvi.model.CommentUiRow
import com.peltador.android.comments.mvi.model.DisplayConfigUiModel
import com.peltador.android.comments.mvi.model.flattenComments
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Maps each found comment with [defaultDisplayConfig], then flattens them all into one row list,
 * keeping the search's order.
 */
internal fun List<Comment>.performSearchRows(
    defaultDisplayConfig: DisplayConfigUiModel,
): ImmutableList<CommentUiRow<BaseCommentUiData>> =
    map { comment -> BaseCommentMapper.map(comment, defaultDisplayConfig) }
        .flattenComments()
        .toImmutableList()

/**
 * For each article URI the flow gives (an empty one is skipped), loads the reader's flagged and
 * recommended comments on that article into [flaggedRecommendedRepository]; a new URI cancels the
 * loading for the previous one.
 */
internal suspend fun observeAssetFlags(
    assetUri: Flow<String>,
    flaggedRecommendedRepository: FlaggedRecommendedRepository,
) {
    assetUri.collectLatest { uri ->
        if (uri.isNotEmpty()) {
            flaggedRecommendedRepository.fetchFlaggedComments(uri)
            flaggedRecommendedRepository.fetchRecommendedCommentsIds(uri)
        }
    }
}
