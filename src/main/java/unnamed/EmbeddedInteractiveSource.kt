package unnamed

/**
 * The EmbeddedInteractiveProps fragment (on ComponentEmbeddedInteractive): the interactive's HTML
 * and the events it is tracked with.
 */
data class EmbeddedInteractiveSource(
    val typename: String,
    val id: String,
    val html: String,
    val events: TrackableEvents,
) : Fragment2
