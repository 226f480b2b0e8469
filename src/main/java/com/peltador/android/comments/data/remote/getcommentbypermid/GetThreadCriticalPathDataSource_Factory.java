/*
 * Produces GetThreadCriticalPathDataSource objects for dependency injection, combining a
 * critical-path fetcher with the IO dispatcher. Because the constructor is private, the static
 * create() is the only way to get a factory. After that, each get() draws from both providers and
 * routes through newInstance to the constructor.
 */
package com.peltador.android.comments.data.remote.getcommentbypermid;

import com.peltador.android.comments.data.graphql.ThreadCriticalPathFetcher;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for GetThreadCriticalPathDataSource. There are no call-time values, so get()
 * alone builds a new instance from the two providers.
 */
public final class GetThreadCriticalPathDataSource_Factory implements Factory<GetThreadCriticalPathDataSource> {
  private final Provider<ThreadCriticalPathFetcher> threadCriticalPathFetcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private GetThreadCriticalPathDataSource_Factory(
      Provider<ThreadCriticalPathFetcher> threadCriticalPathFetcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.threadCriticalPathFetcherProvider = threadCriticalPathFetcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetThreadCriticalPathDataSource get() {
    // Both providers are resolved here rather than in the constructor, so a binding that yields
    // new objects gives each data source its own fetcher.
    return newInstance(threadCriticalPathFetcherProvider.get(), ioDispatcherProvider.get());
  }

  public static GetThreadCriticalPathDataSource_Factory create(
      Provider<ThreadCriticalPathFetcher> threadCriticalPathFetcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetThreadCriticalPathDataSource_Factory(threadCriticalPathFetcherProvider, ioDispatcherProvider);
  }

  /**
   * This method takes the dependencies directly and skips the providers; it holds no state and can
   * be called without a factory.
   */
  public static GetThreadCriticalPathDataSource newInstance(
      ThreadCriticalPathFetcher threadCriticalPathFetcher, CoroutineDispatcher ioDispatcher) {
    return new GetThreadCriticalPathDataSource(threadCriticalPathFetcher, ioDispatcher);
  }
}
