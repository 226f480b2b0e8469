/*
 * Sends analytics for the user panels onboarding screen through the injected PageTrackerScope:
 * screen views, one impression and tap interactions. Each tap method builds an ActionDetails and
 * passes it to trackTap, which sends an Interaction event tagged as a tap on
 * "sub-onboarding-redesign". Impressions and taps share the same dock name and version through
 * buildPanelsScreen, so that builder is the single place to change them.
 */
package com.peltador.android.onboarding.compose.userpanels

import kotlinx.coroutines.CoroutineScope
import unnamed.ActionDetails
import unnamed.DockEventBuilder
import com.peltador.android.eventtracker.model.EventType
import unnamed.InteractionDetails
import unnamed.PageTrackerScope
import unnamed.PageType as ScreenType
import unnamed.sendEvent
import unnamed.sendScreen
import unnamed.trackScreen
import unnamed.SectionsConfig

class SubOnboardingPanelsEventTracker(
    private val client: PageTrackerScope,
) {
    /**
     * Tracks the panels screen view, bound to the given [scope].
     */
    suspend fun trackScreen(scope: CoroutineScope) {
        client.trackScreen(ScreenType.SubOnboardingPanels, scope = scope)
    }

    /**
     * Sends the panels screen view, then the impression event.
     */
    suspend fun trackImpression() {
        client.sendScreen(ScreenType.SubOnboardingPanels)

        client.sendEvent(
            EventType.Impression(),
            eventData = buildPanelsScreen(),
        )
    }

    fun trackSelection(
        sectionId: String,
        isSelected: Boolean,
    ) {
        // A single toggle reports the bare section id, without the "tapped-" prefix that continue
        // and decide-for-me add.
        trackTap(
            ActionDetails(
                pageAction = sectionId,
                action = if (isSelected) "select" else "deselect",
            ),
        )
    }

    fun trackContinue(selectedSectionIds: List<String>) {
        // For example, ["news", "sport"] becomes "tapped-news, tapped-sport", and an empty
        // selection gives an empty string.
        val pageAction = selectedSectionIds.joinSelections()

        trackTap(
            ActionDetails(
                pageAction = pageAction,
                action = "continue",
            ),
        )
    }

    fun trackDecideForMe() {
        // Reports the pinned ids from SectionsConfig, not the user's picks, converted to a list so
        // the shared join extension applies.
        val pageAction = SectionsConfig.pinnedSectionIds.toList().joinSelections()

        trackTap(
            ActionDetails(
                pageAction = pageAction,
                action = "decide for me",
            ),
        )
    }

    private fun trackTap(actionDetails: ActionDetails) {
        client.sendEvent(
            EventType.Interaction(),
            eventData = buildPanelsScreen(actionDetails = actionDetails),
            interactionDetails =
                InteractionDetails(
                    type = "tap",
                    embeddedObject = "sub-onboarding-redesign",
                ),
        )
    }

    /**
     * Impressions pass no actionDetails, so it stays null; taps always pass one.
     */
    private fun buildPanelsScreen(actionDetails: ActionDetails? = null): DockEventBuilder =
        DockEventBuilder(
            dockName = "sub-onboarding-dynamic-panels",
            dockVersion = "sub-onboarding-redesign",
            actionDetails = actionDetails,
        )

    /**
     * Prefixes each id with "tapped-" and separates them with a comma and a space.
     */
    private fun List<String>.joinSelections(): String =
        joinToString(", ") { sectionId -> "tapped-$sectionId" }

    companion object
}
