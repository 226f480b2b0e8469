package unnamed

/**
 * A push channel the reader can subscribe to: its tag, its title and description, whether it is on
 * by default, and the title of the group it is shown in.
 */
data class PushChannelTag(
    val tag: String,
    val title: String? = null,
    val description: String? = null,
    val isEnabled: Boolean = false,
    val groupTitle: String? = null,
)
