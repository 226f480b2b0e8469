/*
 * Models search actions as a sealed hierarchy, so a when over SearchIntent can cover every case;
 * each subclass carries only its action's data.
 */
package com.peltador.android.comments.mvi.search.viewmodel

import com.peltador.android.comments.common.analytics.ET2Context
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent

sealed class SearchIntent {
    data class SubmitSearchQuery(val query: String): SearchIntent()
    data object ClearResult: SearchIntent()
    /**
     * The et2Context parameter here and in ToggleExpand defaults to null, so callers may omit it.
     */
    data class RecommendComment(val commentID: Long, val recommended: Boolean, val et2Context: ET2Context? = null) : SearchIntent()
    data class ToggleExpand(val action: CommentsIntent.ExpandAction, val et2Context: ET2Context? = null) : SearchIntent()
    data class CommentImpression(val context: String, val label: String, val region: String) : SearchIntent()
    object SearchStarted : SearchIntent()
    data class FlagComment(val commentID: Long, val flagOption: String) : SearchIntent()
    data object ConfirmFlagComment: SearchIntent()
}
