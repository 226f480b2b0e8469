package unnamed

import com.google.common.base.Optional

/**
 * Where a video's ad sits in the ad unit taxonomy: the page's theme and tab, the asset's section
 * and subsection (absent when the asset has none), an exception of the asset's own, and the feed's
 * taxonomy exceptions (null when the feed gave none).
 */
data class AdUnitTaxonomy(
    val pageTheme: String?,
    val pageTab: String?,
    val section: String?,
    val subsection: String?,
    val taxonomyException: String?,
    val dfpTaxonomyExceptions: Map<String, String>?,
) {
    companion object {
        @JvmStatic
        fun create(
            pageTheme: String?,
            pageTab: String?,
            section: Optional<String>,
            subsection: Optional<String>,
            taxonomyException: String?,
            dfpTaxonomyExceptions: Map<String, String>?,
        ): AdUnitTaxonomy = AdUnitTaxonomy(
            pageTheme,
            pageTab,
            section.orNull(),
            subsection.orNull(),
            taxonomyException,
            dfpTaxonomyExceptions,
        )
    }
}
