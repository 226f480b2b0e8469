/*
 * Each get() calls AdModule.generateUuid anew and rejects a null result, so callers always receive
 * a non-null String.
 */
package com.peltador.android.ad;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdStringFactory implements Factory<String> {
  public static String createAdString() {
    return Preconditions.checkNotNull(AdModule.INSTANCE.generateUuid());
  }

  @Override
  public String get() {
    return createAdString();
  }
}
