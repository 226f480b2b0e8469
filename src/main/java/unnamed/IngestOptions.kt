package unnamed

/**
 * Where the event gate files an Avo event: the team id, the event type, and whether the native app
 * user is attached. Any of them may be unset.
 */
data class IngestOptions(
    val tid: Int? = null,
    val eventType: String? = null,
    val includeNativeAppUser: Boolean? = null,
)
