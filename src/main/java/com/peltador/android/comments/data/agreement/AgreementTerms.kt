package com.peltador.android.comments.data.agreement

/** The terms content for the agreement prompt. */
data class AgreementTerms(
    val body: List<String>,
    val consentMarkdown: String,
    val isReturningCommenter: Boolean,
)
