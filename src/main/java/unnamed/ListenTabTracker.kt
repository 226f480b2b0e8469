package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/**
 * The events a listen tab screen ([moduleName]: the listen feed or a show's page) reports on the
 * scope's page: taps on its episodes and shows, the actions of an episode's kebab menu, and the
 * impressions of its sections. Each carries the item's uri, its index and its section's index.
 */
class ListenTabTracker(
    private val scope: ET2Scope,
    private val moduleName: String,
) {
    fun trackSave(uri: String, index: Int, section: Int) = sendInteraction("save", uri, index, section)

    fun trackShare(uri: String, index: Int, section: Int) = sendInteraction("share", uri, index, section)

    fun trackPlay(uri: String, index: Int, section: Int) = sendInteraction("play", uri, index, section)

    fun trackOpenEpisode(uri: String, index: Int, section: Int) = sendInteraction("go to episode details", uri, index, section)

    fun trackOpenShow(uri: String, index: Int, section: Int) = sendInteraction("go to show details", uri, index, section)

    fun trackFollow(uri: String, followed: Boolean) = sendInteraction(if (followed) "follow" else "unfollow", uri, -1, -1)

    /** One impression of the screen's sections, with the number of items each shows. */
    fun trackImpressions(sectionSizes: List<Int>) {
        val extra = sectionSizes.mapIndexed { section, size -> "section_$section" to size.toString() }.toMap()
        EventSender.send(scope, Et2Event.Impression(), DockEventBuilder(moduleName = moduleName, extra = extra))
    }

    private fun sendInteraction(label: String, uri: String, index: Int, section: Int) {
        EventSender.send(
            scope,
            Et2Event.Interaction(),
            DockEventBuilder(
                moduleName = moduleName,
                actionDetails = ActionDetails(label = label, uri = uri),
                extra = mapOf("index" to index.toString(), "section" to section.toString()),
            ),
        )
    }
}
