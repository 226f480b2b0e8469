package com.peltador.android.comments.common.analytics

/**
 * Contract for analytics events fired during the community-agreement gate.
 *
 * `tab` is the analytics context for the screen the user was on when
 * the event fired.
 */
interface AgreementAnalytics {
    /**
     * `tab` becomes the event's module region in the real implementation.
     */
    fun sendGateShown(tab: String)
    fun sendAgreementAccepted(tab: String)
    fun sendGateAbandoned(tab: String)
    /**
     * The link's value string, not its enum name, is what gets sent.
     */
    fun sendLinkTapped(link: AgreementLink, tab: String)
}
