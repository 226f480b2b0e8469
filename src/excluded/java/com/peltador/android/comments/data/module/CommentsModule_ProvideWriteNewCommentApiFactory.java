/*
 * Supplies the WriteNewCommentApi. Each get call fetches a Retrofit from its provider, passes it
 * to CommentsModule.INSTANCE.provideWriteNewCommentApi and checks that the result is not null. It
 * has the same shape as the CommentsApi factory and differs only in the module method and the
 * interface it returns.
 */
package com.peltador.android.comments.data.module;

import com.peltador.android.comments.data.remote.writenewcomment.newcomment.WriteNewCommentApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentsModule_ProvideWriteNewCommentApiFactory
    implements Factory<WriteNewCommentApi> {

  private final Provider<Retrofit> retrofitProvider;

  public CommentsModule_ProvideWriteNewCommentApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WriteNewCommentApi get() {
    return provideWriteNewCommentApi(retrofitProvider.get());
  }

  public static CommentsModule_ProvideWriteNewCommentApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CommentsModule_ProvideWriteNewCommentApiFactory(retrofitProvider);
  }

  /**
   * Can be called directly with a ready Retrofit; throws if the module returns null.
   */
  public static WriteNewCommentApi provideWriteNewCommentApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        CommentsModule.INSTANCE.provideWriteNewCommentApi(retrofit));
  }
}
