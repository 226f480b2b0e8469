/*
 * Implements the ConversationsFeedPagingSourceFactory interface by forwarding each create call,
 * with its four call-time arguments, to a ConversationsFeedRemoteDataSource_Factory, which adds
 * the injected dispatcher and fetcher. The static methods wrap a single Impl in a Dagger
 * InstanceFactory, so the resulting Provider hands out that same Impl each time.
 */
package com.peltador.android.comments.data.remote.conversations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableDeferred;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class ConversationsFeedPagingSourceFactory_Impl implements ConversationsFeedPagingSourceFactory {
  private final ConversationsFeedRemoteDataSource_Factory delegateFactory;

  public ConversationsFeedPagingSourceFactory_Impl(
      ConversationsFeedRemoteDataSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConversationsFeedRemoteDataSource create(String assetId,
      Function0<? extends CompletableDeferred<Unit>> pageOneCompletion,
      Function1<? super Boolean, Unit> onLoading,
      Function1<? super String, ConversationsFeedPageResult> asDataResult) {
    // The argument order must match the delegate's get(): assetId, the page-one completion
    // supplier, the loading callback, then the result mapper.
    return delegateFactory.get(assetId, pageOneCompletion, onLoading, asDataResult);
  }

  public static Provider<ConversationsFeedPagingSourceFactory> create(
      ConversationsFeedRemoteDataSource_Factory delegateFactory) {
    return InstanceFactory.create(new ConversationsFeedPagingSourceFactory_Impl(delegateFactory));
  }

  /**
   * Behaves the same as create(delegateFactory): each call builds a new Impl and wraps it.
   */
  public static Provider<ConversationsFeedPagingSourceFactory> createFactoryProvider(
      ConversationsFeedRemoteDataSource_Factory delegateFactory) {
    return InstanceFactory.create(new ConversationsFeedPagingSourceFactory_Impl(delegateFactory));
  }
}
