package unnamed

/**
 * The title a hybrid view gives the links opened from it: the referring source its link handler
 * reports (an embedded link, for instance, is titled "Embedded Link").
 */
interface LabelSource {
    val title: String

    fun label(): String = title
}
