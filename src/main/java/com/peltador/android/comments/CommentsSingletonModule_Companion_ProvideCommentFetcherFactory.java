/*
 * Adapts the module's provideCommentFetcher to a Factory. get() resolves the network manager and
 * passes it to CommentsSingletonModule.COMPANION.provideCommentFetcher, which constructs a new
 * fetcher on every call.
 */
package com.peltador.android.comments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentsSingletonModule_Companion_ProvideCommentFetcherFactory implements Factory<CommentFetcher> {
  private final Provider<CommentsNetworkManager> commentsNetworkManagerProvider;

  public CommentsSingletonModule_Companion_ProvideCommentFetcherFactory(
      Provider<CommentsNetworkManager> commentsNetworkManagerProvider) {
    this.commentsNetworkManagerProvider = commentsNetworkManagerProvider;
  }

  @Override
  public CommentFetcher get() {
    // The network manager is resolved anew on every get(), so whether fetchers share one depends
    // on that provider's scope.
    return provideCommentFetcher(commentsNetworkManagerProvider.get());
  }

  public static CommentsSingletonModule_Companion_ProvideCommentFetcherFactory create(
      Provider<CommentsNetworkManager> commentsNetworkManagerProvider) {
    return new CommentsSingletonModule_Companion_ProvideCommentFetcherFactory(commentsNetworkManagerProvider);
  }

  public static CommentFetcher provideCommentFetcher(
      CommentsNetworkManager commentsNetworkManager) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands out
    // a null fetcher.
    return Preconditions.checkNotNullFromProvides(CommentsSingletonModule.COMPANION.provideCommentFetcher(commentsNetworkManager));
  }
}
