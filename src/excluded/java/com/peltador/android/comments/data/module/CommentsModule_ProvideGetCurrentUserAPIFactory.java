/*
 * Supplies a GetCurrentUserApi from two dependencies. Each get call fetches a Retrofit and a
 * URLProvider, in that order, and passes both to CommentsModule.INSTANCE.provideGetCurrentUserAPI.
 * Unlike the CommentsApi and WriteNewCommentApi factories in this package, which take only a
 * Retrofit, this one also gives the module a URLProvider.
 */
package com.peltador.android.comments.data.module;

import com.peltador.android.comments.data.remote.writenewcomment.getuser.GetCurrentUserApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentsModule_ProvideGetCurrentUserAPIFactory
    implements Factory<GetCurrentUserApi> {

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<URLProvider> urlProvider;

  public CommentsModule_ProvideGetCurrentUserAPIFactory(
      Provider<Retrofit> retrofitProvider, Provider<URLProvider> urlProvider) {
    this.retrofitProvider = retrofitProvider;
    this.urlProvider = urlProvider;
  }

  @Override
  public GetCurrentUserApi get() {
    return provideGetCurrentUserAPI(retrofitProvider.get(), urlProvider.get());
  }

  public static CommentsModule_ProvideGetCurrentUserAPIFactory create(
      Provider<Retrofit> retrofitProvider, Provider<URLProvider> urlProvider) {
    return new CommentsModule_ProvideGetCurrentUserAPIFactory(retrofitProvider, urlProvider);
  }

  /**
   * Throws through checkNotNullFromProvides if the module returns null.
   */
  public static GetCurrentUserApi provideGetCurrentUserAPI(Retrofit retrofit, URLProvider provider) {
    return Preconditions.checkNotNullFromProvides(
        CommentsModule.INSTANCE.provideGetCurrentUserAPI(retrofit, provider));
  }
}
