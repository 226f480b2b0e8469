/*
 * A comment's header action plus footer text and action; any may be null.
 */
package com.peltador.android.comments.mvi.model

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent

data class Controls(
    val controlAction: CommentsIntent.ExpandAction?,
    val footerText: String?,
    val footerAction: CommentsIntent.ExpandAction?
)
