package com.peltador.android.features.discovery.discoverytab.data

import com.peltador.android.api.cms.SectionMeta
import com.peltador.android.section.sectionfront.SectionFrontPersister
import com.peltador.navigation.deeplink.SectionFrontDeepLinkResolver
import com.peltador.statsig.StatsigNewsParameterStore

/**
 * The browse tab's links: one to each section's front (its deep link, and whether its front is stored
 * for offline reading) and the configured links to other pages, merged by rank.
 */
class SectionLinksRepository(
    private val deepLinkResolver: SectionFrontDeepLinkResolver,
    private val persister: SectionFrontPersister,
) {

    /**
     * Section links keep [sections]' ranks; a configured link without a rank goes after every ranked
     * one. The sort is stable, so on equal ranks sections stay ahead of links.
     */
    suspend fun sectionLinks(sections: List<SectionMeta>): List<SectionLink> {
        val sectionLinks = sections.map { section ->
            SectionLink(
                name = section.name,
                title = section.title,
                url = deepLinkResolver.deepLinkFor(section.name),
                isDeepLink = true,
                availableOffline = persister.hasContentForOffline(section),
            ) to (section.rank ?: Int.MAX_VALUE)
        }
        val configuredLinks = StatsigNewsParameterStore.sectionUrlsConfig.sectionLinks.map { link ->
            SectionLink(
                name = link.name,
                title = link.title,
                url = link.url,
                isDeepLink = deepLinkResolver.isDeepLink(link.url),
                availableOffline = false,
            ) to (link.rank ?: Int.MAX_VALUE)
        }
        return (sectionLinks + configuredLinks).sortedBy { it.second }.map { it.first }
    }
}

/** One link of the browse tab's list; [isDeepLink] tells an app link from a web page. */
data class SectionLink(
    val name: String,
    val title: String,
    val url: String,
    val isDeepLink: Boolean,
    val availableOffline: Boolean,
)
