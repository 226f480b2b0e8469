package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/**
 * The older trackers' form of [ET2Scope.sendEvent]: the [event] sent on the current page, with the
 * [contentInfo] of what it concerns and the [interaction] that caused it.
 */
fun ET2Scope.sendEvent(
    event: Et2Event,
    contentInfo: EventParams? = null,
    interaction: EventParams? = null,
) = sendEvent(event, contentInfo, interaction) { null }
