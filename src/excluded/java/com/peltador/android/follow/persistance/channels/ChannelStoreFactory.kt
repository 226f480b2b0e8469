/*
 * Builds a Store that loads the channel list, keyed by ChannelStatus. On a fetch it runs the
 * Apollo ChannelsQuery through the QueryExecutor and turns the response data into channel entities
 * with ChannelParser. The results are passed through ChannelPersister, which takes the DAO, the
 * value 24 with hours as its unit, and the GraphQL headers holder. ChannelListParser is set as the
 * parser. A memory policy with hours as its time unit is also applied.
 */
package com.peltador.android.follow.persistance.channels

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo
import com.peltador.android.apollo.GraphQLHeadersHolder
import com.peltador.android.apollo.QueryExecutor
import com.peltador.android.external.store3.base.Fetcher
import com.peltador.android.external.store3.base.impl.MemoryPolicy
import com.peltador.android.external.store3.base.impl.Store
import com.peltador.android.external.store3.base.impl.StoreBuilder
import com.peltador.android.follow.persistance.ChannelEntity
import com.peltador.android.follow.persistance.database.FollowDao
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import unnamed.ChannelsQuery

object ChannelStoreFactory {
    fun provideChannelStore(
        apolloClient: ApolloClient,
        channelParser: ChannelParser,
        queryExecutor: QueryExecutor,
        dao: FollowDao,
        graphQLHeadersHolder: GraphQLHeadersHolder
    ): Store<List<ChannelEntity>, ChannelStatus> {
        val builder = StoreBuilder.parsedWithKey<ChannelStatus, List<ChannelEntity>, List<ChannelEntity>>()
            .fetcher(object : Fetcher<List<ChannelEntity>, ChannelStatus> {
                // The key is not used here, so every ChannelStatus runs the same query.
                override fun fetch(key: ChannelStatus): Single<List<ChannelEntity>> {
                    return queryExecutor.executeQuery {
                        // The query's data is mapped first, and only then parsed into entities.
                        Rx2Apollo
                            .from(apolloClient.query(ChannelsQuery()))
                            .map { it.data }
                            .map { channelParser.parse(it) }
                    }
                }
            })
            .memoryPolicy(
                MemoryPolicy.builder().d(0L).c(24).setExpireAfterTimeUnit(TimeUnit.HOURS).build()
            )
            .persister(
                ChannelPersister(
                    dao, 24, TimeUnit.HOURS,
                    graphQLHeadersHolder
                )
            )
            .parser(ChannelListParser).c()
        // Callers get the opened Store, which carries the fetcher, memory policy, persister and
        // parser set above.
        return builder.open()
    }
}
