/*
 * Supplies the sections tab to the tab system: it creates the fragment, returns a title and page
 * config that are each built once at construction, and passes back the injected analytics tracker.
 * refresh obtains the listener from the provider on every call, not at construction, and notifies
 * it that content has changed.
 */
package com.peltador.android.sectionsui.ui

import com.peltador.android.analytics.event.TabEventTracker
import com.peltador.android.tabs.TabData
import com.peltador.android.tabs.TabTitle
import com.peltador.android.tabs.TabsFeature
import unnamed.DrawableIds
import unnamed.Listener
import unnamed.StringResourceIds7
import javax.inject.Provider

class SectionsTab(
    private val tabAnalytics: TabEventTracker,
    private val contentRefresher: Provider<Listener>
) : TabsFeature {
    private val tabTitle = TabTitle.TitleRes(StringResourceIds7.sections_title)
    private val tabItem = TabData(DrawableIds.ic_tab_sections, StringResourceIds7.sections_title)

    /**
     * Returns a new fragment instance on every call.
     */
    override fun createFragment(): SectionsFragment {
        return SectionsFragment()
    }

    override fun getTitle(): TabTitle.TitleRes {
        return tabTitle
    }

    override fun getPageConfig(): TabData {
        return tabItem
    }

    override fun getAnalytics(): TabEventTracker {
        return tabAnalytics
    }

    override suspend fun refresh() {
        contentRefresher.get().onChanged()
    }
}
