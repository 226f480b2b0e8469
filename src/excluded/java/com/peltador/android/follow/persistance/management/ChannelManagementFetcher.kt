/*
 * Fetches the channel management data with one ChannelManagementQuery run inside
 * QueryExecutor.executeQuery. ChannelParser parses the data into a single ChannelItem. Unlike the
 * topic and feed fetchers, no asset prefetch step follows.
 */
package com.peltador.android.follow.persistance.management

import com.apollographql.apollo.ApolloClient
import com.peltador.android.apollo.QueryExecutor
import com.peltador.android.external.store3.base.c
import com.peltador.android.external.store.base.impl.BarCode
import com.peltador.android.follow.management.ChannelItem
import io.reactivex.Single
import unnamed.ChannelManagementQuery
import com.apollographql.apollo.rx2.Rx2Apollo

class ChannelManagementFetcher<Raw, Key> (
        private val executor: QueryExecutor,
        private val apolloClient: ApolloClient,
        private val parser: ChannelParser
): c<ChannelItem, BarCode>{

    /**
     * The BarCode key is not read, so every key sends the same query.
     */
    override fun a(key: BarCode): Single<ChannelItem> {
        return executor.executeQuery {
            Rx2Apollo.from(apolloClient.d(ChannelManagementQuery()))
                    .map {
                        it.data()
                    }.map {
                        parser.parse(it as ChannelManagementQuery.Data)
                    }
        }
    }

}
