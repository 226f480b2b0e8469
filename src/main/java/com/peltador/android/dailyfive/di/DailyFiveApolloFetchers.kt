package com.peltador.android.dailyfive.di

import com.apollographql.apollo.ApolloClient
import com.peltador.android.apolloschema.awaitResponse
import com.peltador.android.dailyfive.domain.ChannelCategory
import com.peltador.android.dailyfive.domain.FeedItem
import com.peltador.android.dailyfive.domain.FollowStatus
import com.peltador.android.dailyfive.ui.feed.DailyFiveQueryParams
import com.peltador.android.dailyfive.ui.feed.FeedConfig
import com.peltador.android.dailyfive.ui.feed.FeedParams
import com.peltador.android.dailyfive.ui.feed.FollowStatusPersisterFeed
import com.peltador.android.external.store3.base.Fetcher
import com.apollographql.apollo.api.Optional
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import unnamed.DailyFiveFeedQuery
import unnamed.DailyFiveFollowStatusQuery
import unnamed.ForYouChannelListQuery

/*
 * The fetchers of DailyFiveModule's channel, feed and follow-status stores, on the app's Apollo 4 client (the
 * module's own run the Apollo 2 client and wait). An answer without data fails the fetch.
 */

/** Runs the channel list query and parses its answer into categories. */
class ChannelsFetcher(private val apolloClient: ApolloClient, private val parser: FeedParams) :
    Fetcher<List<ChannelCategory>, Unit> {
    override fun fetch(key: Unit): Single<List<ChannelCategory>> = rxSingle {
        parser.parse(apolloClient.query(ForYouChannelListQuery()).awaitResponse().data!!)
    }
}

/** Runs the follow status query and parses its answer into the reader's follow statuses. */
class FollowStatusFetcher(private val apolloClient: ApolloClient, private val parser: FollowStatusPersisterFeed) :
    Fetcher<List<FollowStatus>, Unit> {
    override fun fetch(key: Unit): Single<List<FollowStatus>> = rxSingle {
        parser.parse(apolloClient.query(DailyFiveFollowStatusQuery()).awaitResponse().data!!)
    }
}

/** Runs the daily five feed query for the key's number of items and parses its answer into the feed's modules. */
class FeedFetcher(private val apolloClient: ApolloClient, private val parser: FeedConfig) :
    Fetcher<List<FeedItem>, DailyFiveQueryParams> {
    override fun fetch(key: DailyFiveQueryParams): Single<List<FeedItem>> = rxSingle {
        parser.parse(apolloClient.query(DailyFiveFeedQuery(Optional.present(key.numberOfItems))).awaitResponse().data!!)
    }
}
