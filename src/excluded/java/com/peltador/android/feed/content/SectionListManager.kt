/*
 * Builds ordered section lists from a feed: ranked sections are sorted with
 * SectionMeta.comparator(), then a section built from the feed's homeProgramMeta goes first and
 * entries named as home are dropped. The favorite list is a filtered version of the edition list.
 */
package com.peltador.android.feed.content

import com.peltador.android.api.cms.LatestFeed
import com.peltador.android.api.cms.SectionMeta
import com.peltador.android.api.cms.homeProgramMeta

class SectionListManager {

    private fun createHomeSection(feed:LatestFeed) : SectionMeta {
        val homeProgramMeta  = feed.homeProgramMeta
        return SectionMeta(homeProgramMeta.programId,homeProgramMeta.title,  sectionConfig = homeProgramMeta.toSectionConfigEntry())
    }

    /**
     * Exact, case-sensitive match, so a section named "Home" is kept.
     */
    private fun isHomeName(name:String):Boolean = name == "homepage" || name == "home"

    // Puts the feed's home section first and drops any other home entries from the list
    private fun excludeHomeSections(sections : List<SectionMeta>, feed:LatestFeed ) : List<SectionMeta> = listOf(createHomeSection(feed)) + sections.filterNot { isHomeName(it.name) }.toList()

    fun getEditionSectionList(feed: LatestFeed):List<SectionMeta> {
        // Sections with a null rank never appear, whatever their name.
        val list = feed.getSectionMetas { it.rank != null }
                .toMutableList()
                .apply { sortWith(SectionMeta.comparator()) }
        return excludeHomeSections(list, feed)
    }


    fun getFavoriteSectionList(feed: LatestFeed) : List<SectionMeta>{
        // Same as the edition list, but only default sections are kept.
        val list = feed.getSectionMetas { it.rank != null && it.isDefault }
                .toMutableList()
                .apply { sortWith(SectionMeta.comparator()) }
        return excludeHomeSections(list, feed)
    }

    fun getEditionSectionsNotFavorite(feed: LatestFeed) : List<SectionMeta> {
        // Matching by name, so any edition entry sharing a favorite's name is dropped, including
        // the prepended home section if their names match.
        val excludeFavoritesNames = getFavoriteSectionList(feed).map { it.name }
        return getEditionSectionList(feed).filterNot { excludeFavoritesNames.contains(it.name) }
    }
}
