package unnamed

/**
 * A binding of the app's graph, built for each view over new section preferences; the tree shows
 * none of its members.
 */
class SectionPresenter(
    private val sectionPreferences: SectionPreferences,
)
