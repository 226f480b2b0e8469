/*
 * Builds the coroutine store for the channel category list, keyed by Unit. It passes the GraphQL
 * client, the query executor, the file persister for the same list type and the feed parameters to
 * the module's provideChannelsStore. The factory adds nothing but the null check.
 */
package com.peltador.android.dailyfive.di;

import com.apollographql.apollo.ApolloClient;
import com.peltador.android.apollo.QueryExecutor;
import com.peltador.android.coroutinesutils.CoroutineStore;
import com.peltador.android.dailyfive.domain.ChannelCategory;
import com.peltador.android.dailyfive.ui.feed.FeedParams;
import com.peltador.android.utils.JsonFileStore;

import java.util.List;

import kotlin.Unit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailyFiveChannelCategoryFetcherFactory implements Factory<CoroutineStore<List<ChannelCategory>, Unit>> {
  public static CoroutineStore<List<ChannelCategory>, Unit> provide(ApolloClient client,
      QueryExecutor queryExecutor, JsonFileStore<List<ChannelCategory>, Unit> channelsPersister,
      FeedParams feedParams) {
    // A null store from the module fails here with NullPointerException, not later at first use.
    return Preconditions.checkNotNull(DailyFiveModule.instance.provideChannelsStore(client, queryExecutor, channelsPersister, feedParams));
  }
}
