/*
 * Downloads the user's viewing history from a GraphQL endpoint, one page at a time, and stores the
 * mapped items in the local Room database. syncHistoryWithServer feeds each page's end cursor into
 * the next query and gathers the mapped items in memory. It writes them in one transaction only
 * after the last page arrives.
 */
package com.peltador.android.recentlyviewed.repository

import com.apollographql.apollo.ApolloClient
import com.peltador.android.apolloschema.await
import com.peltador.android.recentlyviewed.room.AssetDatabase
import unnamed.CrossPlatformHistoryQuery
import unnamed.HistoryMapper
import unnamed.Logger
import unnamed.MediaItem as MediaItem3
import com.apollographql.apollo.api.Optional
import androidx.room.withTransaction

class HistoryRepository(private val apolloClient: ApolloClient,
                        assetDatabase: AssetDatabase) {

    private val assetDb = assetDatabase

    suspend fun syncHistoryWithServer(historyWindow: Int,
                                      historyBucketType: String) {

        val allStorableAssets: MutableList<MediaItem3> = mutableListOf()

        try {
            var hasNextPage: Boolean
            // A null cursor leaves the after argument absent, so the first query starts at the
            // beginning of the history.
            var endCursor: String? = null
            // Page through the history until the server reports no further page
            do {
                val query = CrossPlatformHistoryQuery(
                        viewedAfter = historyBucketType,
                        first = Optional.presentIfNotNull(historyWindow),
                        after = Optional.presentIfNotNull(endCursor))

                with (apolloClient.query(query).await()) {
                    val crossPlatformHistory = data?.userHistory?.crossPlatformHistory

                    // Edges the mapper turns into null are dropped, and a page with no history
                    // adds nothing.
                    allStorableAssets.addAll((crossPlatformHistory?.edges ?: emptyList())
                            .mapNotNull { HistoryMapper.map(it) })

                    endCursor = crossPlatformHistory?.pageInfo?.endCursor
                    // A missing pageInfo counts as the last page, so a null response ends the
                    // loop.
                    hasNextPage = crossPlatformHistory?.pageInfo?.hasNextPage ?: false
                }
            } while (hasNextPage)

            // Nothing is written when no edge mapped to an item.
            if (allStorableAssets.isEmpty()) return

            assetDb.withTransaction {
                with (assetDb.assetDao()) {
                    insertAll(allStorableAssets)
                }
            }
        } catch (ex: Exception) {
            // Failures are logged and rethrown, so callers can see them.
            Logger.error(ex, "Error syncing history with server")
            throw ex
        }
    }
}
