/*
 * Assembles WriteNewCommentRemoteDataSource from a comment creator and an IO dispatcher. Callers
 * first obtain the factory through create, then call get whenever a data source is needed.
 */
package com.peltador.android.comments.data.remote.writenewcomment.newcomment;

import com.peltador.android.comments.data.graphql.CommentCreator;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies WriteNewCommentRemoteDataSource through Factory.get. It holds providers for the
 * comment creator and IO dispatcher rather than the objects themselves.
 */
public final class WriteNewCommentRemoteDataSource_Factory implements Factory {
  private final Provider<CommentCreator> commentCreatorProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private WriteNewCommentRemoteDataSource_Factory(Provider<CommentCreator> commentCreatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.commentCreatorProvider = commentCreatorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * The only way to obtain a factory, since the constructor is private; it keeps the two providers
   * without calling them.
   */
  public static WriteNewCommentRemoteDataSource_Factory create(
      Provider<CommentCreator> commentCreatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new WriteNewCommentRemoteDataSource_Factory(commentCreatorProvider, ioDispatcherProvider);
  }

  public static WriteNewCommentRemoteDataSource newInstance(CommentCreator commentCreator,
      CoroutineDispatcher ioDispatcher) {
    return new WriteNewCommentRemoteDataSource(commentCreator, ioDispatcher);
  }

  @Override
  public WriteNewCommentRemoteDataSource get() {
    // Resolves the creator, then the dispatcher, and passes both through newInstance, so a new
    // data source is built on each call.
    return newInstance(commentCreatorProvider.get(), ioDispatcherProvider.get());
  }
}
