/*
 * Produces GetCurrentUserRemoteDataSource objects from a current user fetcher and an IO
 * dispatcher. create stores the provider handles, and get resolves them and delegates to
 * newInstance, which calls the constructor.
 */
package com.peltador.android.comments.data.remote.writenewcomment.getuser;

import com.peltador.android.comments.data.graphql.CurrentUserFetcher;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies GetCurrentUserRemoteDataSource through Factory.get. The fetcher and dispatcher
 * lookups are deferred until get runs.
 */
public final class GetCurrentUserRemoteDataSource_Factory implements Factory {
  private final Provider<CurrentUserFetcher> currentUserFetcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private GetCurrentUserRemoteDataSource_Factory(Provider<CurrentUserFetcher> currentUserFetcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.currentUserFetcherProvider = currentUserFetcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static GetCurrentUserRemoteDataSource_Factory create(
      Provider<CurrentUserFetcher> currentUserFetcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetCurrentUserRemoteDataSource_Factory(currentUserFetcherProvider, ioDispatcherProvider);
  }

  /**
   * Direct construction path with no providers involved, taking the fetcher before the dispatcher
   * as the constructor does.
   */
  public static GetCurrentUserRemoteDataSource newInstance(CurrentUserFetcher currentUserFetcher,
      CoroutineDispatcher ioDispatcher) {
    return new GetCurrentUserRemoteDataSource(currentUserFetcher, ioDispatcher);
  }

  @Override
  public GetCurrentUserRemoteDataSource get() {
    // The fetcher provider is queried before the dispatcher provider, and every call constructs a
    // new data source rather than reusing an earlier one.
    return newInstance(currentUserFetcherProvider.get(), ioDispatcherProvider.get());
  }
}
