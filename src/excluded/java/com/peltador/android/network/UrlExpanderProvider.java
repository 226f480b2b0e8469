/*
 * Wraps the UrlExpanderApi into a UrlExpander: get pulls the API from its provider and passes it
 * to NetworkModule.INSTANCE.provideUrlExpander, rejecting a null result.
 */
package com.peltador.android.network;

import com.peltador.android.network.urlexpander.UrlExpander;
import com.peltador.android.network.urlexpander.UrlExpanderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UrlExpanderProvider implements Factory<UrlExpander> {
  /**
   * Source of the UrlExpanderApi; UrlExpanderApiProvider in this package is a Factory of this
   * type.
   */
  private final Provider<UrlExpanderApi> shortUrlApiProvider;

  public UrlExpanderProvider(Provider<UrlExpanderApi> shortUrlApiProvider) {
    this.shortUrlApiProvider = shortUrlApiProvider;
  }

  @Override
  public UrlExpander get() {
    return provideUrlExpander(shortUrlApiProvider.get());
  }

  public static UrlExpander provideUrlExpander(UrlExpanderApi shortUrlApi) {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideUrlExpander(shortUrlApi));
  }
}
