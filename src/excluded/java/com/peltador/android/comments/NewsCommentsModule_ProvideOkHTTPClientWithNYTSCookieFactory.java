/*
 * Supplies an OkHttpClient built by NewsCommentsModule.INSTANCE.provideOkHTTPClientWithNYTSCookie
 * from a base client and a NytCookie. The cookie is fetched on each get call. The base client is
 * handed over only as a Lazy built around its provider by DoubleCheck.lazy, so this factory never
 * calls clientProvider.get itself.
 */
package com.peltador.android.comments;

import okhttp3.OkHttpClient;

import unnamed.DoubleCheck;
import dagger.internal.Factory;
import unnamed.Lazy;
import unnamed.NytCookie;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsCommentsModule_ProvideOkHTTPClientWithNYTSCookieFactory implements Factory<OkHttpClient> {

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<NytCookie> nytCookieProvider;

  private NewsCommentsModule_ProvideOkHTTPClientWithNYTSCookieFactory(
      Provider<OkHttpClient> clientProvider, Provider<NytCookie> nytCookieProvider) {
    this.clientProvider = clientProvider;
    this.nytCookieProvider = nytCookieProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHTTPClientWithNYTSCookie(DoubleCheck.lazy(clientProvider), nytCookieProvider.get());
  }

  public static NewsCommentsModule_ProvideOkHTTPClientWithNYTSCookieFactory create(
      Provider<OkHttpClient> clientProvider, Provider<NytCookie> nytCookieProvider) {
    return new NewsCommentsModule_ProvideOkHTTPClientWithNYTSCookieFactory(clientProvider, nytCookieProvider);
  }

  /**
   * The result passes through checkNotNullFromProvides, so a null client from the module fails
   * here rather than later at a call site.
   */
  public static OkHttpClient provideOkHTTPClientWithNYTSCookie(Lazy<OkHttpClient> client, NytCookie nytCookie) {
    return Preconditions.checkNotNullFromProvides(
        NewsCommentsModule.INSTANCE.provideOkHTTPClientWithNYTSCookie(client, nytCookie));
  }
}
