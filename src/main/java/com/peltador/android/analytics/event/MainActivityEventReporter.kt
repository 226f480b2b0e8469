package com.peltador.android.analytics.event

import android.app.Activity
import com.peltador.android.analytics.SectionTapTracker
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.eventtracker.context.PageContextWrapper
import com.peltador.android.tabs.TabsFeature
import javax.inject.Inject
import unnamed.EventData
import unnamed.EventSubject

/**
 * The main screen's bottom-navigation analytics: a tab shown (through the tab's own analytics,
 * with the tab shown before), a tab tapped again (an interaction of the tab bar), and whether the
 * shown tab's analytics run as the screen resumes.
 */
class MainActivityEventReporter @Inject constructor(
    private val eventTrackerClient: EventTrackerClient
) {
    fun reportTabSelected(
        activity: Activity,
        tab: TabsFeature,
        pageContext: PageContextWrapper,
        lastPageName: String?,
        previousTab: SectionTapTracker.Tab
    ) {
        tab.getAnalytics().trackTabView(activity, pageContext, lastPageName, previousTab)
    }

    fun reportTabReselected(pageContext: PageContextWrapper, tab: TabsFeature) {
        eventTrackerClient.sendEvent(
            pageContext,
            EventSubject.Interaction(),
            EventData("module" to EventData("name" to MODULE_NAME, "label" to tab.getAnalytics().getAnalyticsName()))
        )
    }

    fun reportResume(activity: Activity, tab: TabsFeature, visible: Boolean) {
        tab.getAnalytics().setEnabled(visible)
    }

    private companion object {
        const val MODULE_NAME = "Tabs"
    }
}
