package com.peltador.android.comments.mvi.model

/**
 * Contains comment-related UI color resources for both day and night mode
 */
data class CommentColorUi(
        val dark: Int,
        val light: Int
)
