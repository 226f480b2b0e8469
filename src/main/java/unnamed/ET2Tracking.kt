package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/**
 * Interactions sent on an ET2 scope's current page by the trackers of the tabs: the element's
 * region, and the interaction details a caller sends when it names none (a tap).
 */
object ET2Tracking {
    /** The region of an element: its block's index, and its place in the block after a dash when given. */
    @JvmStatic
    fun regionName(index: Int, subIndex: Int?): String = if (subIndex == null) "$index" else "$index-$subIndex"

    /** The interaction details sent when a caller names none: a tap. */
    @JvmStatic
    fun defaultParams(): EventParams = InteractionDetails(type = "tap")

    /** Sends an interaction on the current page with [builder]'s and [interactionDetails]' params. */
    @JvmStatic
    fun sendInteraction(scope: ET2Scope, builder: EventParams?, interactionDetails: EventParams?) {
        scope.sendEvent(Et2Event.Interaction(), builder, interactionDetails)
    }

    /**
     * The Java callers' form of [sendInteraction], as Kotlin's default-argument call is made: bit 2
     * of [mask] means the default interaction details.
     */
    @JvmStatic
    @JvmName("sendInteraction\$default")
    fun sendInteractionDefault(
        scope: ET2Scope,
        builder: EventParams?,
        interactionDetails: EventParams?,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) = sendInteraction(scope, builder, if (mask and 2 != 0) defaultParams() else interactionDetails)

    /** Sends an interaction whose params [params] makes only when the event is sent. */
    @JvmStatic
    fun sendLazyInteraction(scope: ET2Scope, params: () -> EventParams?) {
        scope.sendEvent(Et2Event.Interaction(), extra = params)
    }
}
