/*
 * Builds and opens the feed store keyed by ChannelStatus. FeedFetcher does the network loads,
 * FeedPersister writes through FollowDao, and FeedDbReader is the reader. It is wired like the
 * topic store, but the persister also receives a FeedProxy and the spans are shorter.
 */
package com.peltador.android.follow.persistance.feed

import com.apollographql.apollo.ApolloClient
import com.peltador.android.apollo.GraphQLHeadersHolder
import com.peltador.android.apollo.QueryExecutor
import com.peltador.android.external.store3.base.impl.StoreBuilder
import com.peltador.android.external.store3.base.impl.c0
import com.peltador.android.external.store3.base.impl.x
import com.peltador.android.follow.persistance.FeedItem
import com.peltador.android.follow.persistance.database.FollowDao
import com.peltador.android.follow.persistance.prefetch.AssetRetrieverProxy
import java.util.concurrent.TimeUnit

object FeedStoreFactory {
    fun provideFeedStore(
        apolloClient: ApolloClient,
        feedParser: FeedParser,
        assetRetriever: AssetRetrieverProxy,
        queryExecutor: QueryExecutor,
        dao: FollowDao,
        graphQLHeadersHolder: GraphQLHeadersHolder,
        feedProxy: FeedProxy
    ): c0<List<FeedItem>, ChannelStatus> = StoreBuilder.c<List<FeedItem>, ChannelStatus>()
            .a(FeedFetcher<Any, Any>(queryExecutor, apolloClient, feedParser, assetRetriever))
            .b(x.a()
                    .d(0)
                    .c(10)
                    .b(TimeUnit.MINUTES)
                    .a())
            .f(FeedPersister(dao, 10, TimeUnit.MINUTES, graphQLHeadersHolder, feedProxy))
            .e(FeedDbReader)
            .c()
            .open()
}
