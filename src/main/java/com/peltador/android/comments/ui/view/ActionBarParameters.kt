package com.peltador.android.comments.ui.view

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.mvi.comments.viewmodel.FlagType
import com.peltador.android.comments.mvi.model.DisplayConfigUiModel
import kotlinx.collections.immutable.ImmutableList

/**
 * Expand and collapse requests go out through onExpandAction. The loaded-reply count and header
 * action are optional and default to null.
 */
data class ActionBarParameters(
    val showTotalReplies: Boolean,
    val shouldShowViewThreadBtn: Boolean,
    val flagOptions: ImmutableList<FlagType>,
    val isCommentingOpen: Boolean,
    val isFlagged: Boolean,
    val isRecommended: Boolean,
    val numberOfReplies: Int,
    val numberOfLoadedReplies: Int? = null,
    val numberOfRecommendations: Int,
    val displaySettings: DisplayConfigUiModel,
    val onExpandAction: (CommentsIntent.ExpandAction) -> Unit,
    val isLoading: Boolean = false,
    val headerExpandCollapseAction: CommentsIntent.ExpandAction? = null,
)
