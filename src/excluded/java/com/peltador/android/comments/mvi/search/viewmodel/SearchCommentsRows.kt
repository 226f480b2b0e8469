package com.peltador.android.comments.mvi.search.viewmodel

import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.mvi.mapper.BaseCommentMapper
import com.peltador.android.comments.mvi.model.flattenComments
import unnamed.CommentRowList
import unnamed.asImmutableList

/**
 * Each comment is mapped with defaultDisplayConfig, then all are flattened into one row list,
 * keeping input order.
 */
internal suspend fun SearchCommentsViewModel.buildRows(
  comments: List<Comment>,
): CommentRowList =
  comments.map { comment ->
    BaseCommentMapper.map(comment = comment, config = defaultDisplayConfig)
  }.flattenComments().asImmutableList()
