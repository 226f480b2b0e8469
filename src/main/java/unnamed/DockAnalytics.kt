package unnamed

import com.peltador.android.analytics.AnalyticsClient
import com.peltador.android.analytics.event.AnalyticsEventBuilder
import com.peltador.android.analytics.event.messaging.DockMessageAttribute
import com.peltador.android.analytics.event.messaging.DockType

/**
 * A tap on the dock as the analytics client reports it: which kind of dock, its position and, for a
 * tap on the dock's message, the action the message offers (see DockTappedEvent).
 */
fun AnalyticsClient.trackDockTapped(type: DockType, position: Int, attribute: DockMessageAttribute? = null) {
    val builder = AnalyticsEventBuilder.create("Dock Tapped")
        .put("Dock Type", type.title())
        .put("Dock Position", position.toString())
    attribute?.let { builder.put("Message Attribute", it.title) }
    builder.sendTo(this)
}

/**
 * The dock tracker's ET2 event parameters: the dock as the module ([source]), with the message's
 * name, its call to action and the link it leads to beside it; [actionDetails] is the element acted
 * on.
 */
fun dockMessageEvent(
    source: String,
    messageName: String,
    cta: String,
    locationLink: String,
    actionDetails: ActionDetails? = null,
): DockEventBuilder = DockEventBuilder(
    moduleName = source,
    actionDetails = actionDetails,
    extra = mapOf("message_name" to messageName, "cta" to cta, "location_link" to locationLink),
)
