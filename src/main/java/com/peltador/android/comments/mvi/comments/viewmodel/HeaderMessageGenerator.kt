package com.peltador.android.comments.mvi.comments.viewmodel

import com.peltador.android.comments.mvi.comments.state.PromptMessage

/**
 * Responsible for generating header messages and prompts
 * for the comment section.
 */
interface HeaderMessageGenerator {
    /**
     * prompt may be null or blank; a PromptMessage is always returned.
     */
    fun generatePromptMessage(
        prompt: String?,
        isReporter: Boolean,
        isCommentingOpened: Boolean,
    ): PromptMessage
}
