/*
 * Bundles the state and callback one comment action bar needs into a single immutable data value,
 * with defaults describing a bar whose commenting is closed, counts are zero, flag options are
 * empty and nothing is loading.
 */
package com.peltador.android.comments.ui.view

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.mvi.comments.viewmodel.FlagType
import com.peltador.android.comments.mvi.model.DisplayConfigUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * numberOfLoadedReplies and headerExpandCollapseAction default to null rather than a value, and
 * onExpandAction defaults to a lambda that does nothing, so callers may omit any of them.
 */
data class ActionBarParameters(
    val showTotalReplies: Boolean = false,
    val shouldShowViewThreadBtn: Boolean = false,
    val flagOptions: ImmutableList<FlagType> = persistentListOf(),
    val isCommentingOpen: Boolean = false,
    val isFlagged: Boolean = false,
    val isRecommended: Boolean = false,
    val numberOfReplies: Int = 0,
    val numberOfLoadedReplies: Int? = null,
    val numberOfRecommendations: Int = 0,
    val displaySettings: DisplayConfigUiModel = DisplayConfigUiModel(),
    val onExpandAction: (CommentsIntent.ExpandAction) -> Unit = {},
    val isLoading: Boolean = false,
    val headerExpandCollapseAction: CommentsIntent.ExpandAction? = null,
)
