package com.peltador.android.sectionsui.ui

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.peltador.android.analytics.eventtracker.et2.scope.ET2Scope
import com.peltador.android.api.cms.LatestFeed
import com.peltador.android.latestfeed.feed.FeedStore
import com.peltador.android.sectionsui.util.SectionsLauncher

import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst

import unnamed.ChartbeatAnalyticsReporter
import unnamed.ClientActionEvent
import unnamed.EventSubject
import unnamed.FormatFields
import unnamed.InteractionEvent
import unnamed.LinkItem
import unnamed.LoadState
import unnamed.Navigator
import unnamed.SectionItem
import unnamed.SectionsListItem
import unnamed.SectionsMapper
import unnamed.m24

class SectionsViewModel(
    private val feedStore: FeedStore,
    private val sectionsMapper: SectionsMapper,
    private val sectionsLauncher: SectionsLauncher,
    private val chartbeatAnalyticsReporter: ChartbeatAnalyticsReporter,
    private val et2Scope: ET2Scope,
    private val navigator: Navigator,
) : ViewModel() {
    private val feedState = m24<LoadState<List<SectionsListItem>>>()

    init {
        // The feed is loaded once per view model, not on every subscription to the feed state.
        loadFeed()
    }

    fun handleItemClick(
        item: SectionsListItem,
        fragment: Fragment,
    ) {
        viewModelScope.launch {
            // Items that are neither sections nor links are ignored. The work runs in
            // viewModelScope, so it is cancelled when the view model is cleared.
            when (item) {
                is SectionItem -> onSectionClicked(fragment, item)
                is LinkItem -> launchSection(fragment, item)
                else -> Unit
            }
        }
    }

    private suspend fun launchSection(
        fragment: Fragment,
        section: LinkItem,
    ) {
        // For links the URI is reported as the campaign code; section taps leave it null.
        trackSectionTap(analyticsName(section), section.uri())
        sectionsLauncher.openLink(fragment.requireActivity(), section)
    }

    private fun trackSectionTap(
        section: String,
        campaignCode: String? = null,
    ) {
        et2Scope.sendEvent(
            pageViewEvent = EventSubject.Interaction(),
            clientActionEvent =
                ClientActionEvent(
                    clientActionName = "section front tap",
                    formatFields =
                        FormatFields(
                            sectionName = section,
                            campaignCode = campaignCode,
                        ),
                ),
            interactionEvent = InteractionEvent(null, "section tab", "tap"),
        )
    }

    // Items whose name starts with "save" are all reported as "saved".
    private fun analyticsName(section: LinkItem): String = if (section.name().startsWith("save")) "saved" else section.name()

    private fun loadFeed() {
        viewModelScope.launch {
            feedState.o(LoadState.Loading)
            try {
                // Only the first emission of the feed is used, so later feed updates never replace
                // the posted list; any exception from the feed becomes an error state instead.
                postSections(feedStore.observeFeed().awaitFirst())
            } catch (e: Exception) {
                postFeedError(e)
            }
        }
    }

    private fun postFeedError(e: Exception) {
        feedState.o(LoadState.Error(e))
    }

    private fun postSections(latestFeed: LatestFeed) {
        feedState.o(
            LoadState.Success(sectionsMapper.map(latestFeed.sections, latestFeed.baseSectionConfig?.sectionIconBaseUrl, latestFeed.sectionUrlLinks)),
        )
    }

    private suspend fun onSectionClicked(
        fragment: Fragment,
        section: SectionItem,
    ) {
        // The tap event is sent before the section opens, and the Chartbeat report after.
        trackSectionTap(section.name())
        sectionsLauncher.openSection(fragment.requireActivity(), section)
        chartbeatAnalyticsReporter.trackSection(section.name(), section.uri())
    }

    fun onSearchClicked(activity: Activity) {
        et2Scope.sendEvent(
            pageViewEvent = EventSubject.Interaction(),
            clientActionEvent =
                ClientActionEvent(
                    clientActionName = "search tap",
                ),
            interactionEvent = InteractionEvent(null, "section tab", "tap"),
        )
        // The search tap is sent before navigating away.
        navigator.openSearch(activity)
    }

    fun getFeedState(): m24<LoadState<List<SectionsListItem>>> = feedState
}
