/*
 * Builds and opens the store of topic lists keyed by ChannelStatus. TopicFetcher does the network
 * loads, TopicPersister writes through FollowDao, and TopicDbReader is the reader. The builder
 * calls are chained in one expression, and open() at the end returns the finished store.
 */
package com.peltador.android.follow.persistance.detail

import com.apollographql.apollo.ApolloClient
import com.peltador.android.apollo.GraphQLHeadersHolder
import com.peltador.android.apollo.QueryExecutor
import com.peltador.android.external.store3.base.impl.StoreBuilder
import com.peltador.android.external.store3.base.impl.c0
import com.peltador.android.external.store3.base.impl.x
import com.peltador.android.follow.persistance.TopicItem
import com.peltador.android.follow.persistance.database.FollowDao
import com.peltador.android.follow.persistance.prefetch.AssetRetrieverProxy
import java.util.concurrent.TimeUnit

object TopicStoreFactory {
    fun provideTopicStore(
        apolloClient: ApolloClient,
        topicParser: TopicParser,
        assetRetriever: AssetRetrieverProxy,
        queryExecutor: QueryExecutor,
        dao: FollowDao,
        graphQLHeadersHolder: GraphQLHeadersHolder
    ): c0<List<TopicItem>, ChannelStatus> = StoreBuilder.c<List<TopicItem>, ChannelStatus>()
            .a(TopicFetcher<Any, Any>(queryExecutor, apolloClient, topicParser, assetRetriever))
            .b(x.a()
                    .d(0)
                    .c(1)
                    .b(TimeUnit.DAYS)
                    .a())
            .f(TopicPersister(dao, 1, TimeUnit.DAYS, graphQLHeadersHolder))
            .e(TopicDbReader)
            .c()
            .open()
}
