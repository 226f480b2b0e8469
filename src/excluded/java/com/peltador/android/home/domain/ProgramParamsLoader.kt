/*
 * Loads the latest feed and its presentation config on the IO dispatcher, then bundles them with a
 * page size and a page mapping into ProgramParams. loadParams runs the steps in a fixed order: the
 * feed's version selects which config to load, the config's Android layout key selects the page
 * size, and that size selects the page configuration handed to the mapping provider. The fetch
 * flag is passed unchanged to both the feed load and the config load.
 */
package com.peltador.android.home.domain

import com.peltador.android.api.cms.LatestFeed
import com.peltador.android.api.cms.homeProgramMeta
import com.peltador.android.home.domain.data.fpc.FeedPresentationConfig
import com.peltador.android.home.ui.styles.PageSize
import com.peltador.android.latestfeed.feed.FeedStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import com.peltador.android.home.domain.data.FpcMapping as PageMapping
import unnamed.PageMappingProvider
import unnamed.PageSizeProvider
import unnamed.ProgramParams
import unnamed.Store
import dagger.Lazy
open class ProgramParamsLoader(
    private val feedStore: FeedStore,
    private val fpcStore: Lazy<Store<FeedPresentationConfig, String>>,
    private val pageMappingProvider: PageMappingProvider,
    private val ioDispatcher: CoroutineDispatcher
) {
    open suspend fun loadParams(fetch: Boolean, pageSizeProvider: PageSizeProvider): ProgramParams {
        return coroutineScope {
            withContext(ioDispatcher) {
                val feed = feedStore.getLatestFeed(fetch)
                // fpcStore is Lazy, so the config store is resolved only here, after the feed has
                // loaded.
                val presentationConfigStore = fpcStore.get()
                val feedVersion = feed.homeProgramMeta.feedVersion

                // The config is keyed by the feed's version, which is why the feed must be loaded
                // first.
                val config = presentationConfigStore.load(feedVersion, fetch)
                val size = pageSizeProvider.sizeFor(config.findAndroidPageLayout().pageSizeKey())
                ProgramParams(config, feed, createProgramParams(feed, config, size), size)
            }
        }
    }

    private fun createProgramParams(
        feed: LatestFeed,
        config: FeedPresentationConfig,
        size: PageSize
    ): PageMapping {
        val configuration = config.findPageConfiguration(size)
        val programId = feed.homeProgramMeta.programId
        // A program id set on the page configuration takes precedence; the feed's own programId is
        // used only when that one is null.
        return pageMappingProvider.createPageMapping(
            configuration.programId ?: programId,
            feed.homeProgramMeta.title,
            configuration
        )
    }
}
