/*
 * Render state for the agreement screen; the defaults are terms loading, consent unchecked, no
 * error and not accepting.
 */
package com.peltador.android.comments.mvi.agreement.state

data class CommenterAgreementUIState(
    val terms: TermsState = TermsState.Loading,
    val isChecked: Boolean = false,
    val showConsentError: Boolean = false,
    val isAccepting: Boolean = false,
)
