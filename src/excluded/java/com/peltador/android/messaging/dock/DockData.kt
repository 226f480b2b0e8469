/*
 * Chooses the dock to show for a screen type by taking the visibility, message text and link from
 * DockData. When the user is eligible, it prefers the first urgency message whose time window
 * contains the current time. The play-tab dock is hidden outright for users with games
 * entitlement.
 */
package com.peltador.android.messaging.dock

import java.time.Instant
import unnamed.Logger
fun DockData.config(
    isUserEligible: Boolean,
    hasGamesEntitlement: Boolean?,
    config: DockConfig
): Dock {
    return when {
        config == DockConfig.DEFAULT -> {
            // Urgency messages count only for eligible users with a non-empty list, and the first
            // active one wins. If none is active, the text falls back to the default dock text.
            val messageText = if (isUserEligible && !urgencyMessages.isNullOrEmpty()) {
                urgencyMessages?.firstOrNull {
                    it.isActive()
                }?.text ?: defaultDockText
            } else {
                defaultDockText
            }

            Dock(
                visible = isActive(),
                message = messageText,
                linkUri = defaultLinkLocation
            )
        }
        // This branch must come before the general PLAY_TAB branch, and a null entitlement counts
        // as not entitled.
        config == DockConfig.PLAY_TAB && hasGamesEntitlement == true -> {
            // User has game entitlement so we don't show the dock
            Dock(visible = false)
        }
        config == DockConfig.PLAY_TAB -> {
            val messageText = if (isUserEligible && !playTabUrgencyMessages.isNullOrEmpty()) {
                playTabUrgencyMessages?.firstOrNull {
                    it.isActive()
                }?.text ?: playTabDockText
            } else {
                playTabDockText
            }

            Dock(
                visible = isActive(),
                message = messageText,
                linkUri = playTabLinkLocation
            )
        }
        else -> {
            Logger.logVerboseMessage("GMAX: unable to determine display logic for dock with config ${config.name}")
            // Fallback for a config none of the branches above handles: a hidden Dock
            Dock(false)
        }
    }
}

/**
 * Both bounds are inclusive and in epoch seconds, so a window from 100 to 200 is active at exactly
 * 200.
 */
fun DockUrgencyMessage.isActive(currentTime: Long = Instant.now().epochSecond) =
    startTimeInterval <= currentTime && currentTime <= endTimeInterval
