/*
 * Builds the coroutine store for the follow-status list, keyed by Unit. Unlike the other stores it
 * takes two follow-status collaborators, a DailyFiveFollowStatusPersister and a
 * FollowStatusPersisterFeed, rather than one JsonFileStore. Both pass, with the client and
 * executor, to provideDailyFiveFollowStatusStore.
 */
package com.peltador.android.dailyfive.di;

import com.apollographql.apollo.ApolloClient;
import com.peltador.android.apollo.QueryExecutor;
import com.peltador.android.coroutinesutils.CoroutineStore;
import com.peltador.android.dailyfive.domain.FollowStatus;
import com.peltador.android.dailyfive.ui.feed.DailyFiveFollowStatusPersister;
import com.peltador.android.dailyfive.ui.feed.FollowStatusPersisterFeed;

import java.util.List;

import kotlin.Unit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailyFiveFollowStatusFetcherFactory implements Factory<CoroutineStore<List<FollowStatus>, Unit>> {
  public static CoroutineStore<List<FollowStatus>, Unit> provide(ApolloClient client,
      QueryExecutor queryExecutor,
      DailyFiveFollowStatusPersister dailyFiveFollowStatusPersister,
      FollowStatusPersisterFeed followStatusFeed) {
    // checkNotNull throws NullPointerException on a null module result, so a missing store
    // surfaces at creation time.
    return Preconditions.checkNotNull(DailyFiveModule.instance.provideDailyFiveFollowStatusStore(client, queryExecutor, dailyFiveFollowStatusPersister, followStatusFeed));
  }
}
