/*
 * Supplies the "homepage" tab to the tab framework. The tab is enabled only while the one-webview
 * today tab flag is off. On open it reports the tab and a page view. It also prefetches program
 * params into the repository and creates a ProgramFragment. The repository and loader are wrapped
 * in dagger Lazy and are only obtained inside prefetch.
 */
package com.peltador.android.home.ui

import android.content.Context
import com.peltador.android.analytics.AnalyticsClient
import com.peltador.android.home.domain.ProgramParamsLoader
import com.peltador.android.utils.FeatureFlagUtil
import unnamed.PageSizeProvider
import unnamed.PreviousTab
import unnamed.ProgramParams
import unnamed.ProgramRepository
import unnamed.SectionFrontReporter
import unnamed.SectionTab
import unnamed.TabData
import unnamed.TabFactory
import dagger.Lazy
import com.peltador.android.eventtracker.context.PageContextWrapper

class ProgramFragmentFactory(
    private val analyticsClient: AnalyticsClient,
    private val sectionFrontReporter: SectionFrontReporter,
    private val programRepository: Lazy<ProgramRepository>,
    private val programParamsLoader: Lazy<ProgramParamsLoader>,
    private val pageSizeProvider: PageSizeProvider,
    private val featureFlagUtil: FeatureFlagUtil
) : TabFactory {

    override fun isEnabled(): Boolean {
        // The tab is hidden exactly when the one-webview today tab is visible.
        return !featureFlagUtil.isOneWebviewTodayTabVisible()
    }

    override val sectionTab = object : SectionTab {
        override val pageName = "homepage"

        override fun openTab(
            context: Context,
            pageContextWrapper: PageContextWrapper,
            referringSource: String?,
            previousTab: PreviousTab
        ) {
            // The title comes from tabData's string resource. tabData is declared after
            // sectionTab, but openTab reads it only when called, by which point it is initialized.
            val title = context.getString(tabData.title)
            sectionFrontReporter.reportTab(title, "Tabs")
            analyticsClient.trackPageView(referringSource)
        }
    }

    /**
     * Suspends while the params load, and stores them only after loading succeeds; a thrown error
     * leaves the repository untouched.
     */
    override suspend fun prefetch() {
        val repository: ProgramRepository = programRepository.get()
        val loader = programParamsLoader.get()
        val params: ProgramParams =
            loader.loadParams(true, pageSizeProvider)
        repository.store(params)
    }

    override fun createFragment(): ProgramFragment = ProgramFragment()

    /**
     * Pairs the top-stories tab icon with the today title string that openTab reports.
     */
    override val tabData = TabData(
        R.drawable.ic_tab_top_stories,
        R.string.today_title
    )
}
