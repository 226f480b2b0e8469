package com.peltador.android.comments.mvi.search.state

import com.peltador.android.comments.mvi.comments.viewmodel.FlagType
import unnamed.CommentRowList
import unnamed.asImmutableList
import kotlinx.collections.immutable.persistentListOf
/**
 * Defaults give the initial state: no comments, every FlagType entry offered as a flag option,
 * neither loading nor offline.
 */
internal data class SearchResultState(
    val comments: CommentRowList = persistentListOf(),
    val flagOptions: CommentRowList = FlagType.entries.asImmutableList(),
    val isLoading: Boolean = false,
    val isOffline: Boolean = false,
)
