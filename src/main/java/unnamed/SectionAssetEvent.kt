package unnamed

/**
 * The page event of a section: either a section page tracked by the section's id alone ([ById],
 * as the section front's ads track their page), or a section panel's page ([Section], which the
 * destination panels' page events are), each answering the id of its section.
 */
sealed interface SectionAssetEvent {
    fun sectionId(): String?

    class ById(val id: String) : PageEventAsset(EventParams("page_type" to "section", "context" to id)), SectionAssetEvent {
        override fun sectionId(): String = id
    }

    interface Section : SectionAssetEvent
}
