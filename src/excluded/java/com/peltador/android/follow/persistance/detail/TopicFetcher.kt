/*
 * Loads the topic list for one channel. A TopicQuery built from the key's channel URI goes to the
 * GraphQL client, and Rx2Apollo turns that call into an RxJava stream. The response data is parsed
 * into TopicItem objects, and the list is handed to the asset retriever's prefetchChannel, whose
 * Single becomes the result. The whole chain is built inside QueryExecutor.executeQuery.
 */
package com.peltador.android.follow.persistance.detail

import com.apollographql.apollo.ApolloClient
import com.peltador.android.apollo.QueryExecutor
import com.peltador.android.external.store3.base.c
import com.peltador.android.follow.persistance.TopicItem
import com.peltador.android.follow.persistance.prefetch.AssetRetrieverProxy
import io.reactivex.Single
import com.apollographql.apollo.rx2.Rx2Apollo
import unnamed.TopicQuery

class TopicFetcher<Raw, Key> (
        private val executor: QueryExecutor,
        private val apolloClient: ApolloClient,
        private val topicParser: TopicParser,
        private val assetRetriever: AssetRetrieverProxy
): c<List<TopicItem>, ChannelStatus>{

    override fun a(key: ChannelStatus): Single<List<TopicItem>> {
        return executor.executeQuery {
            // Only the channel URI of the ChannelStatus key shapes the request, and no other field
            // of the key is read here.
            Rx2Apollo.from(apolloClient
                    .d(TopicQuery(key.channelUri)))
                    .map {
                        it.data()
                    }.map {
                        topicParser.parse(it as TopicQuery.Data)
                    }.flatMapSingle(
                            assetRetriever::prefetchChannel
                    )
        }
    }

}
