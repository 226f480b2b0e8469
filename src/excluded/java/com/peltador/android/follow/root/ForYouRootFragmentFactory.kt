/*
 * Supplies the For You tab to a tab host with a fixed icon and title resource, and creates a new
 * ForYouRootFragment on each createFragment call. Its refresh runs the feed updater with the
 * current feature-flag value and suspends until that update's Single completes.
 */
package com.peltador.android.follow.root

import com.peltador.android.follow.feed.FeedUpdater
import com.peltador.android.utils.FeatureFlagUtil
import kotlinx.coroutines.rx2.await
import unnamed.DisplayText
import unnamed.R
import unnamed.TabFragmentFactory
import unnamed.TabInfo
import javax.inject.Provider

class ForYouRootFragmentFactory constructor(
    private val tabAnalyticsLazy: Provider<ChannelStatus>,
    private val feedUpdater: Provider<FeedUpdater>,
    private val featureFlagUtil: FeatureFlagUtil,
) : TabFragmentFactory {

    /**
     * The provider is resolved only on first access, and its result is cached after that.
     */
    override val tabAnalytics by lazy { tabAnalyticsLazy.get() }

    private val forYouTitle = R.string.for_you_title
    override val tabInfo = TabInfo(R.drawable.ic_tab_for_you, forYouTitle)
    override val tabTitle = DisplayText.Resource.Id(forYouTitle)

    override fun createFragment() = ForYouRootFragment()

    override suspend fun refresh() {
        feedUpdater.get().update(featureFlagUtil.isForYouEnabled()).await()
    }
}
