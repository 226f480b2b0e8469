package com.peltador.android.comments.mvi.comments.state

import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.mvi.comments.viewmodel.FlagType

/**
 * One opened thread: its root comment with the replies loaded under it, the flag reasons offered,
 * and whether the flag confirmation is up.
 */
data class CommentThreadState(
    val isLoading: Boolean = false,
    val commentThread: Comment? = null,
    val flagOptions: List<FlagType> = FlagType.entries,
    val showFlagAlertDialog: Boolean = false,
)
