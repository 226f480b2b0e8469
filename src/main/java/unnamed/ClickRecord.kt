package unnamed

/**
 * A push click waiting to be sent, under the id it was stored with.
 */
data class ClickRecord(
    val id: String,
    val click: PushClickMessage
)
