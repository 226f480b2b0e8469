/*
 * Sends the community-agreement gate events through the single injected ET2Scope, with the
 * caller's tab passed through as the module region on every event. Each event is built as a
 * DockEventBuilder tagged with the "comments" decoration. The gate view is sent as an Impression.
 * Accept, abandon and link taps are sent as DockSubscribe events whose action label is the gate
 * label, which ties them to that gate. The class keeps no state besides the scope, so it needs no
 * particular call order.
 */
package com.peltador.android.comments.common.analytics

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import unnamed.ActionDetails
import unnamed.DockEventBuilder
import unnamed.Et2Event
import unnamed.send

/**
 * Default impl backing the [AgreementAnalytics] interface — fires
 * real ET2 events on the supplied [et2Scope].
 */
class RealAgreementAnalytics(
    private val et2Scope: ET2Scope,
) : AgreementAnalytics {
    /**
     * Unlike the other gate events, this is an Impression with a region and no action details.
     */
    override fun sendGateShown(tab: String) {
        et2Scope.send(
            Et2Event.Impression(),
            DockEventBuilder(
                decoration = NAME_COMMENTS,
                name = LABEL_GATE,
                region = REGION_VIEW_AGREEMENT,
                moduleRegion = tab,
            ),
        )
    }

    /**
     * Accepting and abandoning differ only in their name and in the action element, which is
     * "checked" for accept and "unchecked" for abandon.
     */
    override fun sendAgreementAccepted(tab: String) {
        et2Scope.send(
            Et2Event.DockSubscribe(),
            DockEventBuilder(
                decoration = NAME_COMMENTS,
                name = LABEL_ACCEPT,
                action = ActionDetails(element = ELEMENT_CHECKED, label = LABEL_GATE),
                moduleRegion = tab,
            ),
        )
    }

    override fun sendGateAbandoned(tab: String) {
        et2Scope.send(
            Et2Event.DockSubscribe(),
            DockEventBuilder(
                decoration = NAME_COMMENTS,
                name = LABEL_ABANDON,
                action = ActionDetails(element = ELEMENT_UNCHECKED, label = LABEL_GATE),
                moduleRegion = tab,
            ),
        )
    }

    /**
     * The tapped link's value becomes the region. For example, PrivacyPolicy sends the region
     * "privacy-policy". The action carries only the gate label and no element.
     */
    override fun sendLinkTapped(link: AgreementLink, tab: String) {
        et2Scope.send(
            Et2Event.DockSubscribe(),
            DockEventBuilder(
                decoration = NAME_COMMENTS,
                name = LABEL_OPEN_LINK,
                region = link.value,
                action = ActionDetails(label = LABEL_GATE),
                moduleRegion = tab,
            ),
        )
    }

    /**
     * LABEL_GATE is the name of the shown event and the action label of the other three events, so
     * changing it changes all four.
     */
    private companion object {
        const val NAME_COMMENTS = "comments"
        const val LABEL_GATE = "comments gate"
        const val LABEL_ACCEPT = "accept terms"
        const val LABEL_ABANDON = "abandon agreement"
        const val LABEL_OPEN_LINK = "open link"
        const val REGION_VIEW_AGREEMENT = "view agreement"
        const val ELEMENT_CHECKED = "checked"
        const val ELEMENT_UNCHECKED = "unchecked"
    }
}
