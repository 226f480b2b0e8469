/*
 * Turns remote comments into an immutable list of display rows. Each comment is mapped with the
 * view model's default display config, and the mapped results are then flattened into rows.
 */
package com.peltador.android.comments.mvi.search.viewmodel

import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.mvi.mapper.BaseCommentMapper
import com.peltador.android.comments.mvi.model.flattenComments
import kotlinx.collections.immutable.ImmutableList
import com.peltador.android.comments.mvi.model.BaseCommentUiData
import com.peltador.android.comments.mvi.model.CommentUiRow
import kotlinx.collections.immutable.toImmutableList

/**
 * This is declared as a view model extension so it can read defaultDisplayConfig.
 */
internal suspend fun SearchCommentsViewModel.buildRows(
  comments: List<Comment>,
): ImmutableList<CommentUiRow<BaseCommentUiData>> =
  comments.map { comment ->
    BaseCommentMapper.map(comment = comment, config = defaultDisplayConfig)
  }.flattenComments().toImmutableList()
