/*
 * Prompt title and message, plus an optional link and text shown after it.
 */
package com.peltador.android.comments.mvi.comments.state

data class PromptMessage(
    val title: String = "",
    val message: String = "",
    val linkUrl: String? = null,
    val linkText: String? = null,
    val postLinkText: String? = null
)
