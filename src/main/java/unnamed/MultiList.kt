package unnamed

/**
 * A block of a downloaded program made of several [Block]s (stored with the multi-list as their
 * parent block): its uri and data id, template, title, whether the title and section show, and its
 * link.
 */
data class MultiList(
    override val uri: String,
    val dataId: String,
    val template: String,
    val title: String?,
    val showTitle: Boolean,
    val showSection: Boolean,
    val link: String?,
    val blocks: List<Block>
) : BlockEntry
