package com.peltador.android.network;

import com.peltador.android.network.urlexpander.UrlExpander;
import com.peltador.android.network.urlexpander.UrlExpanderApi;

import unnamed.Preconditions2;
import dagger.internal.Factory;

public final class UrlExpanderProvider implements Factory<UrlExpander> {
  /**
   * Depends on UrlExpanderApiProvider for its UrlExpanderApi input.
   */
  public static UrlExpander provideUrlExpander(UrlExpanderApi shortUrlApi) {
    return Preconditions2.checkNotNull(NetworkModule.INSTANCE.provideUrlExpander(shortUrlApi));
  }
}
