package unnamed

import com.peltador.android.api.cms.SectionMeta

/**
 * The sections the browse tab lists: those with a rank, except the homepage, in rank order (a stable
 * sort, so equal ranks keep the config's order).
 */
class SectionFrontFilter {
    fun filter(sections: List<SectionMeta>): List<SectionMeta> =
        sections.filter { it.rank != null && it.name != HOMEPAGE }.sortedBy { it.rank }

    private companion object {
        const val HOMEPAGE = "homepage"
    }
}
