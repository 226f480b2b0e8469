package unnamed

/**
 * The context a page event is sent in: who the user is, where the page was reached from and what
 * it shows.
 */
class EventContext(
    val user: EventData?,
    val referringSource: ReferringSourceEvent?,
    val asset: PageEventAsset?,
) : EventParams(
    "user" to user,
    "referring_source" to referringSource,
    "asset" to asset?.params,
)
