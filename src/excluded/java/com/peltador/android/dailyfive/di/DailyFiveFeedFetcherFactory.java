/*
 * Builds the coroutine store for the feed item list. Unlike the channel and follow-status stores
 * it is keyed by DailyFiveQueryParams rather than Unit, and its persister must use that same key
 * type. The client, executor, persister and feed config pass unchanged to
 * provideDailyFiveFeedStore.
 */
package com.peltador.android.dailyfive.di;

import com.apollographql.apollo.ApolloClient;
import com.peltador.android.apollo.QueryExecutor;
import com.peltador.android.coroutinesutils.CoroutineStore;
import com.peltador.android.dailyfive.domain.FeedItem;
import com.peltador.android.dailyfive.ui.feed.DailyFiveQueryParams;
import com.peltador.android.dailyfive.ui.feed.FeedConfig;
import com.peltador.android.utils.JsonFileStore;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailyFiveFeedFetcherFactory implements Factory<CoroutineStore<List<FeedItem>, DailyFiveQueryParams>> {
  public static CoroutineStore<List<FeedItem>, DailyFiveQueryParams> provide(ApolloClient client,
      QueryExecutor queryExecutor, JsonFileStore<List<FeedItem>, DailyFiveQueryParams> dailyFiveFeedPersister,
      FeedConfig dailyFiveFeedConfig) {
    // checkNotNull rejects a null store from the module by throwing NullPointerException.
    return Preconditions.checkNotNull(DailyFiveModule.instance.provideDailyFiveFeedStore(client, queryExecutor, dailyFiveFeedPersister, dailyFiveFeedConfig));
  }
}
