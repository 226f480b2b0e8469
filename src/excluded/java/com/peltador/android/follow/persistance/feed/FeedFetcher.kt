/*
 * Loads the feed list. A FeedQuery goes through the GraphQL client, which Rx2Apollo wraps as a
 * stream. The data is parsed into FeedItem objects, and the list is passed to the asset
 * retriever's prefetchFeed, whose Single gives the result. The chain is built inside
 * QueryExecutor.executeQuery.
 */
package com.peltador.android.follow.persistance.feed

import com.apollographql.apollo.ApolloClient
import com.peltador.android.apollo.QueryExecutor
import com.peltador.android.external.store3.base.c
import com.peltador.android.follow.persistance.FeedItem
import com.peltador.android.follow.persistance.prefetch.AssetRetrieverProxy
import io.reactivex.Single
import unnamed.FeedQuery
import com.apollographql.apollo.rx2.Rx2Apollo

class FeedFetcher<Raw, Key> (
        private val executor: QueryExecutor,
        private val apolloClient: ApolloClient,
        private val feedParser: FeedParser,
        private val assetRetriever: AssetRetrieverProxy
): c<List<FeedItem>, ChannelStatus>{

    override fun a(key: ChannelStatus): Single<List<FeedItem>> {
        return executor.executeQuery {
            // FeedQuery takes no arguments, so the ChannelStatus key never changes the request and
            // every key sends the same query.
            Rx2Apollo.from(apolloClient
                    .d(FeedQuery()))
                    .map {
                        it.data()
                    }.map {
                        feedParser.parse(it as FeedQuery.Data)
                    }.flatMapSingle(
                            assetRetriever::prefetchFeed
                    )
        }
    }

}
