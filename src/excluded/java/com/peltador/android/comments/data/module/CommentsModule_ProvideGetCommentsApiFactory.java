/*
 * Supplies the CommentsApi by taking a Retrofit from its provider on every get call and passing it
 * to CommentsModule.INSTANCE.provideGetCommentsApi. Nothing is cached, so repeated get calls reach
 * the module each time.
 */
package com.peltador.android.comments.data.module;

import com.peltador.android.comments.data.remote.CommentsApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentsModule_ProvideGetCommentsApiFactory implements Factory<CommentsApi> {

  private final Provider<Retrofit> retrofitProvider;

  public CommentsModule_ProvideGetCommentsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommentsApi get() {
    return provideGetCommentsApi(retrofitProvider.get());
  }

  public static CommentsModule_ProvideGetCommentsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CommentsModule_ProvideGetCommentsApiFactory(retrofitProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides rejects it with an exception.
   */
  public static CommentsApi provideGetCommentsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        CommentsModule.INSTANCE.provideGetCommentsApi(retrofit));
  }
}
