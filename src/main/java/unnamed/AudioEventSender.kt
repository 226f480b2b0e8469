package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/**
 * The audio screens' way to send ET2 events on the scope's current page: interactions on a tapped
 * item, whose block and place in the block name its position, and impressions of an element.
 */
object AudioEventSender {
    @JvmStatic
    fun sendInteraction(scope: ET2Scope, action: Et2Event, builder: EventParams?) =
        EventSender.send(scope, action, builder)

    @JvmStatic
    fun interactionType(): Et2Event = EventSender.defaultTarget()

    /** The tapped item's block and its place in the block, as "block-index". */
    @JvmStatic
    fun position(block: Int, index: Int): String = "$block-$index"

    /**
     * An impression of the element [builder] describes, as the default-argument call is made: the 2
     * bit of [mask] (1 is [builder]) means no interaction details.
     */
    @JvmStatic
    @JvmName("trackInteractiveElementImpression\$default")
    fun trackInteractiveElementImpressionDefault(
        scope: ET2Scope,
        builder: EventParams?,
        interactionDetails: EventParams?,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) = EventSender.send(scope, Et2Event.Impression(), builder, if (mask and 2 != 0) null else interactionDetails)
}
