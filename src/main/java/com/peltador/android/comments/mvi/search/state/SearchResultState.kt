/*
 * Immutable snapshot of search results, changed only through copy(); ImmutableList fields keep the
 * lists from being altered in place.
 */
package com.peltador.android.comments.mvi.search.state

import com.peltador.android.comments.mvi.comments.viewmodel.FlagType
import kotlinx.collections.immutable.ImmutableList
import com.peltador.android.comments.mvi.model.BaseCommentUiData
import com.peltador.android.comments.mvi.model.CommentUiRow
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.persistentListOf
/**
 * Defaults give an empty, idle, online result whose flagOptions list every FlagType entry in
 * declaration order.
 */
data class SearchResultState(
    val comments: ImmutableList<CommentUiRow<BaseCommentUiData>> = persistentListOf(),
    val flagOptions: ImmutableList<FlagType> = FlagType.entries.toImmutableList(),
    val isLoading: Boolean = false,
    val isOffline: Boolean = false,
)
