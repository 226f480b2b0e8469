package unnamed

/**
 * A binding of the app's graph, built for each view over new section preferences; no code uses
 * any of its members.
 */
class SectionPresenter(
    private val sectionPreferences: SectionPreferences,
)
