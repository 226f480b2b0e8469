/*
 * Plugs the home screen into the tab system with a new fragment, fixed icon and title data, an
 * analytics listener and a feature-flag visibility check. Refreshing gets a use case from the
 * provider, asks it to fetch unconditionally, and suspends until the flow emits something other
 * than a background-loading state.
 */
package com.peltador.android.features.home

import android.content.Context
import com.peltador.android.analytics.AnalyticsTracker2
import com.peltador.android.analytics.SectionPageReporter
import com.peltador.android.analytics.SectionTapTracker
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.eventtracker.context.PageContextWrapper
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.features.home.domain.HomeUseCase
import com.peltador.android.features.home.ui.HomeFragment
import kotlinx.coroutines.flow.first
import com.peltador.android.tabs.TabAnalytics
import com.peltador.android.tabs.TabData
import com.peltador.android.tabs.TabsFeature
import com.peltador.android.utils.FeatureFlagUtil
import unnamed.DrawableResources
import unnamed.StringResources10
import javax.inject.Provider

class HomeTab(
    private val analyticsClient: AnalyticsTracker2,
    private val sectionFrontReporter: SectionPageReporter,
    private val featureFlagUtil: FeatureFlagUtil,
    private val homeUseCase: Provider<HomeUseCase>
) : TabsFeature {

    /**
     * The title resource here is also what the tab-view listener reports as the stored section
     * name.
     */
    private val tabData = TabData(DrawableResources.ic_tab_top_stories, StringResources10.today_one_webview_title)

    private val tabListener = object : TabAnalytics {
        private val analyticsName = "homepage"
        override fun getAnalyticsName(): String {
            return analyticsName
        }

        override fun trackTabView(
            context: Context,
            pageContextWrapper: PageContextWrapper,
            sectionName: String?,
            previousTab: SectionTapTracker.Tab
        ) {
            // Reports the localized tab title, not the incoming section name, before tracking the
            // section view under that name.
            sectionFrontReporter.reportStoredSection(context.getString(tabData.title), "Tabs")
            analyticsClient.trackSectionView(sectionName)
        }
    }

    override fun createFragment() = HomeFragment()

    override fun getAnalytics(): TabAnalytics = tabListener

    override fun getPageConfig() = tabData

    override suspend fun refresh() {
        // Returns on the first emission that is not background loading and discards that value;
        // the use case comes from the provider at each refresh.
        homeUseCase.get().retrieveData(ParallelDownloadStrategy.FETCH_ALWAYS, null).first { it !is FetchState.LoadingInBackground<*> }
    }

    override fun isEnabled(): Boolean = featureFlagUtil.isOneWebviewTodayTabVisible()
}
