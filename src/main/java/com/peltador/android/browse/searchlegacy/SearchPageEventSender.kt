/*
 * Sends analytics for the search screen through a tracking scope taken from the activity. init
 * must run before either send method, because both lateinit fields are set only there and reading
 * them earlier throws. sendSearchEvent keeps the last query between calls so it can tell a
 * repeated term from a new one.
 */
package com.peltador.android.browse.searchlegacy

import com.peltador.android.eventtracker.pagetracker.scope.ET2CoroutineScope
import com.peltador.android.analytics.eventtracker.et2.scope.forActivity
import com.peltador.android.analytics.eventtracker.et2.scope.sendEvent
import com.peltador.android.analytics.eventtracker.et2.scope.trackPage
import unnamed.SearchEventData
import unnamed.SearchDetails
import unnamed.SearchTerm
import com.peltador.android.api.search.SearchResult
import unnamed.AssetData
import unnamed.AssetInfo
import com.peltador.android.eventtracker.model.EventType
import unnamed.InteractionData
import unnamed.PageType

class SearchPageEventSender {
    /**
     * Null until the first search, so that search always counts as changed; for example "cats",
     * "cats", "dogs" sends SearchSubmit, then a Search page view, then SearchSubmit.
     */
    private var lastQuery: String? = null
    private lateinit var searchActivity: SearchActivity
    private lateinit var et2Scope: ET2CoroutineScope

    fun init(activity: SearchActivity) {
        searchActivity = activity
        et2Scope = activity.forActivity {
            trackPage(
                pageData = PageType.Search,
            )
        }
    }

    fun sendAssetTap(item: SearchResult) {
        et2Scope.sendEvent(
            eventType = EventType.AssetTap(),
            assetInfo = AssetInfo("asset tap", asset = AssetData(url = item.url)),
            eventData = InteractionData(region = "search results", action = "tap"),
        )
    }

    fun sendSearchEvent(query: String) {
        // The first search and each search for a new term send SearchSubmit. Submitting the same
        // term again tracks a Search page view carrying it.
        val queryHasChanged = lastQuery != query
        // Stored before branching, so the next call compares against this query whichever event is
        // sent.
        lastQuery = query
        if (queryHasChanged) {
            et2Scope.sendEvent(
                eventType = EventType.SearchSubmit(),
                eventDataSupplier = { SearchEventData(SearchDetails(SearchTerm(query))) }
            )
        } else {
            searchActivity.forActivity {
                et2Scope.trackPage(
                    pageData = PageType.Search,
                    pageDataSupplier = { SearchEventData(SearchDetails(SearchTerm(query))) }
                )
            }
        }
    }
}
