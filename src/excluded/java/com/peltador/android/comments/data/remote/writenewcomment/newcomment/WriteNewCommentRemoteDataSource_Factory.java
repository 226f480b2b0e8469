package com.peltador.android.comments.data.remote.writenewcomment.newcomment;

import com.peltador.android.comments.data.graphql.CommentCreator;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.Provider2;
import dagger.internal.Factory;

/**
 * Supplies WriteNewCommentRemoteDataSource through Factory.get. It holds providers for the
 * comment creator and IO dispatcher rather than the objects themselves.
 */
public final class WriteNewCommentRemoteDataSource_Factory implements Factory {
  private final Provider2<CommentCreator> commentCreatorProvider;

  private final Provider2<CoroutineDispatcher> ioDispatcherProvider;

  private WriteNewCommentRemoteDataSource_Factory(Provider2<CommentCreator> commentCreatorProvider,
      Provider2<CoroutineDispatcher> ioDispatcherProvider) {
    this.commentCreatorProvider = commentCreatorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static WriteNewCommentRemoteDataSource_Factory create(
      Provider2<CommentCreator> commentCreatorProvider,
      Provider2<CoroutineDispatcher> ioDispatcherProvider) {
    return new WriteNewCommentRemoteDataSource_Factory(commentCreatorProvider, ioDispatcherProvider);
  }

  /**
   * Builds the data source directly from an existing creator and dispatcher.
   */
  public static WriteNewCommentRemoteDataSource newInstance(CommentCreator commentCreator,
      CoroutineDispatcher ioDispatcher) {
    return new WriteNewCommentRemoteDataSource(commentCreator, ioDispatcher);
  }

  /**
   * Returns a new instance per call, resolving the creator before the dispatcher.
   */
  @Override
  public WriteNewCommentRemoteDataSource get() {
    return newInstance(commentCreatorProvider.get(), ioDispatcherProvider.get());
  }
}
