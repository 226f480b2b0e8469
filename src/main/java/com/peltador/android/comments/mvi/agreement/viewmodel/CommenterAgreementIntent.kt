/*
 * Screen actions as intents: toggling consent, accepting, leaving, and tapping a link that carries
 * its AgreementLink value.
 */
package com.peltador.android.comments.mvi.agreement.viewmodel

import com.peltador.android.comments.common.analytics.AgreementLink

sealed interface CommenterAgreementIntent {
    data object ToggleConsent : CommenterAgreementIntent
    data object Accept : CommenterAgreementIntent
    data object Leave : CommenterAgreementIntent
    data class LinkTapped(val link: AgreementLink) : CommenterAgreementIntent
}
