package unnamed

import com.peltador.android.analytics.eventtracker.PageAsset

/**
 * The context a page event is sent in: who the user is, where the page was reached from and the
 * kind of page it is.
 */
class EventContext(
    val user: EventData?,
    val referringSource: ReferringSourceEvent?,
    val asset: PageAsset?,
) : EventParams(
    "user" to user,
    "referring_source" to referringSource,
    "asset" to asset?.label(),
)
