/*
 * Status of the terms content: Loading, Failed, or Ready with a title, subtitle, body paragraphs
 * and consent markdown.
 */
package com.peltador.android.comments.mvi.agreement.state

sealed interface TermsState {
    data object Loading : TermsState
    data class Ready(
        val title: String,
        val subtitle: String,
        val body: List<String>,
        val consentMarkdown: String,
    ) : TermsState
    data object Failed : TermsState
}
