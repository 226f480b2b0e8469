/*
 * Builds the list of MoreSection entries from the stored feed, keeping only the section names
 * listed in a raw JSON resource. Feed sections get their URL from SectionUrls, and link entries
 * bring their own; both go into one map keyed by name. The result is sorted by title, with "Most
 * Popular" moved to the front.
 */
package com.peltador.android.ribbon.destinations.more

import android.content.res.Resources

import com.peltador.android.latestfeed.feed.FeedStore

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream

import unnamed.MoreSection
import unnamed.R
import unnamed.SectionUrls

internal class MoreRepository(
    private val feedStore: FeedStore,
    json: Json,
    resources: Resources,
) {
    private val configFile = R.raw.more_destination_config
    private val configStream = resources.openRawResource(configFile)
    private val sectionOrder: List<String>

    init {
        // The config stream is opened in the constructor and closed here by use, so it is read
        // only once.
        @OptIn(ExperimentalSerializationApi::class)
        val sections = configStream.use { json.decodeFromStream<List<String>>(it) }
        sectionOrder = sections
    }

    suspend fun getSections(): List<MoreSection> {
        val feed = feedStore.get()
        val standardSections = feed.sections
            .orEmpty()
            .associate { it.name to MoreSection(SectionUrls.forSection(it.name), it.title) }

        val additionalSections = feed.sectionUrlLinks
            .orEmpty()
            .associate { it.name to MoreSection(it.url, it.title) }

        // If a link has the same name as a section, the link wins because the right-hand map
        // overrides the left. Config names missing from the feed are dropped. The title sort then
        // replaces the config order, so the config only filters.
        return (standardSections + additionalSections)
            .let { sectionsMap -> sectionOrder.mapNotNull { sectionsMap[it] } }
            .sortedWith(SectionTitleComparator())
            .let {
                // The title must match exactly. For example, [Tech, Most Popular, Arts] sorts to
                // [Arts, Most Popular, Tech] and ends as [Most Popular, Arts, Tech].
                val mostPopular = it.filter { section -> section.title == "Most Popular" }
                val remainingSections = it.filter { section -> section.title != "Most Popular" }
                mostPopular + remainingSections
            }
    }

    private class SectionTitleComparator : Comparator<MoreSection> {
        override fun compare(o1: MoreSection, o2: MoreSection): Int {
            return compareValues(o1.title, o2.title)
        }
    }
}
