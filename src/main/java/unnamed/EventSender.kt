package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/**
 * Sends an interaction or impression on the scope's current page: [builder], [interactionDetails]
 * and [additionalParams]' params are merged in that order.
 */
object EventSender {
    @JvmStatic
    @JvmOverloads
    fun send(
        scope: ET2Scope,
        action: Et2Event,
        builder: EventParams? = null,
        interactionDetails: EventParams? = null,
        additionalParams: () -> EventParams? = { null },
    ) = scope.sendEvent(action, builder, interactionDetails, additionalParams)

    /**
     * The Java callers' form of [send], as Kotlin's default-argument call is made: [mask] has a bit
     * for each parameter after [scope] (1 [action], 2 [builder], 4 [interactionDetails], 8
     * [additionalParams]); only 8, no additional params, is read.
     */
    @JvmStatic
    @JvmName("send\$default")
    fun sendDefault(
        scope: ET2Scope,
        action: Et2Event,
        builder: EventParams?,
        interactionDetails: EventParams?,
        additionalParams: Any?,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) {
        @Suppress("UNCHECKED_CAST")
        val params = additionalParams as? () -> EventParams?
        if (mask and 8 != 0 || params == null) send(scope, action, builder, interactionDetails) else send(scope, action, builder, interactionDetails, params)
    }

    /**
     * The same default-argument form under the name Java callers reach it by, [additionalParams]
     * typed as the function it is, so that they may pass a lambda.
     */
    @JvmStatic
    fun send(
        scope: ET2Scope,
        action: Et2Event,
        builder: EventParams?,
        interactionDetails: EventParams?,
        additionalParams: (() -> EventParams?)?,
        mask: Int,
        marker: Any?,
    ) = sendDefault(scope, action, builder, interactionDetails, additionalParams, mask, marker)

    /** The kind of event the Java callers send when they name none: an interaction. */
    @JvmStatic
    fun defaultTarget(): Et2Event = Et2Event.DockSubscribe()
}

/** The page the scope currently tracks, or null. */
fun ET2Scope.trackingContext(): TrackingContext? = trackingContext
