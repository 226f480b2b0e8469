/*
 * Loads the latest feed once when the view model is created, maps its sections into list items and
 * exposes them as a loading, content or error state through LiveData. Taps on list items and on
 * search each send an interaction event before starting an activity. Section-front items open
 * through SectionLauncher, while URL items open either as an in-app deep link or as a plain view
 * intent.
 */
package com.peltador.android.sectionsui.ui

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.eventtracker.pagetracker.scope.sendEvent
import com.peltador.android.api.cms.LatestFeed
import com.peltador.android.latestfeed.feed.FeedStore
import com.peltador.android.sectionsui.util.SectionItemBuilder
import com.peltador.navigation.deeplink.DeepLinkManager

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData

import unnamed.EventSubject
import unnamed.EventData
import unnamed.Lce
import com.peltador.android.browse.searchlegacy.SearchActivity
import unnamed.SectionLauncher

class SectionsViewModel(
    private val feedStore: FeedStore,
    private val sectionsMapper: SectionItemBuilder,
    private val deepLinkManager: DeepLinkManager,
    private val et2Scope: ET2Scope,
) : ViewModel() {
    /**
     * Written only with postValue, so updates can come from any thread; if several posts are
     * pending, only the latest is delivered.
     */
    private val feedState = MutableLiveData<Lce<List<SectionListItem>>>()

    /**
     * Loading starts at construction, so observers see Loading, then Content or Error; nothing
     * here triggers a reload.
     */
    init {
        loadFeed()
    }

    fun onItemClick(
        item: SectionListItem,
        fragment: Fragment,
    ) {
        viewModelScope.launch {
            when (item) {
                is SectionFrontListItem -> onSectionClicked(fragment, item)
                is UrlListItem -> launchSection(fragment, item)
            }
        }
    }

    private suspend fun launchSection(
        fragment: Fragment,
        section: UrlListItem,
    ) {
        // The section URL doubles as the campaign code; for example, an item named
        // "saved_articles" is tracked as "saved".
        trackSectionTap(analyticsName(section), section.url)
        val activity = fragment.requireActivity()
        // This plain view intent is also the fallback when createIntent returns null for a deep
        // link.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(section.url))
        // A link into the app opens its screen; any other opens outside the app.
        activity.startActivity(if (DeepLinkManager.isDeepLink(section.url)) deepLinkManager.createIntent(activity, view, false, null) ?: view else view)
    }

    private fun trackSectionTap(
        section: String,
        campaignCode: String? = null,
    ) {
        et2Scope.sendEvent(
            EventSubject.Interaction(),
            EventData("client_action_name" to "section front tap", "section_name" to section, "campaign_code" to campaignCode,
                "module" to "section tab", "action" to "tap"),
        )
    }

    // Items whose name starts with "save" are all reported as "saved".
    private fun analyticsName(section: UrlListItem): String = if (section.name.startsWith("save")) "saved" else section.name

    private fun loadFeed() {
        viewModelScope.launch {
            feedState.postValue(Lce.Loading)
            try {
                // first() takes only the first emission, so later feed updates do not refresh the
                // list; an exception from observe or from the mapper becomes an Error state.
                postSections(feedStore.observe().first())
            } catch (e: Exception) {
                postFeedError(e)
            }
        }
    }

    private fun postFeedError(e: Exception) {
        // When the exception has no message, toString turns the null into the text "null".
        feedState.postValue(Lce.Error(e.message.toString()))
    }

    private fun postSections(latestFeed: LatestFeed) {
        // The icon base URL passed on is null when the feed has no baseSectionConfig.
        feedState.postValue(
            Lce.Content(sectionsMapper.buildSectionItems(latestFeed.sections, latestFeed.baseSectionConfig?.sectionIconBaseUrl, latestFeed.sectionUrlLinks)),
        )
    }

    private suspend fun onSectionClicked(
        fragment: Fragment,
        section: SectionFrontListItem,
    ) {
        // No campaign code is given here, so it is sent as null.
        trackSectionTap(section.name)
        fragment.startActivity(SectionLauncher.createIntent(fragment.requireContext(), section.name, section.title, "Sections"))
    }

    fun onSearchClicked(activity: Activity) {
        et2Scope.sendEvent(
            EventSubject.Interaction(),
            EventData("client_action_name" to "search tap", "module" to "section tab", "action" to "tap"),
        )
        activity.startActivity(Intent(activity, SearchActivity::class.java))
    }

    /**
     * Returns the mutable instance itself, so callers can also post values to it.
     */
    fun getFeedState(): MutableLiveData<Lce<List<SectionListItem>>> = feedState
}
