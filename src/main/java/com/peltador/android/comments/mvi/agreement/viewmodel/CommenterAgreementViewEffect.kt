/*
 * Effects for the screen to react to, kept apart from CommenterAgreementUIState: Accepted,
 * Dismissed or ShowError.
 */
package com.peltador.android.comments.mvi.agreement.viewmodel

sealed interface CommenterAgreementViewEffect {
    data object Accepted : CommenterAgreementViewEffect
    data object Dismissed : CommenterAgreementViewEffect
    data object ShowError : CommenterAgreementViewEffect
}
