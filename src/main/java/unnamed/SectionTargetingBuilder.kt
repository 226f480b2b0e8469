package unnamed

/**
 * The ad unit path of a section front: the section, then its subsection when it has one. A front
 * with a taxonomy exception of its own uses that instead, and a path the feed's DFP taxonomy lists
 * as an exception is replaced by the feed's value.
 */
object SectionTargetingBuilder {
    fun buildSectionTargeting(
        sectionName: String,
        subSectionName: String?,
        taxonomicException: String?,
        dfpTaxonomicException: Map<String, String>?,
    ): String {
        if (!taxonomicException.isNullOrEmpty()) return taxonomicException
        val path = if (subSectionName.isNullOrEmpty()) sectionName else "$sectionName/$subSectionName"
        return dfpTaxonomicException?.get(path) ?: path
    }
}
