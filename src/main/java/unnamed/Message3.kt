/*
 * Holds one message's display decision, whether it can show and why, along with its audience,
 * data, static content and optional cap.
 */
package unnamed

data class Message3(
    val name: String,
    val canShow: Boolean,
    val reason: String,
    val audience: String?,
    val messageData: MessageData,
    val staticContent: List<Any>,
    val messageCap: MessageCap?
) {
    /** A message that can show is active. */
    val isActive: Boolean get() = canShow

    /**
     * Prints as Message rather than Message3 and lists all seven properties.
     */
    override fun toString(): String =
        "Message(name=$name, canShow=$canShow, reason=$reason, audience=$audience, messageData=$messageData, " +
            "staticContent=$staticContent, messageCap=$messageCap)"
}
