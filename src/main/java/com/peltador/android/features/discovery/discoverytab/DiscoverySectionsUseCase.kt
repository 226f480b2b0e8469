package com.peltador.android.features.discovery.discoverytab

import com.peltador.android.api.cms.SectionMeta
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.coroutinesutils.mapData
import com.peltador.android.features.discovery.discoverytab.data.SectionCarouselsRepository
import com.peltador.android.features.discovery.discoverytab.data.SectionLinksRepository
import com.peltador.android.recentlyviewed.RecentlyViewedManager
import com.peltador.android.section.sectionfront.SectionFrontPersister
import com.peltador.statsig.StatsigNewsParameterStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import unnamed.SectionCarouselConfig
import unnamed.SectionFrontFilter

/**
 * Loads the browse tab: the list ([Feed]: the configured sections' links and the recently viewed) and
 * the carousels of the featured sections ([DiscoveryTabFeed]) through the carousel store.
 */
class DiscoverySectionsUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val sectionLinksRepository: SectionLinksRepository,
    private val sectionCarouselsRepository: SectionCarouselsRepository,
    private val recentlyViewedManager: RecentlyViewedManager,
    private val sectionFrontFilter: SectionFrontFilter,
    @Suppress("unused") sectionFrontPersister: SectionFrontPersister,
) {

    /**
     * Emits loading with [current] first, then the list with each state of the carousels. The list
     * does not fail with the carousels: a carousel error keeps the list and the carousels of
     * [current], and a featured section missing from the config gets no carousel.
     */
    fun fetchSections(
        strategy: ParallelDownloadStrategy,
        current: Pair<Feed, DiscoveryTabFeed?>?,
    ): Flow<FetchState<Pair<Feed, DiscoveryTabFeed?>>> = flow {
        emit(FetchState.loading(current))
        val sections = sectionFrontFilter.filter(StatsigNewsParameterStore.sectionsConfig.sections)
        val feed = Feed(
            sectionLinks = sectionLinksRepository.sectionLinks(sections),
            recentlyViewed = recentlyViewedManager.getRecentlyViewed(RECENTLY_VIEWED_LIMIT),
        )
        val carouselConfigs = FEATURED_SECTIONS.mapNotNull { name ->
            sections.firstOrNull { it.name == name }?.toCarouselConfig()
        }
        if (carouselConfigs.isEmpty()) {
            emit(FetchState.Success(feed to null))
            return@flow
        }
        emitAll(
            sectionCarouselsRepository.loadCarousels(strategy, carouselConfigs).map { state ->
                when (state) {
                    is FetchState.Error -> FetchState.FetchingError(feed to current?.second, state.error)
                    is FetchState.Empty -> FetchState.LoadingInBackground(feed to current?.second)
                    else -> state.mapData { blocks -> feed to DiscoveryTabFeed(blocks) }
                }
            }
        )
    }.flowOn(dispatcher)

    /** A section's carousel is asked for by its uri; a section without one has none. */
    private fun SectionMeta.toCarouselConfig(): SectionCarouselConfig? =
        uri?.takeIf { it.isNotBlank() }?.let { uri ->
            SectionCarouselConfig(dataId = uri, name = name, url = url.orEmpty(), uri = uri)
        }

    private companion object {
        /** The sections that get a carousel, in display order. */
        val FEATURED_SECTIONS = listOf("mostemailed", "opinion", "world", "us", "business", "us.politics")

        const val RECENTLY_VIEWED_LIMIT = 10
    }
}
