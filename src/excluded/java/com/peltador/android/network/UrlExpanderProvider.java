package com.peltador.android.network;

import com.peltador.android.network.urlexpander.UrlExpander;
import com.peltador.android.network.urlexpander.UrlExpanderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UrlExpanderProvider implements Factory<UrlExpander> {
  /**
   * Depends on UrlExpanderApiProvider for its UrlExpanderApi input.
   */
  public static UrlExpander provideUrlExpander(UrlExpanderApi shortUrlApi) {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideUrlExpander(shortUrlApi));
  }
}
