/*
 * Merges CMS section metadata and URL links into one list of items ordered by rank. A section is
 * kept only if it has a rank and is not named "homepage". Every link is kept, and a link with no
 * rank is pushed to the end. The private comparator sorts the combined list.
 */
package com.peltador.android.sectionsui.util

import com.peltador.android.api.cms.SectionMeta
import com.peltador.android.api.cms.SectionUrlLink
import com.peltador.android.sectionsui.ui.SectionFrontListItem
import com.peltador.android.sectionsui.ui.SectionListItem
import com.peltador.android.sectionsui.ui.UrlListItem
import com.peltador.navigation.deeplink.DeepLinkManager

class SectionItemBuilder {


    private fun SectionMeta.isRankedNonHomepage(): Boolean {
        return rank != null && name != "homepage"
    }

    /**
     * A null list is treated as empty, so if both lists are null the result is an empty list.
     */
    fun buildSectionItems(sectionMetas: List<SectionMeta>?, baseUrl: String?, links: List<SectionUrlLink>?): List<SectionListItem> {
        val sectionList = (sectionMetas ?: listOf())
                .filter { it.isRankedNonHomepage() }
                .map { SectionFrontListItem(it, baseUrl, it.rank) }

        // A link with no rank gets Int.MAX_VALUE, so links ranked 2, none and 1 sort as 1, 2, then
        // the unranked one. The external icon shows only for URLs that are not deep links.
        val linkList = (links?: listOf()).map {
            UrlListItem (
                    title = it.title,
                    name = it.name,
                    baseUrl = baseUrl,
                    rank = it.rank ?: Int.MAX_VALUE,
                    url = it.url,
                    isShowExternalIcon = !DeepLinkManager.isDeepLink(it.url))
        }

        // sortedWith is stable, so items with equal ranks keep their order, with sections before
        // links.
        return (sectionList + linkList).sortedWith(SectionComparator())

    }


    private class SectionComparator<T : SectionListItem> : Comparator<T> {

        /**
         * compareValues orders a null rank before any non-null rank.
         */
        override fun compare(o1: T, o2: T): Int = compareValues(o1.rank, o2.rank)
    }

}
