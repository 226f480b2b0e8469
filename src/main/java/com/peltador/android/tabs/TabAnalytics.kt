/*
 * Defines per-tab analytics in which tracking and enabling are no-ops by default, so an
 * implementer must supply only a name. createNamed builds the minimal such instance.
 */
package com.peltador.android.tabs

import android.content.Context
import com.peltador.android.analytics.SectionTapTracker.Tab
import com.peltador.android.eventtracker.context.PageContextWrapper

interface TabAnalytics {
    fun trackTabView(
        context: Context,
        pageContextWrapper: PageContextWrapper,
        lastPageName: String?,
        previousTab: Tab,
    ) {}

    fun setEnabled(flag: Boolean) {}

    fun getAnalyticsName(): String

    companion object {
        fun createNamed(
            tabAnalyticsName: String,
        ): TabAnalytics = NamedTabAnalytics(tabAnalyticsName)

        /**
         * Inherits the empty trackTabView and setEnabled, so it records nothing and only reports
         * its name.
         */
        private class NamedTabAnalytics(
            private val analyticsName: String
        ) : TabAnalytics {
            override fun getAnalyticsName(): String = analyticsName
        }
    }
}
