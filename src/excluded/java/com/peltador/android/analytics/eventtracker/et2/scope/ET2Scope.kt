package com.peltador.android.analytics.eventtracker.et2.scope

import com.peltador.android.analytics.eventtracker.et2.ET2Page
import com.peltador.android.analytics.eventtracker.et2.ET2SinglePageClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import unnamed.Asset
import unnamed.EventData
import unnamed.EventSubject

interface ET2Scope : ET2PageScope {
    /**
     * You shouldn't need to talk to the client very often, since a client is instantiated for you
     * in coroutine scopes and composables. But if you need it directly, here it is.
     */
    val client: ET2SinglePageClient

    /**
     * The last entry in client.pages, or null when the list is empty.
     */
    val currentPage: ET2Page? get() = client.pages.value.lastOrNull()
    val currentPageFlow: Flow<ET2Page?> get() = client.pages.map { it.lastOrNull() }

    /**
     * Sends an event through the client's page.
     */
    override fun sendEvent(
        eventSubject: EventSubject,
        dataOne: EventData?,
        dataTwo: EventData?,
        extraData: () -> EventData?
    ) = client.page.sendEvent(eventSubject, dataOne, dataTwo, extraData)

    /**
     * Signals to the ET2Client that this scope is no longer valuable
     */
    override fun release() = client.page.release()

    /**
     * Suspends the caller until a page matching [predicate] is emitted.
     */
    suspend fun awaitET2Page(predicate: (ET2Page) -> Boolean) {
        // Null pages are skipped. This returns on the first match, or without one if the flow
        // completes, and the matched page is discarded.
        currentPageFlow.filterNotNull().firstOrNull(predicate)
    }

    /**
     * Pages are matched by equality (==) on asset, not by identity.
     */
    suspend fun awaitPageWithAsset(asset: Asset) = awaitET2Page { it.asset == asset }
}
