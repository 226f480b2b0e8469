/*
 * Fetches saved items through an Apollo GraphQL client. readingListQuery builds the request input,
 * awaits the query and hands the response data to the mapper, which turns it into a page. The two
 * by-id calls return the awaited responses unmapped. The companion's type list is computed once
 * and sent with every page request.
 */
package com.peltador.android.saved.repository

import com.apollographql.apollo.ApolloClient
import com.peltador.android.apolloschema.awaitResponse
import type.GetSavedItemsInput
import type.SavedItemType
import unnamed.GetSavedItemsQuery
import com.apollographql.apollo.api.Optional
import unnamed.SavedItemByIdQuery
import unnamed.SavedItemQuery
import unnamed.SavedItemsPage
import unnamed.SavedQueryMapper

class SavedQueryFactory(
    private val apolloClient: ApolloClient,
    private val repository: SavedQueryMapper
) {

    suspend fun savedItem(savedItemId: String) = apolloClient.mutation(
        SavedItemQuery(savedItemId)
    ).awaitResponse()

    /**
     * A null cursor becomes an absent field rather than an explicit null, which makes it the
     * request for the first page.
     */
    suspend fun readingListQuery(itemsCount: Int, cursor: String?): SavedItemsPage {
        val input = GetSavedItemsInput(
            Optional.present(itemsCount),
            Optional.presentIfNotNull(cursor),
            itemTypes = Optional.present(uiEvents)
        )
        val savedItemsQuery = GetSavedItemsQuery(Optional.present(input))
        val data = apolloClient.query(
            savedItemsQuery
        ).awaitResponse().data
        return repository.mapResponse(data)
    }

    suspend fun savedItemById(savedItemId: String) = apolloClient.mutation(
        SavedItemByIdQuery(savedItemId)
    ).awaitResponse()

    companion object {

        // Known saved item types whose raw value matches a saveable content type
        val uiEvents = SaveableContentType.entries.mapNotNull { uiEventType ->
            SavedItemType.knownEntries.firstOrNull { it.rawValue == uiEventType.rawValue }
        }
    }
}
