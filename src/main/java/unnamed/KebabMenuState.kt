package unnamed

/**
 * The listen feed's open kebab menu: the episode it is for, the episode's index in its section and
 * the section's index; no episode while the menu is closed.
 */
data class KebabMenuState(
    val episode: EpisodeItem? = null,
    val index: Int = -1,
    val sectionIndex: Int = -1,
) {
    val isOpen: Boolean get() = episode != null
}
