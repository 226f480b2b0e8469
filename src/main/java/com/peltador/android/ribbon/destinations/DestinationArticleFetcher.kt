package com.peltador.android.ribbon.destinations

import com.peltador.android.api.cms.SectionQueryType
import com.peltador.android.latestfeed.feed.FeedStore
import com.peltador.android.section.sectionfront.GraphQlSectionFrontFetcher
import com.peltador.android.section.sectionfront.SectionFrontQuery
import io.reactivex.Single

/**
 * Each method builds a section front query, fetches it through sectionFetcher and maps the result
 * to its assets, so callers get a Single of the asset list.
 */
class DestinationArticleFetcher(
        private val feedStore: FeedStore,
        private val sectionFetcher: GraphQlSectionFrontFetcher) {
    /**
     * With no arguments this queries the id "custom" with no section and the legacy collection
     * type.
     */
    fun fetchCustomSectionFront(
            queryId: String = "custom",
            section: String? = null,
            queryType: SectionQueryType = SectionQueryType.LEGACY_COLLECTION
    ) = sectionFetcher.fetch(SectionFrontQuery.fromQueryId(queryId, section, queryType)).map { it.assets }

    // Falls back to an empty list when the latest feed has no section with this query id.
    suspend fun fetchExistingSectionFront(queryId: String?) =

            feedStore.fetchLatestFeed().sections?.find {
                // The first matching section wins, and a null queryId matches only sections whose
                // own queryId is null.
                it.queryId == queryId
            }?.run {
                // The query is built from the matched section's whole metadata rather than just
                // its id.
                sectionFetcher.fetch(SectionFrontQuery.fromSectionMeta(this)).map { it.assets }
            } ?: Single.just(listOf())


    /**
     * Only the destination is passed as the query id, so the section and query type come from
     * fromQueryId's own defaults.
     */
    fun fetchUnDefinedSectionFront(destination: String) = sectionFetcher.fetch(SectionFrontQuery.fromQueryId(destination)).map { it.assets }


}
