package unnamed

/** The page an event happened on and the action taken there ("tap"). */
class PageEventInfo(page: String? = null, action: String? = null) : EventParams(
    "page" to EventParams("name" to page),
    "action" to action,
)
