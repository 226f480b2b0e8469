/*
 * Wires up the stores and persisters for channels, the daily five feed and follow statuses. Each
 * store pairs a persister with an anonymous fetcher that runs an Apollo query inside
 * queryExecutor.executeQuery, wraps it as an Rx Single with Rx2Apollo, and maps the response data
 * through a parser. Both CoroutineUtils instances share one SharedPreferences and clock but get
 * different key names.
 */
package com.peltador.android.dailyfive.di

import android.content.SharedPreferences
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.l
import com.peltador.android.apollo.QueryExecutor
import com.peltador.android.coroutinesutils.CoroutineStore
import com.peltador.android.coroutinesutils.CoroutineUtils
import com.peltador.android.dailyfive.domain.ChannelCategory
import com.peltador.android.dailyfive.domain.FeedItem
import com.peltador.android.dailyfive.domain.FollowStatus
import com.peltador.android.dailyfive.ui.feed.DailyFiveFollowStatusPersister
import com.peltador.android.dailyfive.ui.feed.DailyFiveQueryParams
import com.peltador.android.dailyfive.ui.feed.DailyFiveTypes
import com.peltador.android.dailyfive.ui.feed.FeedConfig
import com.peltador.android.dailyfive.ui.feed.FeedParams
import com.peltador.android.dailyfive.ui.feed.FollowStatusPersisterFeed
import com.peltador.android.external.store3.base.Fetcher
import com.peltador.android.tabs.TabsFeature
import com.peltador.android.utils.Clock2
import com.peltador.android.utils.JsonFileStore
import io.reactivex.Single
import unnamed.DailyFiveFeedQuery
import unnamed.DailyFiveFollowStatusQuery
import unnamed.FileStore2
import unnamed.ForYouChannelListQuery
import unnamed.Formatter
import com.apollographql.apollo.rx2.Rx2Apollo

object DailyFiveModule {
    /**
     * The key name keeps this entry apart from the one used by provideDailyFiveExpirationChecker.
     * The clock::nowMillis reference reads the time whenever it is invoked, not once at
     * construction.
     */
    fun provideChannelsExpirationChecker(
        prefs: SharedPreferences,
        clock: Clock2
    ) = CoroutineUtils(prefs, clock::nowMillis, "LAST_CHANNELS_FETCH_TIMESTAMP")

    /**
     * Builds the file store that provideChannelsStore receives. DailyFiveTypes.channelsType
     * supplies the list type, and ChannelsKeyFunction names the entry.
     */
    fun createChannelsPersister(
        fileSystem: FileStore2
    ): JsonFileStore<List<ChannelCategory>, Unit> = JsonFileStore(
        fileSystem,
        DailyFiveTypes.channelsType, ChannelsKeyFunction
    )

    // All channel data is stored under a single key.
    private object ChannelsKeyFunction : Formatter<Unit> {
        override fun format(key: Unit): String = "channels"
    }

    fun provideChannelsStore(
        apolloClient: ApolloClient,
        queryExecutor: QueryExecutor,
        persister: JsonFileStore<List<ChannelCategory>, Unit>,
        parser: FeedParams
    ): CoroutineStore<List<ChannelCategory>, Unit> {
        // The fetcher is keyed by Unit because there is only one channel list to fetch.
        return CoroutineStore.create(persister, object : Fetcher<List<ChannelCategory>, Unit> {
            override fun fetch(key: Unit): Single<List<ChannelCategory>> {
                return queryExecutor.executeQuery {
                    Rx2Apollo.from(apolloClient.query(ForYouChannelListQuery()))
                }.map {
                    // data!! throws when the response carries no data. Because this runs inside
                    // map, the error reaches subscribers through the Single instead of producing a
                    // list.
                    parser.parse(it.data!!)
                }
            }
        })
    }

    fun provideDailyFiveExpirationChecker(
        prefs: SharedPreferences,
        clock: Clock2
    ) = CoroutineUtils(prefs, clock::nowMillis, "LAST_DAILY_FIVE_FETCH_TIMESTAMP")

    /**
     * Has the same shape as provideChannelsStore, but is keyed by DailyFiveQueryParams so the
     * request can vary.
     */
    fun provideDailyFiveFeedStore(
        apolloClient: ApolloClient,
        queryExecutor: QueryExecutor,
        persister: JsonFileStore<List<FeedItem>, DailyFiveQueryParams>,
        parser: FeedConfig
    ): CoroutineStore<List<FeedItem>, DailyFiveQueryParams> {
        return CoroutineStore.create(persister, object : Fetcher<List<FeedItem>, DailyFiveQueryParams> {
            override fun fetch(key: DailyFiveQueryParams): Single<List<FeedItem>> {
                return queryExecutor.executeQuery {
                    // numberOfItems is the only field of the key sent to the server, wrapped by
                    // l.a.b before it reaches DailyFiveFeedQuery.
                    Rx2Apollo.from(apolloClient.query(DailyFiveFeedQuery(l.a.b(key.numberOfItems))))
                }.map {
                    parser.parse(it.data!!)
                }
            }
        })
    }

    /**
     * Unlike the other stores, this one takes its persister ready-made instead of using a
     * JsonFileStore built here, and its query has no arguments.
     */
    fun provideDailyFiveFollowStatusStore(
        apolloClient: ApolloClient,
        queryExecutor: QueryExecutor,
        persister: DailyFiveFollowStatusPersister,
        parser: FollowStatusPersisterFeed
    ): CoroutineStore<List<FollowStatus>, Unit> {
        return CoroutineStore.create(persister, object : Fetcher<List<FollowStatus>, Unit> {
            override fun fetch(key: Unit): Single<List<FollowStatus>> {
                return queryExecutor.executeQuery {
                    Rx2Apollo.from(apolloClient.query(DailyFiveFollowStatusQuery()))
                }.map {
                    parser.parse(it.data!!)
                }
            }
        })
    }

    fun createDailyFiveFeedPersister(
        fileSystem: FileStore2
    ): JsonFileStore<List<FeedItem>, DailyFiveQueryParams> = JsonFileStore(
        fileSystem,
        DailyFiveTypes.dailyFiveType, DailyFiveKeyFunction
    )

    // The feed is stored under a single key regardless of the query parameters.
    private object DailyFiveKeyFunction : Formatter<DailyFiveQueryParams> {
        override fun format(key: DailyFiveQueryParams): String = "your_daily_five"
    }

    /**
     * Returns the same instance, exposing DailyFiveTabFactory as a TabsFeature.
     */
    fun asTabsFactory(factory: DailyFiveTabFactory): TabsFeature {
        return factory
    }
}
