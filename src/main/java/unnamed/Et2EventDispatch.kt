package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/**
 * The episode screens' way to send an ET2 event: an interaction on the scope's current page, with
 * the block and position of the tapped item as the module's type.
 */
object Et2EventDispatch {
    @JvmStatic
    fun send(scope: ET2Scope, action: AnalyticsEvent3, builder: EventParams?) =
        EventSender.send(scope, action, builder)

    @JvmStatic
    fun payloadType(): AnalyticsEvent3 = EventSender.defaultTarget()

    /** The tapped item's block and its position in the block, as "block-position". */
    @JvmStatic
    fun pageviewFields(block: Int, position: Int): String = "$block-$position"
}
